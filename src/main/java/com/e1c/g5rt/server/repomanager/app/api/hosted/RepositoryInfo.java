/*
 * Describes one repository by its identifier, an iid string and optional HTTP and SSH clone URLs.
 * Instances are created only through builder(repositoryId), whose setters fill mutable builder
 * fields that build() checks and copies into the immutable final fields. The id and iid are
 * required. Both URLs may be left unset and are then exposed as empty Optionals. Equality, hashing
 * and toString cover all four fields.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import static com.e1c.chassis.gears.base.GearsPreconditions.checkArgument;

import java.util.Objects;
import java.util.Optional;

/**
* Информация о репозитории.
*/
@SuppressWarnings("ClassCanBeRecord")
public final class RepositoryInfo
{

    private final RepositoryId repositoryId;
    /**
     * Required: build() refuses a null iid, though an empty string is accepted.
     */
    private final String iid;
    /**
     * Either URL field may be null; the getters wrap them in Optional instead of returning null.
     */
    private final String httpUrlToRepo;
    private final String sshUrlToRepo;

    /**
     * Начать создание {@link RepositoryInfo}.
     *
     * @param repositoryId идентификатор репозитория, не {@code null}
     *
     * @return инициализированный {@link RepositoryInfoBuilder}, не {@code null}
     *
     * @see RepositoryInfoBuilder
     * @see RepositoryInfoBuilder#build()
     */
    public static RepositoryInfoBuilder builder(RepositoryId repositoryId)
    {
        // Checked here so a null id fails at the start of building rather than only at build().
        checkArgument(repositoryId != null, "repositoryId must not be null");
        return new RepositoryInfoBuilder(repositoryId);
    }

    private RepositoryInfo(RepositoryInfoBuilder builder)
    {
        // Copies the builder's fields as they are at build time, so later setter calls on the same
        // builder do not affect this instance.
        this.repositoryId = builder.repositoryId;
        this.iid = builder.iid;
        this.httpUrlToRepo = builder.httpUrlToRepo;
        this.sshUrlToRepo = builder.sshUrlToRepo;
    }

    public RepositoryId getRepositoryId()
    {
        return repositoryId;
    }

    public String getIid()
    {
        return iid;
    }

    public Optional<String> getHttpUrlToRepo()
    {
        return Optional.ofNullable(httpUrlToRepo);
    }

    public Optional<String> getSshUrlToRepo()
    {
        return Optional.ofNullable(sshUrlToRepo);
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
        RepositoryInfo that = (RepositoryInfo) o;
        return Objects.equals(repositoryId, that.repositoryId)
            && Objects.equals(iid, that.iid)
            && Objects.equals(httpUrlToRepo, that.httpUrlToRepo)
            && Objects.equals(sshUrlToRepo, that.sshUrlToRepo);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(repositoryId, iid, httpUrlToRepo, sshUrlToRepo);
    }

    @Override
    public String toString()
    {
        // Prints the raw URL fields, so an unset URL shows as null rather than Optional.empty.
        return "RepositoryInfo{" +
            "repositoryId=" + repositoryId +
            ", iid='" + iid + '\'' +
            ", httpUrlToRepo=" + httpUrlToRepo +
            ", sshUrlToRepo=" + sshUrlToRepo +
            '}';
    }

    /**
     * Построитель {@link RepositoryInfo}.
     */
    public static final class RepositoryInfoBuilder
    {

        private final RepositoryId repositoryId;
        /**
         * The builder is mutable and reusable: each build() call produces a new RepositoryInfo
         * from the current values.
         */
        private String iid;
        private String httpUrlToRepo;
        private String sshUrlToRepo;

        private RepositoryInfoBuilder(RepositoryId repositoryId)
        {
            checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        public RepositoryInfoBuilder setIid(String iid)
        {
            this.iid = iid;
            return this;
        }

        public RepositoryInfoBuilder setHttpUrlToRepo(String httpUrlToRepo)
        {
            this.httpUrlToRepo = httpUrlToRepo;
            return this;
        }

        public RepositoryInfoBuilder setSshUrlToRepo(String sshUrlToRepo)
        {
            this.sshUrlToRepo = sshUrlToRepo;
            return this;
        }

        /**
         * Создаёт {@link RepositoryInfo} с текущими параметрами.
         *
         * @return {@link RepositoryInfo}, не {@code null}
         */
        public RepositoryInfo build()
        {
            checkArgument(repositoryId != null, "repositoryId must not be null");
            // Only repositoryId and iid are enforced. For example, builder(id).build() without
            // setIid throws, while omitting both URLs succeeds.
            checkArgument(iid != null, "iid must not be null");
            return new RepositoryInfo(this);
        }
    }
}
