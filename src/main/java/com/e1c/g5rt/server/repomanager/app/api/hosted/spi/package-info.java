/**
 * Обобщает задачу по добавлению аннотации {@link ParametersAreNonnullByDefault} классам пакета
 * {@link com.e1c.g5rt.server.repomanager.app.api.hosted.spi}.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.server.repomanager.app.api.hosted.spi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
