/*
 * Subtype of RemoteException that forwards the message supplier and optional cause unchanged, so a
 * catch block can single out this type among RemoteException failures.
 */
package com.e1c.g5rt.server.repomanager.app.api.remote;

import com.e1c.g5.i18n.ILocalizedStringSupplier;

public class RemoteAccessException
    extends RemoteException
{

    /** @see RemoteException#RemoteException(ILocalizedStringSupplier) */
    public RemoteAccessException(ILocalizedStringSupplier supplier)
    {
        super(supplier);
    }

    /** @see RemoteException#RemoteException(ILocalizedStringSupplier, Throwable) */
    public RemoteAccessException(ILocalizedStringSupplier supplier, Throwable cause)
    {
        super(supplier, cause);
    }
}
