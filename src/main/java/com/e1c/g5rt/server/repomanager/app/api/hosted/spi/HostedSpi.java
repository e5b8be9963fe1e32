package com.e1c.g5rt.server.repomanager.app.api.hosted.spi;

import com.e1c.g5rt.server.repomanager.app.api.hosted.HostedRepositoryOperations;
import com.e1c.g5rt.server.repomanager.domain.HostedRepository;

/**
 * SPI для реализации работы с хранилищем.
 */
public interface HostedSpi
    extends HostedRepositoryOperations
{

    /**
     * Возвращает {@link HostedRepository.HostedRepositoryBuilder}.
     *
     * @return {@link HostedRepository.HostedRepositoryBuilder}
     */
    HostedRepository.HostedRepositoryBuilder getRepository();
}
