/*
 * Bundles two flags and the node overlay data into a Triple whose element order
 * OverlayUiStateFunction5 reads by position.
 */
package co.brivarix.ui.route

import unnamed.RouteOverlayData

class OverlayUiStateFunction3 {
    suspend operator fun invoke(debugClosures: Boolean, debugHighestResolution: Boolean, debugNodes: RouteOverlayData): Triple<Boolean, Boolean, RouteOverlayData> {
        return Triple(debugClosures, debugHighestResolution, debugNodes)
    }
}
