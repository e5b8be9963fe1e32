/*
 * Checks that RemoteAccessException fixes getMessage() from the supplier when built, while
 * getLocalizedMessage() calls the supplier again each time.
 */
package com.e1c.g5rt.server.repomanager.app.api.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RemoteExceptionTest {

    @Test
    void messageIsFixedWhileLocalizedMessageAsksAgain() {
        String[] text = {"first"};
        RemoteException exception = new RemoteAccessException(() -> text[0]);
        text[0] = "second";
        assertEquals("first", exception.getMessage());
        assertEquals("second", exception.getLocalizedMessage());
    }
}
