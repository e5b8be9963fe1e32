/*
 * Carries the repository id and branch name for a by-name branch lookup. A caller gets a builder
 * from builder(id), sets the name and calls build, which checks both values before the private
 * constructor copies them from the builder. The result exposes the two values, compares and hashes
 * by both, and prints them in toString.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

/**
 * Immutable request to find a branch of a repository by its name.
 */
public final class BranchByNameRequest {
    private final RepositoryId repositoryId;
    private final String name;

    /**
     * Rejects a null id before any builder exists, so the failure points at the caller's argument.
     */
    public static BranchByNameRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new BranchByNameRequestBuilder(repositoryId);
    }

    /**
     * Copies the builder's fields by reference, so setting a new name on the builder afterwards
     * does not change this request.
     */
    private BranchByNameRequest(BranchByNameRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.name = builder.name;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BranchByNameRequest that = (BranchByNameRequest) o;
        // build has ruled out null fields, so calling equals on them directly cannot throw.
        return repositoryId.equals(that.repositoryId) && name
                .equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, name);
    }

    @Override
    public String toString() {
        return "BranchByNameRequest{" + "repositoryId=" + repositoryId
                + ", name='" + name + '\'' + '}';
    }

    public static final class BranchByNameRequestBuilder {
        private final RepositoryId repositoryId;
        private String name;

        private BranchByNameRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * Stores the name unchecked: null is caught only at build, and repeated calls keep the
         * last value.
         */
        public BranchByNameRequestBuilder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Only null is rejected; an empty name passes.
         */
        public BranchByNameRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(name != null, "name must not be null");
            return new BranchByNameRequest(this);
        }
    }
}
