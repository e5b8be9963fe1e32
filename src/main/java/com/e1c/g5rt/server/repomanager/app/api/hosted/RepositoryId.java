/*
 * Wraps a repository identifier string as a value object. The constructor rejects null or empty
 * input, and equality and hashing rest on the string alone, so two instances built from equal
 * strings are interchangeable as map or set keys.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import static com.e1c.chassis.gears.base.GearsPreconditions.checkArgument;
import static com.e1c.chassis.gears.base.GearsStrings.isNullOrEmpty;

import java.util.Objects;

/**
 * Идентификатор репозитория.
 */
public class RepositoryId
{

    private final String id;

    /**
     * Создаёт идентификатор репозитория.
     *
     * @param id идентификатор, не {@code null} и не пустая строка
     */
    public RepositoryId(String id)
    {
        // Rejects both null and "", so id is never null afterward and equals can call id.equals
        // without a null guard.
        checkArgument(!isNullOrEmpty(id), "id must not be null");
        this.id = id;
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
        RepositoryId that = (RepositoryId) o;
        return id.equals(that.id);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id);
    }

    @Override
    public String toString()
    {
        return "RepositoryId{" +
            "id='" + id + '\'' +
            '}';
    }
}
