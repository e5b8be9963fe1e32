/*
 * Holds one commit's id, message, author and committer names and emails, and authored and
 * committed dates as a value object. CommitBuilder gathers the values through chained setters, and
 * build() checks that id and message are non-empty before the private constructor copies every
 * field. The other six fields may stay null. equals and hashCode cover all eight fields, so two
 * commits with the same id but a different message or date are not equal.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.annotations.Nonnull;
import com.e1c.chassis.gears.base.GearsPreconditions;
import com.e1c.chassis.gears.base.GearsStrings;

import java.util.Date;
import java.util.Objects;

public final class Commit {
    private final String authorEmail;
    private final String authorName;
    private final Date authoredDate;
    private final Date committedDate;
    private final String committerEmail;
    private final String committerName;
    private final String id;
    private final String message;

    @Nonnull
    public static CommitBuilder builder(String id) {
        // Rejects both null and "" even though the message names only null. CommitBuilder's public
        // constructor does no check of its own, which is why build() checks id again.
        GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(id), "id must not be null");
        return new CommitBuilder(id);
    }

    /**
     * Copies the builder field by field, so the Date objects held here are the same objects the
     * builder was given.
     */
    private Commit(CommitBuilder builder) {
        this.authorEmail = builder.authorEmail;
        this.authorName = builder.authorName;
        this.authoredDate = builder.authoredDate;
        this.committedDate = builder.committedDate;
        this.committerEmail = builder.committerEmail;
        this.committerName = builder.committerName;
        this.id = builder.id;
        this.message = builder.message;
    }

    public String getAuthorEmail() {
        return authorEmail;
    }

    public String getAuthorName() {
        return authorName;
    }

    public Date getAuthoredDate() {
        return authoredDate;
    }

    public Date getCommittedDate() {
        return committedDate;
    }

    public String getCommitterEmail() {
        return committerEmail;
    }

    public String getCommitterName() {
        return committerName;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Commit commit = (Commit) o;
        // Optional fields go through Objects.equals, so two nulls match. id and message use a
        // direct equals call, which works because build() requires both to be non-empty. Dates
        // compare by their millisecond value, as Date.equals does.
        return Objects.equals(authorEmail, commit.authorEmail) && Objects.equals(
                authorName, commit.authorName) && Objects.equals(authoredDate,
                        commit.authoredDate)
                && Objects.equals(committedDate, commit.committedDate) && Objects
                        .equals(committerEmail, commit.committerEmail) && Objects
                                .equals(committerName, commit.committerName)
                && id.equals(commit.id) && message.equals(commit.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(authorEmail, authorName, authoredDate, committedDate,
                committerEmail, committerName, id, message);
    }

    @Override
    public String toString() {
        return "Commit{" + "authorEmail='" + authorEmail + '\'' + ", authorName='"
                + authorName + '\'' + ", authoredDate=" + authoredDate
                + ", committedDate=" + committedDate + ", committerEmail='"
                + committerEmail + '\'' + ", committerName='" + committerName
                + '\'' + ", id='" + id + '\'' + ", message='" + message + '\''
                + '}';
    }

    /**
     * Every field except id can be set again after a build(), and each build() returns a separate
     * Commit.
     */
    public static final class CommitBuilder {
        private String authorEmail;
        private String authorName;
        private Date authoredDate;
        private Date committedDate;
        private String committerEmail;
        private String committerName;
        private final String id;
        private String message;

        /**
         * This constructor is public, so a builder can be made without the check in builder(). A
         * null or empty id then fails only at build().
         */
        public CommitBuilder(String id) {
            this.id = id;
        }

        public CommitBuilder setAuthorEmail(String authorEmail) {
            this.authorEmail = authorEmail;
            return this;
        }

        public CommitBuilder setAuthorName(String authorName) {
            this.authorName = authorName;
            return this;
        }

        public CommitBuilder setAuthoredDate(Date authoredDate) {
            this.authoredDate = authoredDate;
            return this;
        }

        public CommitBuilder setCommittedDate(Date committedDate) {
            this.committedDate = committedDate;
            return this;
        }

        public CommitBuilder setCommitterEmail(String committerEmail) {
            this.committerEmail = committerEmail;
            return this;
        }

        public CommitBuilder setCommitterName(String committerName) {
            this.committerName = committerName;
            return this;
        }

        public CommitBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * An empty message fails as well as a missing one. For example, new
         * CommitBuilder("a1").build() stops at the message check, while adding setMessage("x")
         * lets it through with all author and committer fields null.
         */
        @Nonnull
        public Commit build() {
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(id), "id must not be null");
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(message), "message must not be null");

            return new Commit(this);
        }
    }
}
