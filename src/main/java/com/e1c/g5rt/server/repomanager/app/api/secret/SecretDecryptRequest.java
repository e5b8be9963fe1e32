/*
 * The input to SecretCipher.decrypt: secret bytes and the algorithm to apply. Instances come only
 * from the nested builder, which rejects a null or empty array and a null algorithm. The array is
 * stored and returned by reference, not copied, so later edits by the caller show through
 * getSecret(). equals and hashCode compare array content, and toString masks the bytes.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Arrays;
import java.util.Objects;

public final class SecretDecryptRequest {
    private final byte[] secret;
    private final CryptoAlgorithm algorithm;

    public static SecretDecryptRequestBuilder builder() {
        return new SecretDecryptRequestBuilder();
    }

    private SecretDecryptRequest(SecretDecryptRequestBuilder builder) {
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

        SecretDecryptRequest that = (SecretDecryptRequest) o;
        return Arrays.equals(secret, that.secret)
                && algorithm == that.algorithm;
    }

    @Override
    public int hashCode() {
        // Equals 31*(31 + algorithm.hashCode()) + Arrays.hashCode(secret), so two requests holding
        // equal bytes and the same algorithm hash alike even when they use different arrays.
        return 31 * Objects.hash(algorithm) + Arrays.hashCode(secret);
    }

    @Override
    public String toString() {
        return "SecretDecryptRequest{" +
                "secret=***" +
                ", algorithm=" + algorithm +
                '}';
    }

    public static final class SecretDecryptRequestBuilder {
        private byte[] secret;
        private CryptoAlgorithm algorithm;

        public SecretDecryptRequestBuilder setSecret(byte[] secret) {
            this.secret = secret;
            return this;
        }

        public SecretDecryptRequestBuilder setAlgorithm(CryptoAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public SecretDecryptRequest build() {
            // A zero-length array fails here exactly as null does, so a decrypt request always
            // carries at least one byte.
            GearsPreconditions.checkArgument(secret != null && secret.length != 0, "secret must not be null or empty.");
            GearsPreconditions.checkArgument(algorithm != null, "algorithm must not be null.");
            return new SecretDecryptRequest(this);
        }
    }
}
