package com.e1c.g5rt.server.repomanager.domain;

/**
 * Репозиторий, над которым выполняются операции.
 */
public class Repository
{
}
