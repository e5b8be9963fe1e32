/**
 * Parameters in this package are non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.server.repomanager.app.api.secret;

import com.e1c.annotations.ParametersAreNonnullByDefault;
