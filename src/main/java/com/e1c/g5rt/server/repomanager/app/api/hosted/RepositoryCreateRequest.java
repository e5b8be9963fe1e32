/*
 * Carries the repository id, the name of the first branch and the repository name needed to create
 * a repository, as passed to createRepository. builder(repositoryId) checks the id, the two
 * setters fill in the names, and build() rejects null or empty values for both before the private
 * constructor copies them into final fields. Unlike BranchMergeableInfoRequest and the deploy key
 * requests, its equals uses Objects.equals on every field, although build() already guarantees
 * that none is null.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;
import com.e1c.chassis.gears.base.GearsStrings;

import java.util.Objects;

public final class RepositoryCreateRequest {
    private final RepositoryId repositoryId;
    private final String initialBranch;
    private final String repositoryName;

    public static RepositoryCreateRequestBuilder builder(
            RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new RepositoryCreateRequestBuilder(repositoryId);
    }

    private RepositoryCreateRequest(RepositoryCreateRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.initialBranch = builder.initialBranch;
        this.repositoryName = builder.repositoryName;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getInitialBranch() {
        return initialBranch;
    }

    public String getRepositoryName() {
        return repositoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepositoryCreateRequest that = (RepositoryCreateRequest) o;
        // Objects.equals treats two nulls as equal. All three values also take part in hashCode.
        return Objects.equals(repositoryId, that.repositoryId)
                && Objects.equals(initialBranch, that.initialBranch)
                && Objects.equals(repositoryName, that.repositoryName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, initialBranch, repositoryName);
    }

    @Override
    public String toString() {
        return "RepositoryCreateRequest{" + "repositoryId=" + repositoryId
                + ", initialBranch='" + initialBranch + '\''
                + ", repositoryName='" + repositoryName + '\'' +
                '}';
    }

    public static final class RepositoryCreateRequestBuilder {
        private final RepositoryId repositoryId;
        private String initialBranch;
        private String repositoryName;

        private RepositoryCreateRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * A value may be overwritten, and only the last call before build() counts.
         */
        public RepositoryCreateRequestBuilder setInitialBranch(
                String initialBranch) {
            this.initialBranch = initialBranch;
            return this;
        }

        public RepositoryCreateRequestBuilder setRepositoryName(
                String repositoryName) {
            this.repositoryName = repositoryName;
            return this;
        }

        /**
         * Both names must be non-empty, so setInitialBranch("") fails with the initialBranch
         * message. With both names missing, the initialBranch check fails first.
         */
        public RepositoryCreateRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(initialBranch),
                    "initialBranch must not be null or empty");
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(repositoryName),
                    "repositoryName must not be null or empty");
            return new RepositoryCreateRequest(this);
        }
    }

}
