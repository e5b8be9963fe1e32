/*
 * Asks for a new deploy key to be generated for a repository, carrying the repository id, a title
 * and the push permission, as passed to generateDeployKey. It carries no key text; the interface
 * returns the generated key in a DeployKeyGenerateResponse. builder(repositoryId) checks the id,
 * setTitle and setCanPush fill in the rest, and build() requires a non-null title. canPush stays
 * false unless set.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

public final class DeployKeyGenerateRequest {
    private final RepositoryId repositoryId;
    private final String title;
    private final boolean canPush;

    public static DeployKeyGenerateRequestBuilder builder(
            RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new DeployKeyGenerateRequestBuilder(repositoryId);
    }

    private DeployKeyGenerateRequest(DeployKeyGenerateRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.title = builder.title;
        this.canPush = builder.canPush;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCanPush() {
        return canPush;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeployKeyGenerateRequest that = (DeployKeyGenerateRequest) o;
        // canPush takes part in both equality and hashCode. The same title requested with and
        // without push rights therefore gives two different requests.
        return canPush == that.canPush && repositoryId.equals(that.repositoryId)
                && title.equals(that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, title, canPush);
    }

    @Override
    public String toString() {
        return "DeployKeyGenerateRequest{" + "repositoryId=" + repositoryId
                + ", title='" + title + '\'' + ", canPush=" + canPush + '}';
    }

    public static final class DeployKeyGenerateRequestBuilder {
        private final RepositoryId repositoryId;
        private String title;
        private boolean canPush;

        private DeployKeyGenerateRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        public DeployKeyGenerateRequestBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DeployKeyGenerateRequestBuilder setCanPush(boolean canPush) {
            this.canPush = canPush;
            return this;
        }

        /**
         * Only null is checked, so setTitle("") builds. DeployKeyGenerateResponse.build() rejects
         * an empty title.
         */
        public DeployKeyGenerateRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(title != null, "title must not be null");
            return new DeployKeyGenerateRequest(this);
        }
    }
}
