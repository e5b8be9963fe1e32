/*
 * Tests that a hosted exception fixes getMessage from the supplier at construction while
 * getLocalizedMessage asks the supplier again, and that the not-found exception is a
 * HostedApiException while the conflict exception is not.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HostedExceptionTest {

    @Test
    void messageIsFixedWhileLocalizedMessageAsksAgain() {
        // A one-element array lets the lambda see the later change, because captured locals must
        // stay effectively final.
        String[] text = {"first"};
        HostedException exception = new HostedApiNotFoundException(() -> text[0]);
        text[0] = "second";
        assertEquals("first", exception.getMessage());
        assertEquals("second", exception.getLocalizedMessage());
    }

    @Test
    void notFoundIsApiExceptionAndConflictIsNot() {
        HostedException notFound = new HostedApiNotFoundException(() -> "missing");
        HostedException conflict = new HostedApiConflictException(() -> "taken");
        assertTrue(notFound instanceof HostedApiException);
        assertFalse(conflict instanceof HostedApiException);
    }
}
