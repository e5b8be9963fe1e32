/*
 * Signals a conflict reported by the hosted API, carrying a localized message and an optional
 * cause. It extends HostedException directly, so a handler that catches HostedApiException does
 * not catch it.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.g5.i18n.ILocalizedStringSupplier;

public class HostedApiConflictException extends HostedException {
    public HostedApiConflictException(ILocalizedStringSupplier msgSupplier) {
        super(msgSupplier);
    }

    public HostedApiConflictException(ILocalizedStringSupplier msgSupplier, Throwable cause) {
        super(msgSupplier, cause);
    }

}
