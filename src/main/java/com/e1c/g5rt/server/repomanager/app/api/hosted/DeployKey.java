/*
 * Describes a deploy key already stored for a repository: its id, title, key text, creation date
 * and whether it may push. DeployKeyBuilder takes the id in its constructor and checks it there,
 * the setters fill in the rest, and build() requires a non-empty id, title and key before the
 * private constructor copies the fields. createdAt may be null, and canPush is false when
 * setCanPush is never called.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;
import com.e1c.chassis.gears.base.GearsStrings;

import java.util.Date;
import java.util.Objects;

public final class DeployKey {

    private final String id;
    private final String title;
    private final String key;
    private final Date createdAt;
    private final boolean canPush;

    /**
     * This method does no check itself, but the DeployKeyBuilder constructor rejects a null or
     * empty id, so that failure surfaces from this call.
     */
    public static DeployKeyBuilder builder(String id) {
        return new DeployKeyBuilder(id);
    }

    private DeployKey(DeployKeyBuilder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.key = builder.key;
        this.createdAt = builder.createdAt;
        this.canPush = builder.canPush;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public boolean isCanPush() {
        return canPush;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeployKey deployKey = (DeployKey) o;
        // title and key use direct equals because build() guarantees both. createdAt may be null,
        // so it goes through Objects.equals. Keys that differ only in canPush are unequal.
        return canPush == deployKey.canPush && id.equals(deployKey.id)
                && title.equals(deployKey.title) && key.equals(deployKey.key)
                && Objects.equals(createdAt, deployKey.createdAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, key, createdAt, canPush);
    }

    @Override
    public String toString() {
        // Prints the key text in full, unlike DeployKeyGenerateResponse, which masks its private
        // key.
        return "DeployKey{" + "id='" + id + '\'' + ", title='" + title + '\''
                + ", key='" + key + '\'' + ", createdAt=" + createdAt
                + ", canPush=" + canPush + '}';
    }

    public static final class DeployKeyBuilder {
        private final String id;
        private String title;
        private String key;
        private Date createdAt;
        private boolean canPush;

        public DeployKeyBuilder(String id) {
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(id), "id must not be null");
            this.id = id;
        }

        public DeployKeyBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DeployKeyBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public DeployKeyBuilder setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public DeployKeyBuilder setCanPush(boolean canPush) {
            this.canPush = canPush;
            return this;
        }

        /**
         * An empty title or key fails as well as a null one. For example, a builder with only
         * setKey("k") called stops at the title check.
         */
        public DeployKey build() {
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(id), "id must not be null");
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(title), "title must not be null");
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(key), "key must not be null");

            return new DeployKey(this);
        }
    }
}
