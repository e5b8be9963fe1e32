/**
 * Маркер: параметры в этом пакете по умолчанию не должны быть null.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.server.repomanager.app.api.secret.spi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
