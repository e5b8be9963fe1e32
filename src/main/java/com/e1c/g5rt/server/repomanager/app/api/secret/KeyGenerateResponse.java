/*
 * Carries a generated key pair as raw public and private key bytes, along with the algorithm that
 * produced them. The builder rejects null or empty arrays and a null algorithm. It stores the
 * arrays it is given without copying them, so the builder's caller, the response and every getter
 * caller share the same arrays. wipeKeys() zeroes those shared arrays in place, and toString
 * prints *** instead of the bytes.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Arrays;
import java.util.Objects;

public final class KeyGenerateResponse {
    private final byte[] publicKey;
    private final byte[] privateKey;
    private final CryptoAlgorithm algorithm;

    public static KeyGenerateResponseBuilder builder() {
        return new KeyGenerateResponseBuilder();
    }

    private KeyGenerateResponse(KeyGenerateResponseBuilder builder) {
        this.publicKey = builder.publicKey;
        this.privateKey = builder.privateKey;
        this.algorithm = builder.algorithm;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public CryptoAlgorithm getAlgorithm() {
        return algorithm;
    }

    /**
     * Writes zeros into the shared arrays, so any holder of the getter results also sees zeros.
     * Afterwards, two wiped responses with the same key lengths and algorithm compare equal.
     */
    public void wipeKeys() {
        Arrays.fill(publicKey, (byte) 0);
        Arrays.fill(privateKey, (byte) 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        KeyGenerateResponse that = (KeyGenerateResponse) o;
        return Arrays.equals(publicKey, that.publicKey)
                && Arrays.equals(privateKey, that.privateKey)
                && algorithm == that.algorithm;
    }

    @Override
    public int hashCode() {
        // Objects.hash(algorithm) equals 31 + algorithm.hashCode(). The result is therefore
        // 31*(31*(31 + algHash) + publicHash) + privateHash, built from array content to match
        // equals.
        return 31 * (31 * Objects.hash(algorithm) + Arrays.hashCode(publicKey)) + Arrays.hashCode(privateKey);
    }

    @Override
    public String toString() {
        return "KeyGenerateResponse{" +
                "publicKey=***" +
                ", privateKey=***" +
                ", algorithm=" + algorithm +
                '}';
    }

    public static final class KeyGenerateResponseBuilder {
        private byte[] publicKey;
        private byte[] privateKey;
        private CryptoAlgorithm algorithm;

        public KeyGenerateResponseBuilder setPublicKey(byte[] publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        public KeyGenerateResponseBuilder setPrivateKey(byte[] privateKey) {
            this.privateKey = privateKey;
            return this;
        }

        public KeyGenerateResponseBuilder setAlgorithm(CryptoAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        /**
         * An empty array fails the same way as null, so each key needs at least one byte before a
         * response can exist.
         */
        public KeyGenerateResponse build() {
            GearsPreconditions.checkArgument(publicKey != null && publicKey.length != 0, "publicKey must not be null or empty.");
            GearsPreconditions.checkArgument(privateKey != null && privateKey.length != 0, "privateKey must not be null or empty.");
            GearsPreconditions.checkArgument(algorithm != null, "algorithm must not be null.");
            return new KeyGenerateResponse(this);
        }
    }
}
