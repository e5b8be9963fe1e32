/*
 * Carries what is needed to attach a caller-supplied key to a repository: the repository id, a
 * title, the key text and the push permission, as passed to addDeployKey. builder(repositoryId)
 * checks the id, the setters gather title, key and canPush, and build() checks title and key for
 * null before the private constructor copies them. The built request cannot change, and canPush is
 * false unless set.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

public final class DeployKeyAddRequest {
    private final RepositoryId repositoryId;
    private final String title;
    private final String key;
    private final boolean canPush;

    public static DeployKeyAddRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new DeployKeyAddRequestBuilder(repositoryId);
    }

    private DeployKeyAddRequest(DeployKeyAddRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.title = builder.title;
        this.key = builder.key;
        this.canPush = builder.canPush;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public boolean isCanPush() {
        return canPush;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeployKeyAddRequest that = (DeployKeyAddRequest) o;
        // Direct equals on repositoryId, title and key relies on build() having rejected nulls.
        // Two requests that differ only in canPush are unequal, and canPush also feeds hashCode.
        return canPush == that.canPush && repositoryId.equals(
                that.repositoryId) && title.equals(that.title) && key
                        .equals(that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, title, key, canPush);
    }

    @Override
    public String toString() {
        // Prints the key text exactly as given.
        return "DeployKeyAddRequest{" + "repositoryId=" + repositoryId
                + ", title='" + title + '\'' + ", key='" + key + '\''
                + ", canPush=" + canPush + '}';
    }

    /**
     * The repository id is fixed when the builder is made. title, key and canPush can be set in
     * any order and overwritten before build().
     */
    public static final class DeployKeyAddRequestBuilder {
        private final RepositoryId repositoryId;
        private String title;
        private String key;
        private boolean canPush;

        private DeployKeyAddRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        public DeployKeyAddRequestBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DeployKeyAddRequestBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public DeployKeyAddRequestBuilder setCanPush(boolean canPush) {
            this.canPush = canPush;
            return this;
        }

        /**
         * Only null is rejected here, so an empty title or key passes. DeployKey.build() rejects
         * empty strings as well.
         */
        public DeployKeyAddRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(title != null, "title must not be null");
            GearsPreconditions.checkArgument(key != null, "key must not be null");
            return new DeployKeyAddRequest(this);
        }
    }

}
