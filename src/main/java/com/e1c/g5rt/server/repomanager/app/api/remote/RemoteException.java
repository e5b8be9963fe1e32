/*
 * Base unchecked exception for remote-repository failures whose text comes from an
 * ILocalizedStringSupplier. The supplier is read once for the standard message and then kept, so
 * getLocalizedMessage can ask it again on each call.
 */
package com.e1c.g5rt.server.repomanager.app.api.remote;

import com.e1c.g5.i18n.ILocalizedStringSupplier;

/**
 * Исключение при работе с remote-хранилищем.
 */
public class RemoteException
    extends RuntimeException
{

    private final ILocalizedStringSupplier supplier;

    /** @see RuntimeException#RuntimeException(String) */
    public RemoteException(ILocalizedStringSupplier supplier)
    {
        super(supplier.get());
        this.supplier = supplier;
    }

    /** @see RuntimeException#RuntimeException(String, Throwable) */
    public RemoteException(ILocalizedStringSupplier supplier, Throwable cause)
    {
        super(supplier.get(), cause);
        this.supplier = supplier;
    }

    /** {@inheritDoc} */
    @Override
    public String getLocalizedMessage()
    {
        // The null branch falls back to the message captured at construction.
        return supplier == null ? super.getLocalizedMessage() : supplier.get();
    }
}
