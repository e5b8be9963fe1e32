/*
 * Describes a branch as a name plus a Commit. Unlike the request builders, builder(name) takes the
 * name without checking it. build then rejects a null or empty name and a missing commit before
 * the private constructor copies both.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;
import com.e1c.chassis.gears.base.GearsStrings;

import java.util.Objects;

/**
 * Immutable branch description: its name and the commit it points at. Both are required.
 */
public final class BranchInfo {
    private final String name;
    private final Commit commit;

    /**
     * There is no check here, so builder(null) and builder("") both succeed and fail only at
     * build.
     */
    public static BranchInfoBuilder builder(String name) {
        return new BranchInfoBuilder(name);
    }

    private BranchInfo(BranchInfoBuilder builder) {
        this.name = builder.name;
        this.commit = builder.commit;
    }

    public String getName() {
        return name;
    }

    public Commit getCommit() {
        return commit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BranchInfo that = (BranchInfo) o;
        // Commit equality is left to Commit.equals, which the tests show compares all of its
        // fields; two branches named main at different commits are unequal.
        return name.equals(that.name) && commit.equals(that.commit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, commit);
    }

    @Override
    public String toString() {
        return "BranchInfo{" + "name='" + name + '\'' + ", commit=" + commit
                + '}';
    }

    public static final class BranchInfoBuilder {
        private final String name;
        private Commit commit;

        private BranchInfoBuilder(String name) {
            this.name = name;
        }

        /**
         * A null commit is accepted here and refused by build.
         */
        public BranchInfoBuilder setCommit(Commit commit) {
            this.commit = commit;
            return this;
        }

        /**
         * An empty name is rejected as well as null, and the commit must be set.
         */
        public BranchInfo build() {
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(name), "name must not be null");
            GearsPreconditions.checkArgument(commit != null, "commit must not be null");
            return new BranchInfo(this);
        }
    }
}
