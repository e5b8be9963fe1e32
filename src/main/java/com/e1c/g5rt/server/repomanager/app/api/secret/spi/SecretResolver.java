package com.e1c.g5rt.server.repomanager.app.api.secret.spi;

import com.e1c.g5rt.server.repomanager.app.api.secret.CryptoAlgorithm;
import com.e1c.g5rt.server.repomanager.app.api.secret.SecretDecryptRequest;
import com.e1c.g5rt.server.repomanager.app.api.secret.SecretDecryptResponse;
import com.e1c.g5rt.server.repomanager.app.api.secret.SecretEncryptRequest;
import com.e1c.g5rt.server.repomanager.app.api.secret.SecretEncryptResponse;

import reactor.core.publisher.Mono;

/**
 * Разрешитель паролей.
 * <p>
 * Умеет шифровать и дешифровать секреты помощью реализуемого алгоритма.
 * Также умеет предоставлять информацию по настройке алгоритма.
 */
public interface SecretResolver {

    /**
     * Дешифровка данных и возвращение секрета.
     *
     * @param request {@link SecretDecryptRequest}
     * @return {@link SecretDecryptResponse}
     */
    Mono<SecretDecryptResponse> resolveSecretValue(SecretDecryptRequest request);

    /**
     * Шифровка данных и возвращение информации о них.
     *
     * @param request {@link SecretEncryptRequest}
     * @return {@link SecretEncryptResponse}
     */
    Mono<SecretEncryptResponse> resolveSecretInfo(SecretEncryptRequest request);

    /**
     * Получение информации о настройках алгоритма шифровки/дешифровки.
     *
     * @return {@link CryptoAlgorithm}
     */
    CryptoAlgorithm getSecretSettings();
}
