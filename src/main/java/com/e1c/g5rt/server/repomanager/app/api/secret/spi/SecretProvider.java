package com.e1c.g5rt.server.repomanager.app.api.secret.spi;

import com.e1c.g5rt.server.repomanager.app.api.secret.CryptoAlgorithm;
import com.e1c.g5rt.server.repomanager.app.api.secret.KeyGenerateRequest;
import com.e1c.g5rt.server.repomanager.app.api.secret.KeyGenerateResponse;

import reactor.core.publisher.Mono;

/**
 * Предоставитель паролей.
 * <p>
 * Также предоставляет информацию по настройке алгоритма генерации секрета.
 */
public interface SecretProvider {

    /**
     * Ленивая генерация секрета.
     *
     * @param request {@link KeyGenerateRequest}
     * @return {@link KeyGenerateResponse}
     */
    Mono<KeyGenerateResponse> resolveSecret(KeyGenerateRequest request);

    /**
     * Получение настроек алгоритма генерации секрета.
     *
     * @return {@link CryptoAlgorithm}
     */
    CryptoAlgorithm getSecretSettings();
}
