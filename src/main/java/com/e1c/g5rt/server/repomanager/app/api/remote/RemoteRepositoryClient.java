package com.e1c.g5rt.server.repomanager.app.api.remote;

import java.io.InputStream;

import com.e1c.g5rt.server.repomanager.domain.Repository;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Клиент для работы с remote-хранилищем.
 */
public interface RemoteRepositoryClient
{

    /**
     * Выгрузка исходников в репозиторий.
     *
     * @param remoteUploadRequest запрос на выгрузку исходников, не {@code null}
     *
     * @return сигнал, сигнализирующий об успехе или неудаче загрузки исходников в репозиторий
     */
    Mono<Void> upload(RemoteUploadRequest remoteUploadRequest);

    /**
     * Загрузка архива файлов
     *
     * @param remoteArchiveDownloadRequest запрос на получения архива файлов, не {@code null}
     *
     * @return сигнал, содержащий  {@link java.io.InputStream}
     */
    Mono<InputStream> download(RemoteArchiveDownloadRequest remoteArchiveDownloadRequest);

    /**
     * Возвращает список ветвей remote-хранилища.
     *
     * @param repository хранилище, не {@code null}
     *
     * @return список ветвей, не {@code null}
     */
    Flux<Branch> listBranches(Repository repository);
}
