/*
 * Tests deploy-key types: DeployKeyAddRequest leaves canPush false unless it is set, DeployKey
 * refuses an empty title or key, and DeployKeyGenerateResponse compares its private key by content
 * and masks it in toString. Two helpers build a key and a response with a given createdAt, so
 * equality can be checked with it set or null on either side.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class DeployKeysTest {
    private static final RepositoryId ID = new RepositoryId("42");

    @Test
    void addRequestCannotPushUnlessSet() {
        // canPush is never set in the first build, so false is the default.
        assertFalse(DeployKeyAddRequest.builder(ID).setTitle("t").setKey("k").build().isCanPush());
        assertTrue(DeployKeyAddRequest.builder(ID).setTitle("t").setKey("k").setCanPush(true)
                .build().isCanPush());
    }

    @Test
    void deployKeyRejectsEmptyTitleOrKey() {
        assertThrows(IllegalArgumentException.class,
                () -> DeployKey.builder("1").setTitle("").setKey("ssh-rsa A").build());
        assertThrows(IllegalArgumentException.class,
                () -> DeployKey.builder("1").setTitle("t").setKey("").build());
    }

    @Test
    void generateResponseMasksAndComparesKeyBytesByContent() {
        DeployKeyGenerateResponse response = response(new Date(1));
        assertEquals(response, response(new Date(1)));
        assertEquals(response.hashCode(), response(new Date(1)).hashCode());
        // The private key is printed as *** rather than as its bytes, and createdAt appears as
        // Date.toString renders it.
        assertEquals("DeployKeyGenerateResponse{id='1', title='t', privateKey=***, createdAt="
                + new Date(1) + ", canPush=false}", response.toString());
    }

    @Test
    void createdAtMayStayUnsetInEquals() {
        DeployKey key = key(null);
        assertEquals(key, key(null));
        // Both argument orders are asserted, so a null createdAt must be handled whichever object
        // equals is called on.
        assertNotEquals(key(new Date(1)), key);
        assertNotEquals(key, key(new Date(1)));

        assertEquals(response(null), response(null));
        assertNotEquals(response(new Date(1)), response(null));
        assertNotEquals(response(null), response(new Date(1)));
    }

    private static DeployKey key(Date createdAt) {
        return DeployKey.builder("1").setTitle("t").setKey("ssh-rsa A").setCreatedAt(createdAt)
                .build();
    }

    private static DeployKeyGenerateResponse response(Date createdAt) {
        // Each call makes a new one-byte array, so equal responses show that the key is compared
        // by content, not by reference.
        return DeployKeyGenerateResponse.builder("1").setTitle("t").setPrivateKey(new byte[] {1})
                .setCreatedAt(createdAt).build();
    }
}
