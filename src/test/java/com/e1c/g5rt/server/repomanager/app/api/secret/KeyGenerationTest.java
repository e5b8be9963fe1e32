/*
 * Tests key generation requests and responses: the default request, rejection of a builder left
 * without a key size, and a response that hides its key bytes in toString() and can zero them.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class KeyGenerationTest {

    @Test
    void defaultsAreRsa4096WithEncryptedPrivateKey() {
        KeyGenerateRequest defaults = KeyGenerateRequest.defaults();
        assertEquals(CryptoAlgorithm.RSA, defaults.getAlgorithm());
        assertEquals(4096, defaults.getKeySize());
        assertTrue(defaults.isEncryptPrivateKey());
    }

    @Test
    void zeroKeySizeIsRejected() {
        // Only the algorithm is set, so the key size stays at zero and build() throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> KeyGenerateRequest.builder().setAlgorithm(CryptoAlgorithm.RSA).build());
    }

    @Test
    void responseMasksKeysAndWipesThem() {
        byte[] publicKey = {1, 2};
        byte[] privateKey = {3, 4};
        KeyGenerateResponse response = KeyGenerateResponse.builder().setPublicKey(publicKey)
                .setPrivateKey(privateKey).setAlgorithm(CryptoAlgorithm.RSA).build();
        assertEquals("KeyGenerateResponse{publicKey=***, privateKey=***, algorithm=RSA}",
                response.toString());

        // wipeKeys() zeroes the very arrays passed to the builder, so the response holds those
        // arrays rather than copies of them.
        response.wipeKeys();
        assertArrayEquals(new byte[2], publicKey);
        assertArrayEquals(new byte[2], privateKey);
    }
}
