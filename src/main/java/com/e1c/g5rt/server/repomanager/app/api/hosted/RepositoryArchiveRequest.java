/*
 * Wraps a single repository id as an archive request. builder(id) rejects null, the builder has no
 * setters, and build checks the id once more before the private constructor copies it. Equality,
 * hashing and toString all rest on that one id.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

/**
 * Immutable request to archive a repository. It carries only the repository id.
 */
public final class RepositoryArchiveRequest {
    private final RepositoryId repositoryId;

    /**
     * builder(null) fails here, so the test's rejected case never reaches a builder.
     */
    public static RepositoryArchiveRequestBuilder builder(
            RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new RepositoryArchiveRequestBuilder(repositoryId);
    }

    private RepositoryArchiveRequest(RepositoryArchiveRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepositoryArchiveRequest that = (RepositoryArchiveRequest) o;
        return repositoryId.equals(that.repositoryId);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the single value in an array, so the result is 31 plus the id's own
        // hashCode, not the id's hash itself.
        return Objects.hash(repositoryId);
    }

    @Override
    public String toString() {
        return "RepositoryArchiveRequest{" + "repositoryId=" + repositoryId
                + '}';
    }

    public static final class RepositoryArchiveRequestBuilder {
        private final RepositoryId repositoryId;

        private RepositoryArchiveRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * With no setters, build can follow builder directly and returns a request holding the
         * given id.
         */
        public RepositoryArchiveRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            return new RepositoryArchiveRequest(this);
        }
    }
}
