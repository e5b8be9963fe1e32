package com.e1c.g5rt.server.repomanager.domain;

/**
 * Репозиторий, размещённый в хранилище.
 */
public class HostedRepository
    extends Repository
{

    /**
     * Построитель {@link HostedRepository}.
     */
    public static final class HostedRepositoryBuilder
    {

        /**
         * Создаёт {@link HostedRepository}.
         *
         * @return {@link HostedRepository}, не {@code null}
         */
        public HostedRepository build()
        {
            return new HostedRepository();
        }
    }
}
