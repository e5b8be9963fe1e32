/*
 * Represents a branch of a remote repository as a name paired with the Commit it points to. The
 * builder takes the name up front and the commit through setCommit. Validation happens only in
 * build(), which needs a non-empty name and a non-null commit. Equality and hashing cover both
 * fields.
 */
package com.e1c.g5rt.server.repomanager.app.api.remote;

import static com.e1c.chassis.gears.base.GearsPreconditions.checkArgument;
import static com.e1c.chassis.gears.base.GearsStrings.isNullOrEmpty;

import java.util.Objects;

/**
 * Ветка в remote-хранилище.
 */
public final class Branch
{

    private final String name;
    private final Commit commit;

    /**
     * Performs no argument check, so a null or empty name is only rejected later in build().
     */
    public static BranchBuilder builder(String name)
    {
        return new BranchBuilder(name);
    }

    private Branch(BranchBuilder builder)
    {
        this.name = builder.name;
        this.commit = builder.commit;
    }

    public String getName()
    {
        return name;
    }

    public Commit getCommit()
    {
        return commit;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        Branch that = (Branch) o;
        return Objects.equals(name, that.name)
            && Objects.equals(commit, that.commit);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(name, commit);
    }

    @Override
    public String toString()
    {
        return "Branch{" +
            "name='" + name + '\'' +
            ", commit=" + commit +
            '}';
    }

    /**
     * Строитель для {@link Branch}.
     */
    public static final class BranchBuilder
    {

        private final String name;
        private Commit commit;

        /**
         * The constructor is public, so a builder can also be created directly without
         * builder(name), with the same deferred checks.
         */
        public BranchBuilder(String name)
        {
            this.name = name;
        }

        public BranchBuilder setCommit(Commit commit)
        {
            this.commit = commit;
            return this;
        }

        public Branch build()
        {
            // Rejects "" as well as null.
            checkArgument(!isNullOrEmpty(name), "name must not be null");
            checkArgument(commit != null, "commit must not be null");
            return new Branch(this);
        }
    }
}
