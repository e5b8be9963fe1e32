/*
 * Carries a repository id and branch name for fetching a single branch. builder(id) rejects a null
 * id, setBranch stores the name, and build checks both for null before the private constructor
 * copies them. The two fields drive equals, hashCode and toString.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

/**
 * Immutable request to look up one branch of a repository.
 */
public final class BranchRequest {
    private final RepositoryId repositoryId;
    private final String branch;

    /**
     * The null check here fires before the builder is created; the builder constructor and build
     * check the same id again.
     */
    public static BranchRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new BranchRequestBuilder(repositoryId);
    }

    /**
     * Called from build only, after its null checks.
     */
    private BranchRequest(BranchRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.branch = builder.branch;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getBranch() {
        return branch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BranchRequest that = (BranchRequest) o;
        // Equal only when both the id and the branch name match; neither field can be null after
        // build.
        return repositoryId.equals(that.repositoryId) && branch
                .equals(that.branch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, branch);
    }

    @Override
    public String toString() {
        return "BranchRequest{" + "repositoryId=" + repositoryId
                + ", branch='" + branch + '\'' + '}';
    }

    public static final class BranchRequestBuilder {
        private final RepositoryId repositoryId;
        private String branch;

        private BranchRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * Does no validation on set, so an empty string is kept as it is and returned by
         * getBranch.
         */
        public BranchRequestBuilder setBranch(String branch) {
            this.branch = branch;
            return this;
        }

        /**
         * Only null is rejected; an empty branch passes.
         */
        public BranchRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(branch != null, "branch must not be null");
            return new BranchRequest(this);
        }
    }
}
