/*
 * Wraps only the repository id needed to delete a repository, as passed to deleteRepository. The
 * builder has no setters: builder(repositoryId) checks the id, and build() checks it again before
 * the private constructor copies it.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

public final class RepositoryDeleteRequest {
    private final RepositoryId repositoryId;

    public static RepositoryDeleteRequestBuilder builder(
            RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new RepositoryDeleteRequestBuilder(repositoryId);
    }

    private RepositoryDeleteRequest(RepositoryDeleteRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepositoryDeleteRequest that = (RepositoryDeleteRequest) o;
        // Two requests are equal exactly when their repository ids are equal, so equality is left
        // to RepositoryId.equals.
        return repositoryId.equals(that.repositoryId);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value equals 31 plus that value's hash code. The result
        // therefore differs from repositoryId.hashCode() by 31.
        return Objects.hash(repositoryId);
    }

    @Override
    public String toString() {
        return "RepositoryDeleteRequest{" + "repositoryId=" + repositoryId
                + '}';
    }

    public static final class RepositoryDeleteRequestBuilder {
        private final RepositoryId repositoryId;

        private RepositoryDeleteRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        public RepositoryDeleteRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            return new RepositoryDeleteRequest(this);
        }
    }
}
