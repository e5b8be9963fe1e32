/*
 * The input to SecretCipher.encrypt: the secret bytes to encrypt and the algorithm to use.
 * Instances come only from the nested builder, which requires a non-empty array and a non-null
 * algorithm. The array is held by reference, so the caller and the request share one buffer.
 * Equality and hashing follow array content, and toString hides the bytes behind ***.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Arrays;
import java.util.Objects;

public final class SecretEncryptRequest {
    private final byte[] secret;
    private final CryptoAlgorithm algorithm;

    public static SecretEncryptRequestBuilder builder() {
        return new SecretEncryptRequestBuilder();
    }

    private SecretEncryptRequest(SecretEncryptRequestBuilder builder) {
        this.secret = builder.secret;
        this.algorithm = builder.algorithm;
    }

    public byte[] getSecret() {
        return secret;
    }

    public CryptoAlgorithm getAlgorithm() {
        return algorithm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SecretEncryptRequest that = (SecretEncryptRequest) o;
        // Arrays.equals compares content, so two requests built from distinct arrays with the same
        // bytes and the same algorithm are equal.
        return Arrays.equals(secret, that.secret)
                && algorithm == that.algorithm;
    }

    @Override
    public int hashCode() {
        // Combines the algorithm hash, weighted by 31, with the content hash of secret. This stays
        // consistent with equals, which also uses content.
        return 31 * Objects.hash(algorithm) + Arrays.hashCode(secret);
    }

    @Override
    public String toString() {
        return "SecretEncryptRequest{" +
                "secret=***" +
                ", algorithm=" + algorithm +
                '}';
    }

    public static final class SecretEncryptRequestBuilder {
        private byte[] secret;
        private CryptoAlgorithm algorithm;

        public SecretEncryptRequestBuilder setSecret(byte[] secret) {
            this.secret = secret;
            return this;
        }

        public SecretEncryptRequestBuilder setAlgorithm(CryptoAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public SecretEncryptRequest build() {
            // Checks run in order, so a request with both a null secret and a null algorithm
            // reports the secret problem first.
            GearsPreconditions.checkArgument(secret != null && secret.length != 0, "secret must not be null or empty.");
            GearsPreconditions.checkArgument(algorithm != null, "algorithm must not be null.");
            return new SecretEncryptRequest(this);
        }
    }
}
