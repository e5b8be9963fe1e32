/**
 * Обобщает задачу по добавлению аннотации {@link ParametersAreNonnullByDefault} классам пакета
 * {@link com.e1c.g5rt.server.repomanager.app.api.remote}.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.server.repomanager.app.api.remote;

import com.e1c.annotations.ParametersAreNonnullByDefault;
