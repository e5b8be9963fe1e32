/*
 * An immutable request for key generation: an algorithm, a key size in bits and a flag for
 * encrypting the private key. Instances come only from the nested builder, whose build() rejects a
 * missing algorithm or a key size that is not positive. defaults() uses the same builder path with
 * RSA, 4096 and encryption on. equals and hashCode cover all three fields, so equal settings
 * compare equal.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

public final class KeyGenerateRequest {
    private final CryptoAlgorithm algorithm;
    private final int keySize;
    private final boolean encryptPrivateKey;

    public static KeyGenerateRequestBuilder builder() {
        return new KeyGenerateRequestBuilder();
    }

    /**
     * Each call returns a new instance, and it always passes build()'s checks because RSA is
     * non-null and 4096 is positive.
     */
    public static KeyGenerateRequest defaults() {
        return builder()
                .setAlgorithm(CryptoAlgorithm.RSA)
                .setKeySize(4096)
                .setEncryptPrivateKey(true)
                .build();
    }

    private KeyGenerateRequest(KeyGenerateRequestBuilder builder) {
        this.algorithm = builder.algorithm;
        this.keySize = builder.keySize;
        this.encryptPrivateKey = builder.encryptPrivateKey;
    }

    public CryptoAlgorithm getAlgorithm() {
        return algorithm;
    }

    public int getKeySize() {
        return keySize;
    }

    public boolean isEncryptPrivateKey() {
        return encryptPrivateKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        KeyGenerateRequest that = (KeyGenerateRequest) o;
        return keySize == that.keySize
                && algorithm == that.algorithm
                && encryptPrivateKey == that.encryptPrivateKey;
    }

    @Override
    public int hashCode() {
        return Objects.hash(algorithm, keySize, encryptPrivateKey);
    }

    @Override
    public String toString() {
        return "KeyGenerateRequest{" +
                "algorithm=" + algorithm +
                ", keySize=" + keySize +
                ", encryptPrivateKey=" + encryptPrivateKey +
                '}';
    }

    public static final class KeyGenerateRequestBuilder {
        private CryptoAlgorithm algorithm;
        private int keySize;
        /**
         * Starts as true, so a builder that never calls setEncryptPrivateKey still asks for
         * encryption. keySize starts at 0 and algorithm at null, and build() rejects both of
         * those.
         */
        private boolean encryptPrivateKey = true;

        public KeyGenerateRequestBuilder setAlgorithm(CryptoAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public KeyGenerateRequestBuilder setKeySize(int keySize) {
            this.keySize = keySize;
            return this;
        }

        public KeyGenerateRequestBuilder setEncryptPrivateKey(boolean encryptPrivateKey) {
            this.encryptPrivateKey = encryptPrivateKey;
            return this;
        }

        /**
         * Both checks run before the constructor copies the fields. A builder given only
         * setAlgorithm(RSA) fails here, because keySize is still 0.
         */
        public KeyGenerateRequest build() {
            GearsPreconditions.checkArgument(algorithm != null, "algorithm must not be null.");
            GearsPreconditions.checkArgument(keySize > 0, "keySize must be positive.");
            return new KeyGenerateRequest(this);
        }
    }
}
