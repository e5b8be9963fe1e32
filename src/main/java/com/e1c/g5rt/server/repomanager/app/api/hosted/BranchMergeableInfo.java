package com.e1c.g5rt.server.repomanager.app.api.hosted;

/**
 * Immutable answer to a {@link BranchMergeableInfoRequest}: whether the source branch can be
 * merged into the target branch.
 */
public final class BranchMergeableInfo {
    private final boolean mergeable;

    public BranchMergeableInfo(boolean mergeable) {
        this.mergeable = mergeable;
    }

    public boolean isMergeable() {
        return mergeable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BranchMergeableInfo that = (BranchMergeableInfo) o;
        return mergeable == that.mergeable;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(mergeable);
    }

    @Override
    public String toString() {
        return "BranchMergeableInfo{" + "mergeable=" + mergeable + '}';
    }
}
