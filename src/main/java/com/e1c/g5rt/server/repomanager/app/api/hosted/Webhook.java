/*
 * Describes a webhook by id and URL. builder(id) stores the id unchecked, setUrl stores the URL,
 * and build rejects either value when it is null or empty before the private constructor copies
 * them. equals, hashCode and toString use both.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;
import com.e1c.chassis.gears.base.GearsStrings;

import java.util.Objects;

/**
 * Immutable webhook description. Id and url must be non-empty.
 */
public final class Webhook {
    private final String id;
    private final String url;

    /**
     * There is no check here, so an empty id surfaces only at build.
     */
    public static WebhookBuilder builder(String id) {
        return new WebhookBuilder(id);
    }

    private Webhook(WebhookBuilder builder) {
        this.id = builder.id;
        this.url = builder.url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Webhook webhook = (Webhook) o;
        // Both fields are non-empty after build, so equals is called on them directly.
        return id.equals(webhook.id) && url.equals(webhook.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, url);
    }

    @Override
    public String toString() {
        return "Webhook{" + "id='" + id + '\'' + ", url='" + url + '\'' + '}';
    }

    public static final class WebhookBuilder {
        private final String id;
        private String url;

        private WebhookBuilder(String id) {
            this.id = id;
        }

        /**
         * An unset URL stays null, and build refuses it as it does an empty one.
         */
        public WebhookBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * The id is checked before the url, so when both are bad the id failure is reported.
         */
        public Webhook build() {
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(id), "id must not be null");
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(url), "url must not be null");
            return new Webhook(this);
        }
    }
}
