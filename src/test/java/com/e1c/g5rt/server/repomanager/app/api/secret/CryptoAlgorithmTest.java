/*
 * Checks that CryptoAlgorithm.findByName ignores case, so rsa and RsA both give RSA, and that an
 * unknown name or null gives an empty Optional instead of throwing.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class CryptoAlgorithmTest {

    @Test
    void findsByNameInAnyCase() {
        assertEquals(Optional.of(CryptoAlgorithm.RSA), CryptoAlgorithm.findByName("rsa"));
        assertEquals(Optional.of(CryptoAlgorithm.RSA), CryptoAlgorithm.findByName("RsA"));
    }

    @Test
    void unknownOrNullNameGivesEmpty() {
        assertEquals(Optional.empty(), CryptoAlgorithm.findByName("dsa"));
        assertEquals(Optional.empty(), CryptoAlgorithm.findByName(null));
    }
}
