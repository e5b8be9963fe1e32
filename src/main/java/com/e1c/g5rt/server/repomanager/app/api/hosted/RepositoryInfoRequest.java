/*
 * Carries the single parameter of a repository-information query, the repository identifier. It is
 * built through builder(repositoryId) and then build(), and the id is checked for null at each of
 * the three steps, so a constructed request always holds a non-null id. Equality and hashing
 * depend only on that id.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import static com.e1c.chassis.gears.base.GearsPreconditions.checkArgument;

import java.util.Objects;

/**
* Запрос информации о репозитории.
*/
@SuppressWarnings("ClassCanBeRecord")
public final class RepositoryInfoRequest
{

    private final RepositoryId repositoryId;

    /**
     * Начать создание {@link RepositoryInfoRequest}.
     *
     * @param repositoryId идентификатор репозитория, не {@code null}
     *
     * @return инициализированный {@link RepositoryInfoRequestBuilder}, не {@code null}
     *
     * @see RepositoryInfoRequestBuilder
     * @see RepositoryInfoRequestBuilder#build()
     */
    public static RepositoryInfoRequestBuilder builder(RepositoryId repositoryId)
    {
        // The same null check repeats in the builder constructor and in build(); this first one
        // makes builder(null) fail immediately.
        checkArgument(repositoryId != null, "repositoryId must not be null");
        return new RepositoryInfoRequestBuilder(repositoryId);
    }

    private RepositoryInfoRequest(RepositoryInfoRequestBuilder builder)
    {
        // The request keeps the builder's id reference. The builder has no setters, so nothing
        // changes after build().
        this.repositoryId = builder.repositoryId;
    }

    public RepositoryId getRepositoryId()
    {
        return repositoryId;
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
        RepositoryInfoRequest that = (RepositoryInfoRequest) o;
        // Calls equals on the field without a null guard; this relies on every construction path
        // rejecting a null id.
        return repositoryId.equals(that.repositoryId);
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals: two requests for equal RepositoryId values hash alike, since
        // RepositoryId hashes its string.
        return Objects.hash(repositoryId);
    }

    @Override
    public String toString()
    {
        return "RepositoryInfoRequest{" +
            "repositoryId=" + repositoryId +
            '}';
    }

    /**
     * Построитель {@link RepositoryInfoRequest}.
     */
    public static final class RepositoryInfoRequestBuilder
    {

        private final RepositoryId repositoryId;

        private RepositoryInfoRequestBuilder(RepositoryId repositoryId)
        {
            checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * Создаёт {@link RepositoryInfoRequest} с текущими параметрами.
         *
         * @return {@link RepositoryInfoRequest}, не {@code null}
         */
        public RepositoryInfoRequest build()
        {
            checkArgument(repositoryId != null, "repositoryId must not be null");
            return new RepositoryInfoRequest(this);
        }
    }
}
