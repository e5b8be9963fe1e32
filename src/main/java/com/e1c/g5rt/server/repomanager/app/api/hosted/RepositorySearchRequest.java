/*
 * Carries the parameter of a repository search, a repository identifier and nothing else.
 * Construction goes through builder(repositoryId) and then build(), and each step rejects a null
 * id, so every instance holds one. Two requests are equal and hash alike exactly when their ids
 * are equal, which lets them serve as map or set keys.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import static com.e1c.chassis.gears.base.GearsPreconditions.checkArgument;

import java.util.Objects;

/**
* Запрос на поиск репозитория.
*/
@SuppressWarnings("ClassCanBeRecord")
public final class RepositorySearchRequest
{

    private final RepositoryId repositoryId;

    /**
     * Начать создание {@link RepositorySearchRequest}.
     *
     * @param repositoryId идентификатор репозитория, не {@code null}
     *
     * @return инициализированный {@link RepositorySearchRequestBuilder}, не {@code null}
     *
     * @see RepositorySearchRequestBuilder
     * @see RepositorySearchRequestBuilder#build()
     */
    public static RepositorySearchRequestBuilder builder(RepositoryId repositoryId)
    {
        // Failing here lets builder(null) throw before any builder object exists; the builder
        // constructor and build() repeat the check.
        checkArgument(repositoryId != null, "repositoryId must not be null");
        return new RepositorySearchRequestBuilder(repositoryId);
    }

    private RepositorySearchRequest(RepositorySearchRequestBuilder builder)
    {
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
        RepositorySearchRequest that = (RepositorySearchRequest) o;
        // Has no null guard on the field and relies on the construction path guaranteeing a
        // non-null id.
        return repositoryId.equals(that.repositoryId);
    }

    @Override
    public int hashCode()
    {
        // Objects.hash over one field matches equals, which compares only repositoryId.
        return Objects.hash(repositoryId);
    }

    @Override
    public String toString()
    {
        return "RepositorySearchRequest{" +
            "repositoryId=" + repositoryId +
            '}';
    }

    /**
     * Построитель {@link RepositorySearchRequest}.
     */
    public static final class RepositorySearchRequestBuilder
    {

        /**
         * The field is final and the builder has no setters, so the builder only fixes the id, and
         * build() can be called any number of times to get equal requests.
         */
        private final RepositoryId repositoryId;

        private RepositorySearchRequestBuilder(RepositoryId repositoryId)
        {
            checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * Создаёт {@link RepositorySearchRequest} с текущими параметрами.
         *
         * @return {@link RepositorySearchRequest}, не {@code null}
         */
        public RepositorySearchRequest build()
        {
            checkArgument(repositoryId != null, "repositoryId must not be null");
            return new RepositorySearchRequest(this);
        }
    }
}
