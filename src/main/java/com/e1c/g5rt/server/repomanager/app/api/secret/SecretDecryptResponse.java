/*
 * The result of SecretCipher.decrypt: the recovered secret bytes and the algorithm used. The
 * builder accepts only a non-empty array and a non-null algorithm. It keeps the caller's array
 * reference, and getSecret() hands that same array out. equals and hashCode work on array content,
 * and toString shows only the algorithm.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Arrays;
import java.util.Objects;

public final class SecretDecryptResponse {
    private final byte[] secret;
    private final CryptoAlgorithm algorithm;

    public static SecretDecryptResponseBuilder builder() {
        return new SecretDecryptResponseBuilder();
    }

    private SecretDecryptResponse(SecretDecryptResponseBuilder builder) {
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

        SecretDecryptResponse that = (SecretDecryptResponse) o;
        return Arrays.equals(secret, that.secret)
                && algorithm == that.algorithm;
    }

    @Override
    public int hashCode() {
        // Since the hash depends on array content, and the array is shared with callers, changing
        // its bytes after the response is put in a hash-based set leaves it filed under a stale
        // hash.
        return 31 * Objects.hash(algorithm) + Arrays.hashCode(secret);
    }

    @Override
    public String toString() {
        // Writes *** in place of the bytes, so the string form carries only the algorithm name.
        return "SecretDecryptResponse{" +
                "secret=***" +
                ", algorithm=" + algorithm +
                '}';
    }

    public static final class SecretDecryptResponseBuilder {
        private byte[] secret;
        private CryptoAlgorithm algorithm;

        public SecretDecryptResponseBuilder setSecret(byte[] secret) {
            this.secret = secret;
            return this;
        }

        public SecretDecryptResponseBuilder setAlgorithm(CryptoAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public SecretDecryptResponse build() {
            // Rejects null and length 0 alike. A response with a null algorithm cannot be built
            // even when the bytes are present.
            GearsPreconditions.checkArgument(secret != null && secret.length != 0, "secret must not be null or empty.");
            GearsPreconditions.checkArgument(algorithm != null, "algorithm must not be null.");
            return new SecretDecryptResponse(this);
        }
    }
}
