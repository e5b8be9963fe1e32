/*
 * Carries a repository id and webhook id for reading one webhook. builder(id) refuses a null
 * repository id, setWebhookId stores the webhook id, and build refuses a null in either before the
 * private constructor copies them. Both fields feed equals, hashCode and toString.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

/**
 * Immutable request to look up one webhook of a repository.
 */
public final class WebhookRequest {
    private final RepositoryId repositoryId;
    private final String webhookId;

    /**
     * Checks the id before creating the builder, so a null never reaches the builder constructor
     * from here.
     */
    public static WebhookRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new WebhookRequestBuilder(repositoryId);
    }

    /**
     * Reached from build only, so neither copied field is null.
     */
    private WebhookRequest(WebhookRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.webhookId = builder.webhookId;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getWebhookId() {
        return webhookId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WebhookRequest that = (WebhookRequest) o;
        // Neither field can be null after build, so equals is called on them without guards.
        return repositoryId.equals(that.repositoryId) && webhookId
                .equals(that.webhookId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, webhookId);
    }

    @Override
    public String toString() {
        return "WebhookRequest{" + "repositoryId=" + repositoryId
                + ", webhookId='" + webhookId + '\'' + '}';
    }

    public static final class WebhookRequestBuilder {
        private final RepositoryId repositoryId;
        private String webhookId;

        private WebhookRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * Keeps the value as given, including an empty string, and getWebhookId later returns it
         * unchanged.
         */
        public WebhookRequestBuilder setWebhookId(String webhookId) {
            this.webhookId = webhookId;
            return this;
        }

        /**
         * Only null is rejected; an empty webhookId passes.
         */
        public WebhookRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(webhookId != null, "webhookId must not be null");
            return new WebhookRequest(this);
        }
    }
}
