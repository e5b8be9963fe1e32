/*
 * An unchecked exception whose message comes from a localized string supplier. The constructor
 * reads the supplier once to set the base message, and getLocalizedMessage() calls it again on
 * each invocation instead of returning that stored text.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import com.e1c.g5.i18n.ILocalizedStringSupplier;

public class LocalizedSecretException extends RuntimeException {
    private final ILocalizedStringSupplier messageSupplier;

    public LocalizedSecretException(ILocalizedStringSupplier messageSupplier) {
        super(messageSupplier.get());
        this.messageSupplier = messageSupplier;
    }

    public LocalizedSecretException(ILocalizedStringSupplier messageSupplier, Throwable cause) {
        super(messageSupplier.get(), cause);
        this.messageSupplier = messageSupplier;
    }

    @Override
    public String getLocalizedMessage() {
        return messageSupplier == null ? super.getLocalizedMessage() : messageSupplier.get();
    }
}
