/*
 * Names a repository and a reference within it whose archive is to be downloaded, as passed to
 * downloadRepositoryArchive. builder(repositoryId) checks the id, setReference supplies the
 * reference, and build() requires it to be non-null before the private constructor copies both
 * values into final fields. Equality and hashCode cover both values.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

public final class RepositoryArchiveDownloadRequest {

    private final RepositoryId repositoryId;
    private final String reference;

    public static RepositoryArchiveDownloadRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new RepositoryArchiveDownloadRequestBuilder(repositoryId);
    }

    private RepositoryArchiveDownloadRequest(RepositoryArchiveDownloadRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.reference = builder.reference;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getReference() {
        return reference;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepositoryArchiveDownloadRequest that = (RepositoryArchiveDownloadRequest) o;
        // Direct equals works because build() leaves neither field null. References compare as
        // exact strings.
        return repositoryId.equals(that.repositoryId) && reference.equals(that.reference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, reference);
    }

    @Override
    public String toString() {
        return "RepositoryArchiveDownloadRequest{" +
                "repositoryId=" + repositoryId +
                ", reference='" + reference + '\'' +
                '}';
    }

    public static final class RepositoryArchiveDownloadRequestBuilder {

        private final RepositoryId repositoryId;
        private String reference;

        private RepositoryArchiveDownloadRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        public RepositoryArchiveDownloadRequestBuilder setReference(String reference) {
            this.reference = reference;
            return this;
        }

        /**
         * An empty reference passes; only a missing one fails. For example, builder(id).build()
         * without setReference fails here.
         */
        public RepositoryArchiveDownloadRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(reference != null, "reference must not be null");
            return new RepositoryArchiveDownloadRequest(this);
        }
    }
}
