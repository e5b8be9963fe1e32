/*
 * Runs the same four checks over the secret encrypt and decrypt requests and responses. For each
 * type, build() must reject an empty secret array and a missing algorithm. Two builds from equal
 * content must be equal, and toString() must mask the secret as *** while still naming the
 * algorithm.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import static com.e1c.g5rt.server.repomanager.app.api.secret.CryptoAlgorithm.RSA;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SecretRequestsTest {

    @Test
    void encryptRequest() {
        // A zero-length secret is refused even with the algorithm set, and a one-byte secret
        // without an algorithm is refused too.
        reject(() -> SecretEncryptRequest.builder().setSecret(new byte[0]).setAlgorithm(RSA).build());
        reject(() -> SecretEncryptRequest.builder().setSecret(new byte[] {1}).build());
        SecretEncryptRequest request = SecretEncryptRequest.builder().setSecret(new byte[] {1})
                .setAlgorithm(RSA).build();
        // Each build gets its own new byte array, so this equality compares array contents, not
        // array identity.
        assertEquals(request, SecretEncryptRequest.builder().setSecret(new byte[] {1})
                .setAlgorithm(RSA).build());
        assertEquals("SecretEncryptRequest{secret=***, algorithm=RSA}", request.toString());
    }

    @Test
    void encryptResponse() {
        // Responses follow the same rules as requests: an empty secret and a missing algorithm are
        // both rejected.
        reject(() -> SecretEncryptResponse.builder().setSecret(new byte[0]).setAlgorithm(RSA).build());
        reject(() -> SecretEncryptResponse.builder().setSecret(new byte[] {1}).build());
        SecretEncryptResponse response = SecretEncryptResponse.builder().setSecret(new byte[] {1})
                .setAlgorithm(RSA).build();
        assertEquals(response, SecretEncryptResponse.builder().setSecret(new byte[] {1})
                .setAlgorithm(RSA).build());
        assertEquals("SecretEncryptResponse{secret=***, algorithm=RSA}", response.toString());
    }

    @Test
    void decryptRequest() {
        reject(() -> SecretDecryptRequest.builder().setSecret(new byte[0]).setAlgorithm(RSA).build());
        reject(() -> SecretDecryptRequest.builder().setSecret(new byte[] {1}).build());
        SecretDecryptRequest request = SecretDecryptRequest.builder().setSecret(new byte[] {1})
                .setAlgorithm(RSA).build();
        assertEquals(request, SecretDecryptRequest.builder().setSecret(new byte[] {1})
                .setAlgorithm(RSA).build());
        assertEquals("SecretDecryptRequest{secret=***, algorithm=RSA}", request.toString());
    }

    @Test
    void decryptResponse() {
        reject(() -> SecretDecryptResponse.builder().setSecret(new byte[0]).setAlgorithm(RSA).build());
        reject(() -> SecretDecryptResponse.builder().setSecret(new byte[] {1}).build());
        SecretDecryptResponse response = SecretDecryptResponse.builder().setSecret(new byte[] {1})
                .setAlgorithm(RSA).build();
        assertEquals(response, SecretDecryptResponse.builder().setSecret(new byte[] {1})
                .setAlgorithm(RSA).build());
        assertEquals("SecretDecryptResponse{secret=***, algorithm=RSA}", response.toString());
    }

    /**
     * Wraps assertThrows so each rejected build reads as one call; any other exception, or none at
     * all, fails the test.
     */
    private static void reject(Runnable build) {
        assertThrows(IllegalArgumentException.class, build::run);
    }
}
