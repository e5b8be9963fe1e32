// Stand-in for the maker's own library class of the same name, which no registry serves.
package com.e1c.chassis.gears.base;

public final class GearsStrings {
    private GearsStrings() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
