/*
 * Carries the repository id and the source and target branch names for a query on whether one
 * branch can be merged into another, as passed to getBranchMergeableInfo of
 * HostedRepositoryOperations. A request is made only through builder(repositoryId), which checks
 * the id, then setSourceBranch and setTargetBranch, then build(), which checks both names. The
 * private constructor copies the builder's fields into final fields, so a built request cannot
 * change and none of its three fields is null.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

public final class BranchMergeableInfoRequest {
    private final RepositoryId repositoryId;
    private final String sourceBranch;
    private final String targetBranch;

    /**
     * A null repositoryId is rejected here, before the builder exists. The builder's constructor
     * checks it again before storing it in a final field that no setter can change.
     */
    public static BranchMergeableInfoRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new BranchMergeableInfoRequestBuilder(repositoryId);
    }

    private BranchMergeableInfoRequest(
            BranchMergeableInfoRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.sourceBranch = builder.sourceBranch;
        this.targetBranch = builder.targetBranch;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getSourceBranch() {
        return sourceBranch;
    }

    public String getTargetBranch() {
        return targetBranch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BranchMergeableInfoRequest that = (BranchMergeableInfoRequest) o;
        // The direct equals calls rely on build() having ruled out nulls. Branch names compare as
        // exact, case-sensitive strings, so "main" and "Main" give different requests.
        return repositoryId.equals(that.repositoryId) && sourceBranch.equals(
                that.sourceBranch) && targetBranch.equals(that.targetBranch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, sourceBranch, targetBranch);
    }

    @Override
    public String toString() {
        return "BranchMergeableInfoRequest{" + "repositoryId=" + repositoryId
                + ", sourceBranch='" + sourceBranch + '\'' + ", targetBranch='"
                + targetBranch + '\'' + '}';
    }

    /**
     * Each build() makes a new request from the builder's current values. The builder can be
     * changed and built again without touching requests already built.
     */
    public static final class BranchMergeableInfoRequestBuilder {
        private final RepositoryId repositoryId;

        private String sourceBranch;
        private String targetBranch;

        private BranchMergeableInfoRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        public BranchMergeableInfoRequestBuilder setSourceBranch(
                String sourceBranch) {
            this.sourceBranch = sourceBranch;
            return this;
        }

        public BranchMergeableInfoRequestBuilder setTargetBranch(
                String targetBranch) {
            this.targetBranch = targetBranch;
            return this;
        }

        /**
         * Only null is rejected, so setSourceBranch("") builds fine. If build() is called with
         * neither setter used, the source check fails first.
         */
        public BranchMergeableInfoRequest build() {
            GearsPreconditions.checkArgument(sourceBranch != null, "sourceBranch must not be null");
            GearsPreconditions.checkArgument(targetBranch != null, "targetBranch must not be null");
            return new BranchMergeableInfoRequest(this);
        }
    }
}
