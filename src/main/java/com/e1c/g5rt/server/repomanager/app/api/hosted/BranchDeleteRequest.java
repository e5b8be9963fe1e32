/*
 * Names the branch to delete in one repository. builder(id) rejects a null id, setBranch stores
 * the name, and build rejects a null id or branch before the private constructor copies both
 * fields. Equality, hashing and toString use the pair.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

/**
 * Immutable request naming one branch of one repository for removal.
 */
public final class BranchDeleteRequest {
    private final RepositoryId repositoryId;
    private final String branch;

    /**
     * Fails on a null id at once, so no builder is made without an id.
     */
    public static BranchDeleteRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new BranchDeleteRequestBuilder(repositoryId);
    }

    /**
     * Reached only through build, so both copied fields are non-null.
     */
    private BranchDeleteRequest(BranchDeleteRequestBuilder builder) {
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
        BranchDeleteRequest that = (BranchDeleteRequest) o;
        // Both fields are non-null after build, so equals is called on them without null guards;
        // requests for the same branch name in different repositories are unequal.
        return repositoryId.equals(that.repositoryId) && branch
                .equals(that.branch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, branch);
    }

    @Override
    public String toString() {
        return "BranchDeleteRequest{" + "repositoryId=" + repositoryId
                + ", branch='" + branch + '\'' + '}';
    }

    public static final class BranchDeleteRequestBuilder {
        private final RepositoryId repositoryId;
        private String branch;

        private BranchDeleteRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * Overwrites any earlier value, so the last call before build wins.
         */
        public BranchDeleteRequestBuilder setBranch(String branch) {
            this.branch = branch;
            return this;
        }

        /**
         * Only null is rejected; an empty branch passes.
         */
        public BranchDeleteRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(branch != null, "branch must not be null");
            return new BranchDeleteRequest(this);
        }
    }
}
