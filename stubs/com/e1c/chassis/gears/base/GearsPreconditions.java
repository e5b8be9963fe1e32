// Stand-in for the maker's own library class of the same name, which no registry serves.
package com.e1c.chassis.gears.base;

public final class GearsPreconditions {
    private GearsPreconditions() {
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
