/*
 * Signals that something asked of the hosted API was not found. As a HostedApiException subclass,
 * it is caught by handlers for that type.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.g5.i18n.ILocalizedStringSupplier;

public class HostedApiNotFoundException extends HostedApiException {
    public HostedApiNotFoundException(ILocalizedStringSupplier msgSupplier) {
        super(msgSupplier);
    }

    public HostedApiNotFoundException(ILocalizedStringSupplier msgSupplier, Throwable cause) {
        super(msgSupplier, cause);
    }

}
