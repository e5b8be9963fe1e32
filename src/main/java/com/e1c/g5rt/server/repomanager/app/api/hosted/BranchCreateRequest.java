/*
 * Carries a repository id, the new branch name and the reference it starts from. builder(id)
 * checks the id, the two setters store values in any order, and build rejects a null id, branch or
 * reference before the private constructor copies all three. Equality, hashing and toString all
 * use the three fields.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

/**
 * Immutable request to create a branch in a repository, starting from a given reference.
 */
public final class BranchCreateRequest {
    private final RepositoryId repositoryId;
    private final String branch;
    private final String reference;

    /**
     * A null id fails here, before the builder constructor repeats the same check.
     */
    public static BranchCreateRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new BranchCreateRequestBuilder(repositoryId);
    }

    /**
     * Only build calls this, so every field it copies has passed build's null checks.
     */
    private BranchCreateRequest(BranchCreateRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.branch = builder.branch;
        this.reference = builder.reference;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getBranch() {
        return branch;
    }

    public String getReference() {
        return reference;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BranchCreateRequest that = (BranchCreateRequest) o;
        // All three fields must match, so two requests for branch feature differ when one starts
        // from main and the other from another reference.
        return repositoryId.equals(that.repositoryId) && branch.equals(
                that.branch) && reference.equals(that.reference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, branch, reference);
    }

    @Override
    public String toString() {
        return "BranchCreateRequest{" + "repositoryId=" + repositoryId
                + ", branch='" + branch + '\'' + ", reference='"
                + reference + '\'' + '}';
    }

    public static final class BranchCreateRequestBuilder {
        private final RepositoryId repositoryId;

        private String branch;
        private String reference;

        private BranchCreateRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * setBranch and setReference only store their values; calling build with either left unset
         * fails, as HostedTypesBuildTest checks for both.
         */
        public BranchCreateRequestBuilder setBranch(String branch) {
            this.branch = branch;
            return this;
        }

        public BranchCreateRequestBuilder setReference(String reference) {
            this.reference = reference;
            return this;
        }

        /**
         * Only null is rejected, so an empty branch or reference passes.
         */
        public BranchCreateRequest build() {
            // The checks run in the order id, branch, reference, so with both strings unset the
            // branch failure is the one reported.
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(branch != null, "branch must not be null");
            GearsPreconditions.checkArgument(reference != null, "reference must not be null");
            return new BranchCreateRequest(this);
        }
    }
}
