/*
 * The result of SecretCipher.encrypt: the encrypted secret bytes and the algorithm that produced
 * them. The builder refuses null or empty bytes and a null algorithm, and it stores the given
 * array without copying it. getSecret() returns that same array, so edits made through it change
 * this response. equals and hashCode use array content, and toString masks the bytes.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Arrays;
import java.util.Objects;

public final class SecretEncryptResponse {
    /**
     * Shares its array with the builder's caller and with every getSecret() caller, since neither
     * the constructor nor the getter copies it.
     */
    private final byte[] secret;
    private final CryptoAlgorithm algorithm;

    public static SecretEncryptResponseBuilder builder() {
        return new SecretEncryptResponseBuilder();
    }

    private SecretEncryptResponse(SecretEncryptResponseBuilder builder) {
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

        SecretEncryptResponse that = (SecretEncryptResponse) o;
        return Arrays.equals(secret, that.secret)
                && algorithm == that.algorithm;
    }

    @Override
    public int hashCode() {
        // Works out to 31*(31 + algorithm.hashCode()) + Arrays.hashCode(secret). Because it is
        // content based, mutating the shared array changes the hash.
        return 31 * Objects.hash(algorithm) + Arrays.hashCode(secret);
    }

    @Override
    public String toString() {
        return "SecretEncryptResponse{" +
                "secret=***" +
                ", algorithm=" + algorithm +
                '}';
    }

    public static final class SecretEncryptResponseBuilder {
        private byte[] secret;
        private CryptoAlgorithm algorithm;

        public SecretEncryptResponseBuilder setSecret(byte[] secret) {
            this.secret = secret;
            return this;
        }

        public SecretEncryptResponseBuilder setAlgorithm(CryptoAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public SecretEncryptResponse build() {
            // Guarantees that every built response has at least one byte and a non-null algorithm,
            // so getters never return null.
            GearsPreconditions.checkArgument(secret != null && secret.length != 0, "secret must not be null or empty.");
            GearsPreconditions.checkArgument(algorithm != null, "algorithm must not be null.");
            return new SecretEncryptResponse(this);
        }
    }
}
