// Stand-in for the maker's own library annotation of the same name, which no registry serves.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}
