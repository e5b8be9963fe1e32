/*
 * Bundles everything needed to push sources to a remote repository: the target Repository, the
 * commit author's email and name, the branch, the commit message, the list of files to commit and
 * an InputStream with the project content. Callers start with builder(repository), chain setters
 * and then call build(), which validates every field. A finished request therefore has non-empty
 * strings, a non-empty file list and a non-null stream. The file list is copied into an immutable
 * list when set. Equality and hashing use every field except the project stream.
 */
package com.e1c.g5rt.server.repomanager.app.api.remote;

import static com.e1c.chassis.gears.base.GearsPreconditions.checkArgument;
import static com.e1c.chassis.gears.base.GearsStrings.isNullOrEmpty;

import com.e1c.g5rt.server.repomanager.domain.Repository;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;

/**
* Запрос на выгрузку исходников в remote-хранилище.
*/
@SuppressWarnings({
    "ClassCanBeRecord", // нужен Builder
    "java:S125" // не закомментированный код - ошибочное срабатывание
})
public final class RemoteUploadRequest
{

    private final Repository repository;
    private final String authorEmail;
    private final String authorName;
    private final String branch;
    private final String commitMessage;
    // Immutable: setFilesToCommit stores a List.copyOf snapshot, so later changes to the caller's
    // list do not reach this request.
    private final List<String> filesToCommit;
    // Held by reference and never read or closed in this class.
    private final InputStream project;

    /**
     * Начать создание {@link RemoteUploadRequest}.
     *
     * @param repository хранилище, не {@code null}
     *
     * @return инициализированный {@link RemoteUploadRequestBuilder}, не {@code null}
     *
     * @see RemoteUploadRequestBuilder
     * @see RemoteUploadRequestBuilder#build()
     */
    public static RemoteUploadRequestBuilder builder(Repository repository)
    {
        // No check here; a null repository is rejected by the builder constructor that this call
        // reaches.
        return new RemoteUploadRequestBuilder(repository);
    }

    private RemoteUploadRequest(RemoteUploadRequestBuilder builder)
    {
        this.repository = builder.repository;
        this.authorEmail = builder.authorEmail;
        this.authorName = builder.authorName;
        this.branch = builder.branch;
        this.commitMessage = builder.commitMessage;
        this.filesToCommit = builder.filesToCommit;
        this.project = builder.project;
    }

    public Repository getRepository()
    {
        return repository;
    }

    public String getAuthorEmail()
    {
        return authorEmail;
    }

    public String getAuthorName()
    {
        return authorName;
    }

    public String getBranch()
    {
        return branch;
    }

    public String getCommitMessage()
    {
        return commitMessage;
    }

    public List<String> getFilesToCommit()
    {
        return filesToCommit;
    }

    public InputStream getProject()
    {
        return project;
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
        RemoteUploadRequest that = (RemoteUploadRequest) o;
        // The project stream is left out, so two requests with identical metadata are equal even
        // if they carry different streams.
        return Objects.equals(repository, that.repository)
            && Objects.equals(authorEmail, that.authorEmail)
            && Objects.equals(authorName, that.authorName)
            && Objects.equals(branch, that.branch)
            && Objects.equals(commitMessage, that.commitMessage)
            && Objects.equals(filesToCommit, that.filesToCommit);
    }

    @Override
    public int hashCode()
    {
        // Omits project to stay consistent with equals.
        return Objects.hash(repository, authorEmail, authorName, branch, commitMessage, filesToCommit);
    }

    @Override
    public String toString()
    {
        // Prints the stream object through its toString; the stream's content is not read.
        return "RemoteUploadRequest{" +
            "repository=" + repository +
            ", authorEmail='" + authorEmail + '\'' +
            ", authorName='" + authorName + '\'' +
            ", branch='" + branch + '\'' +
            ", commitMessage='" + commitMessage + '\'' +
            ", filesToCommit=" + filesToCommit +
            ", project=" + project +
            '}';
    }

    /**
     * Строитель для {@link RemoteUploadRequest}.
     */
    public static final class RemoteUploadRequestBuilder
    {


        private final Repository repository;

        /**
         * Each setter overwrites the previous value, so the last call wins when build() copies the
         * fields.
         */
        private String authorEmail;
        private String authorName;
        private String branch;
        private String commitMessage;
        private List<String> filesToCommit;
        private InputStream project;

        private RemoteUploadRequestBuilder(Repository repository)
        {
            checkArgument(repository != null, "repository must not be null");
            this.repository = repository;
        }

        public RemoteUploadRequestBuilder setAuthorEmail(String authorEmail)
        {
            this.authorEmail = authorEmail;
            return this;
        }

        public RemoteUploadRequestBuilder setAuthorName(String authorName)
        {
            this.authorName = authorName;
            return this;
        }

        public RemoteUploadRequestBuilder setBranch(String branch)
        {
            this.branch = branch;
            return this;
        }

        public RemoteUploadRequestBuilder setCommitMessage(String commitMessage)
        {
            this.commitMessage = commitMessage;
            return this;
        }

        public RemoteUploadRequestBuilder setFilesToCommit(List<String> filesToCommit)
        {
            // List.copyOf throws NullPointerException on a null list or on any null element, so
            // setFilesToCommit(null) fails here rather than in build(). An empty list passes here
            // and is rejected by build().
            this.filesToCommit = List.copyOf(filesToCommit);
            return this;
        }

        public RemoteUploadRequestBuilder setProject(InputStream project)
        {
            this.project = project;
            return this;
        }

        /**
         * Создаёт {@link RemoteUploadRequest} с текущими параметрами.
         *
         * @return {@link RemoteUploadRequest}, не {@code null}
         */
        public RemoteUploadRequest build()
        {
            checkArgument(repository != null, "repository must not be null");
            // Each string field must be set to a non-empty value. For example, omitting setBranch
            // makes build() throw at the branch check.
            checkArgument(!isNullOrEmpty(authorEmail), "authorEmail must not be null or empty");
            checkArgument(!isNullOrEmpty(authorName), "authorName must not be null or empty");
            checkArgument(!isNullOrEmpty(branch), "branch must not be null or empty");
            checkArgument(!isNullOrEmpty(commitMessage), "commitMessage must not be null or empty");
            // The null test is needed because setFilesToCommit may never have been called; an
            // empty list fails the second part.
            checkArgument(filesToCommit != null && !filesToCommit.isEmpty(), "filesToCommit must not be null or empty");
            // Only nullness is checked; the stream's content and readability are left to whoever
            // consumes the request.
            checkArgument(project != null, "project must not be null");

            return new RemoteUploadRequest(this);
        }
    }
}
