/*
 * Contract for encrypting and decrypting secret bytes, with each result delivered as a Reactor
 * Mono.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import reactor.core.publisher.Mono;

public interface SecretCipher {
    Mono<SecretEncryptResponse> encrypt(SecretEncryptRequest request);

    Mono<SecretDecryptResponse> decrypt(SecretDecryptRequest request);
}
