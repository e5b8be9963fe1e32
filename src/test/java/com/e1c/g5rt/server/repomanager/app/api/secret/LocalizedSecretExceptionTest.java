/*
 * Checks that LocalizedSecretException takes getMessage() once from the supplier when built, while
 * getLocalizedMessage() asks the supplier again and sees the later text.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LocalizedSecretExceptionTest {

    @Test
    void messageIsFixedWhileLocalizedMessageAsksAgain() {
        String[] text = {"first"};
        LocalizedSecretException exception = new LocalizedSecretException(() -> text[0]);
        text[0] = "second";
        assertEquals("first", exception.getMessage());
        assertEquals("second", exception.getLocalizedMessage());
    }
}
