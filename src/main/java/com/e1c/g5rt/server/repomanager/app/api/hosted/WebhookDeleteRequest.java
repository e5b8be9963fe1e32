/*
 * Names the webhook to delete in one repository. builder(id) rejects a null repository id,
 * setWebhookId stores the webhook id, and build rejects a null in either before the private
 * constructor copies both. equals, hashCode and toString use the pair.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

/**
 * Immutable request naming one webhook of one repository for removal.
 */
public final class WebhookDeleteRequest {
    private final RepositoryId repositoryId;
    private final String webhookId;

    /**
     * A null id fails before a builder exists.
     */
    public static WebhookDeleteRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new WebhookDeleteRequestBuilder(repositoryId);
    }

    /**
     * Only build calls this, so both copied fields are non-null.
     */
    private WebhookDeleteRequest(WebhookDeleteRequestBuilder builder) {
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
        WebhookDeleteRequest that = (WebhookDeleteRequest) o;
        // Webhook ids are compared per repository: the same webhook id under two repository ids
        // gives unequal requests.
        return repositoryId.equals(that.repositoryId) && webhookId
                .equals(that.webhookId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, webhookId);
    }

    @Override
    public String toString() {
        return "WebhookDeleteRequest{" + "repositoryId=" + repositoryId
                + ", webhookId='" + webhookId + '\'' + '}';
    }

    public static final class WebhookDeleteRequestBuilder {
        private final RepositoryId repositoryId;
        private String webhookId;

        private WebhookDeleteRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        /**
         * Stores the value without checks, and the last value set before build is the one kept.
         */
        public WebhookDeleteRequestBuilder setWebhookId(String webhookId) {
            this.webhookId = webhookId;
            return this;
        }

        /**
         * Only null is rejected; an empty webhookId passes.
         */
        public WebhookDeleteRequest build() {
            // The repository id is checked first, then the webhook id, so a null webhook id is
            // what fails when the webhook id is left unset.
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(webhookId != null, "webhookId must not be null");
            return new WebhookDeleteRequest(this);
        }
    }
}
