package com.e1c.g5rt.server.repomanager.app.api.secret;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Declares no members; it only carries the nonnull-by-default annotation.
 */
@ParametersAreNonnullByDefault
interface NonnullByDefaultMarker {
}
