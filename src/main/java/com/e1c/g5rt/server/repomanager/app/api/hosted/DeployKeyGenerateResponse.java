/*
 * Holds the result of generating a deploy key: the new key's id, title, private key bytes,
 * creation date and push permission. DeployKeyGenerateResponseBuilder checks the id in its
 * constructor, the setters gather the rest, and build() requires a non-empty id, title and private
 * key before the private constructor copies the fields. The private key is kept as a byte array,
 * so equals and hashCode work on its contents, and toString never prints it.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;
import com.e1c.chassis.gears.base.GearsStrings;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public final class DeployKeyGenerateResponse {

    private final String id;
    private final String title;
    /**
     * This is the same array object that was passed to setPrivateKey and that getPrivateKey
     * returns. Changing its bytes after build() changes what this response equals and hashes to.
     */
    private final byte[] privateKey;
    private final Date createdAt;
    private final boolean canPush;

    /**
     * No check happens here; the builder's constructor rejects a null or empty id.
     */
    public static DeployKeyGenerateResponseBuilder builder(String id) {
        return new DeployKeyGenerateResponseBuilder(id);
    }

    private DeployKeyGenerateResponse(DeployKeyGenerateResponseBuilder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.privateKey = builder.privateKey;
        this.createdAt = builder.createdAt;
        this.canPush = builder.canPush;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public boolean isCanPush() {
        return canPush;
    }

    /**
     * Returns the same value as isCanPush, since both read canPush.
     */
    public boolean isPushAllowed() {
        return canPush;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeployKeyGenerateResponse that = (DeployKeyGenerateResponse) o;
        // Arrays.equals compares the key bytes one by one. The array's own equals would match only
        // the same array object.
        return canPush == that.canPush && id.equals(that.id) && title
                .equals(that.title) && Arrays
                        .equals(privateKey, that.privateKey) && Objects
                                .equals(createdAt, that.createdAt);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the four plain fields, and the array's content hash is folded in
        // with factor 31. For example, a key holding the single byte 1 has Arrays.hashCode 31*1+1
        // = 32, which is added to 31 times the first hash.
        int result = Objects.hash(id, title, createdAt, canPush);
        result = 31 * result + Arrays.hashCode(privateKey);
        return result;
    }

    @Override
    public String toString() {
        // The private key is written as *** so the key bytes never appear in the text of a
        // response.
        return "DeployKeyGenerateResponse{" + "id='" + id + '\'' + ", title='"
                + title + '\'' + ", privateKey=***, createdAt=" + createdAt
                + ", canPush=" + canPush + '}';
    }

    public static final class DeployKeyGenerateResponseBuilder {
        private final String id;
        private String title;
        private byte[] privateKey;
        private Date createdAt;
        private boolean canPush;

        public DeployKeyGenerateResponseBuilder(String id) {
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(id), "id must not be null");
            this.id = id;
        }

        public DeployKeyGenerateResponseBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DeployKeyGenerateResponseBuilder setPrivateKey(
                byte[] privateKey) {
            this.privateKey = privateKey;
            return this;
        }

        public DeployKeyGenerateResponseBuilder setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public DeployKeyGenerateResponseBuilder setCanPush(boolean canPush) {
            this.canPush = canPush;
            return this;
        }

        /**
         * A zero-length private key array fails as well as null, and an empty string fails for id
         * and title.
         */
        public DeployKeyGenerateResponse build() {
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(id), "id must not be null");
            GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(title),
                    "title must not be null");
            GearsPreconditions.checkArgument(
                    privateKey != null && privateKey.length > 0,
                    "privateKey must not be null");

            return new DeployKeyGenerateResponse(this);
        }
    }
}
