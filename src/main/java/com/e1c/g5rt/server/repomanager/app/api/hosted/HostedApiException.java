/*
 * General hosted API failure with a localized message supplier and an optional cause.
 * HostedApiNotFoundException is a subclass, so catching this type catches not-found failures too.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.g5.i18n.ILocalizedStringSupplier;

public class HostedApiException extends HostedException {
    public HostedApiException(ILocalizedStringSupplier msgSupplier) {
        super(msgSupplier);
    }

    public HostedApiException(ILocalizedStringSupplier msgSupplier, Throwable cause) {
        super(msgSupplier, cause);
    }

}
