package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.g5.i18n.ILocalizedStringSupplier;

/**
 * Исключение при работе с размещенными в хранилище данными и метаданными.
 */
public class HostedException
    extends RuntimeException
{

    private final ILocalizedStringSupplier supplier;

    /** @see Exception#Exception(String) */
    public HostedException(ILocalizedStringSupplier supplier)
    {
        // The message is taken from the supplier once, here, so getMessage keeps the text as it
        // was at construction.
        super(supplier.get());
        this.supplier = supplier;
    }

    /** @see Exception#Exception(String, Throwable) */
    public HostedException(ILocalizedStringSupplier supplier, Throwable cause)
    {
        super(supplier.get(), cause);
        this.supplier = supplier;
    }

    /** {@inheritDoc} */
    @Override
    public String getLocalizedMessage()
    {
        // Asks the supplier again on every call, so this text can differ from getMessage.
        return supplier == null ? super.getLocalizedMessage() : supplier.get();
    }
}
