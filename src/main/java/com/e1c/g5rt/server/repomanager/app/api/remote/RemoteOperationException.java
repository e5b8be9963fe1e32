/*
 * Subtype of RemoteException whose constructors pass the message supplier and optional cause
 * straight to the parent, letting handlers tell it apart from RemoteAccessException by type.
 */
package com.e1c.g5rt.server.repomanager.app.api.remote;

import com.e1c.g5.i18n.ILocalizedStringSupplier;

public class RemoteOperationException
    extends RemoteException
{

    /** @see RemoteException#RemoteException(ILocalizedStringSupplier) */
    public RemoteOperationException(ILocalizedStringSupplier supplier)
    {
        super(supplier);
    }

    /** @see RemoteException#RemoteException(ILocalizedStringSupplier, Throwable) */
    public RemoteOperationException(ILocalizedStringSupplier supplier, Throwable cause)
    {
        super(supplier, cause);
    }
}
