/*
 * Lists the supported crypto algorithms and finds one by name, ignoring case; a null or unknown
 * name gives an empty Optional.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import java.util.Arrays;
import java.util.Optional;

public enum CryptoAlgorithm {
    RSA;

    public static Optional<CryptoAlgorithm> findByName(String name) {
        return Arrays.stream(CryptoAlgorithm.values())
                .filter(it -> it.name().equalsIgnoreCase(name))
                .findAny();
    }
}
