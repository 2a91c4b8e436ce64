/*
 * Bundles the pinned-trips and heatmap flags into a Pair for OverlayUiStateFunction5.
 */
package co.brivarix.ui.route

class OverlayUiStateFunction2 {
    suspend operator fun invoke(debugShowPinnedTrips: Boolean, debugHeatmap: Boolean): Pair<Boolean, Boolean> {
        return Pair(debugShowPinnedTrips, debugHeatmap)
    }
}
