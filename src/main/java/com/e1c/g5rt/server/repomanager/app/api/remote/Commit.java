/*
 * Represents a commit in a remote repository, identified only by its id string. The id must be
 * non-empty. It is checked when builder(id) is called and again in build(), since CommitBuilder's
 * public constructor can bypass the first check. Equality and hashing use the id alone.
 */
package com.e1c.g5rt.server.repomanager.app.api.remote;

import static com.e1c.chassis.gears.base.GearsPreconditions.checkArgument;
import static com.e1c.chassis.gears.base.GearsStrings.isNullOrEmpty;

import com.e1c.annotations.Nonnull;

import java.util.Objects;

/**
 * Коммит в remote-хранилище.
 */
public final class Commit
{

    private final String id;

    @Nonnull
    public static CommitBuilder builder(String id)
    {
        checkArgument(!isNullOrEmpty(id), "id must not be null");
        return new CommitBuilder(id);
    }

    private Commit(CommitBuilder builder)
    {
        this.id = builder.id;
    }

    public String getId()
    {
        return id;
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
        Commit that = (Commit) o;
        // Objects.equals tolerates null, though construction never leaves id null.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id);
    }

    @Override
    public String toString()
    {
        return "Commit{" +
            "id='" + id + '\'' +
            '}';
    }

    /**
     * Строитель для {@link Commit}.
     */
    public static final class CommitBuilder
    {

        private final String id;

        /**
         * Stores the id unchecked: new CommitBuilder("") is accepted here and fails only when
         * build() runs.
         */
        public CommitBuilder(String id)
        {
            this.id = id;
        }

        @Nonnull
        public Commit build()
        {
            checkArgument(!isNullOrEmpty(id), "id must not be null");
            return new Commit(this);
        }
    }
}
