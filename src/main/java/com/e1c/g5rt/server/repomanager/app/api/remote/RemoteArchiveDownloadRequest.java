/*
 * Describes a request to fetch a repository's sources as an archive: the target Repository and a
 * reference string. It is assembled through builder(repository), setReference and build(). build()
 * requires both values to be non-null, so a finished request never carries a null field. Equality
 * and hashing cover the repository and the reference.
 */
package com.e1c.g5rt.server.repomanager.app.api.remote;

import static com.e1c.chassis.gears.base.GearsPreconditions.checkArgument;

import com.e1c.g5rt.server.repomanager.domain.Repository;

import java.util.Objects;

/**
* Запрос на выгрузку исходников в формате архива.
*/
@SuppressWarnings("ClassCanBeRecord")
public final class RemoteArchiveDownloadRequest
{

    private final Repository repository;
    /**
     * Required but not checked for emptiness: build() accepts "" and rejects only null.
     */
    private final String reference;

    /**
     * Начать создание {@link RemoteArchiveDownloadRequest}.
     *
     * @param repository хранилище, не {@code null}
     *
     * @return инициализированный {@link RemoteArchiveDownloadRequestBuilder}, не {@code null}
     *
     * @see RemoteArchiveDownloadRequestBuilder
     * @see RemoteArchiveDownloadRequestBuilder#build()
     */
    public static RemoteArchiveDownloadRequestBuilder builder(Repository repository)
    {
        // Rejects a null repository before creating the builder; the builder constructor and
        // build() check it again.
        checkArgument(repository != null, "repository must not be null");
        return new RemoteArchiveDownloadRequestBuilder(repository);
    }

    public Repository getRepository()
    {
        return repository;
    }

    public String getReference()
    {
        return reference;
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
        RemoteArchiveDownloadRequest that = (RemoteArchiveDownloadRequest) o;
        // Relies on Repository's own equals; two requests match when both the repository and the
        // reference compare equal.
        return Objects.equals(repository, that.repository)
            && Objects.equals(reference, that.reference);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(repository, reference);
    }

    @Override
    public String toString()
    {
        // Prints the repository through its toString and quotes the reference.
        return "RemoteArchiveDownloadRequest{" +
            "repository=" + repository +
            ", reference='" + reference + '\'' +
            '}';
    }

    /**
     * Private, so build() is the only way to obtain an instance, and its checks cannot be skipped.
     */
    private RemoteArchiveDownloadRequest(RemoteArchiveDownloadRequestBuilder builder)
    {
        this.repository = builder.repository;
        this.reference = builder.reference;
    }

    /**
     * Строитель для {@link RemoteArchiveDownloadRequest}.
     */
    public static final class RemoteArchiveDownloadRequestBuilder
    {
        private final Repository repository;
        private String reference;

        private RemoteArchiveDownloadRequestBuilder(Repository repository)
        {
            checkArgument(repository != null, "repository must not be null");
            this.repository = repository;
        }

        public RemoteArchiveDownloadRequestBuilder setReference(String reference)
        {
            // Can be called repeatedly; build() copies the last value set.
            this.reference = reference;
            return this;
        }

        /**
         * Создаёт {@link RemoteArchiveDownloadRequest} с текущими параметрами.
         *
         * @return {@link RemoteArchiveDownloadRequest}, не {@code null}
         */
        public RemoteArchiveDownloadRequest build()
        {
            checkArgument(repository != null, "repository must not be null");
            // For example, builder(repo).build() without setReference throws here.
            checkArgument(reference != null, "reference must not be null");
            return new RemoteArchiveDownloadRequest(this);
        }
    }
}
