// Stand-in for the maker's own library interface of the same name, which no registry serves.
package com.e1c.g5.i18n;

@FunctionalInterface
public interface ILocalizedStringSupplier {
    String get();
}
