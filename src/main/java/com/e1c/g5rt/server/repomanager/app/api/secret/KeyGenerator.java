/*
 * Contract that turns a key request into a generated key pair response, delivered as a Reactor
 * Mono.
 */
package com.e1c.g5rt.server.repomanager.app.api.secret;

import reactor.core.publisher.Mono;

public interface KeyGenerator {
    Mono<KeyGenerateResponse> generate(KeyGenerateRequest request);
}
