/*
 * Assembles the overlay UI state from the tuples built by OverlayUiStateFunction1 to 4 plus the
 * waypoint UI state. Each tuple is read by position, so the order of elements in each Pair or
 * Triple decides which field gets which value.
 */
package co.brivarix.ui.route

import android.net.Uri
import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel
import unnamed.RouteOverlayData

class OverlayUiStateFunction5 {
    suspend operator fun invoke(flagAndState: Pair<Boolean, PlanRouteViewModel.State>, state: PlanRouteOverviewViewModel.UiState, flagPair: Pair<Boolean, Boolean>, flagTriple: Triple<Boolean, Boolean, RouteOverlayData>, flagAndUri: Pair<Boolean, Uri?>): PlanRouteOverlayUiState {
        // The Triple's first and third entries fill the debugHover fields, and genericError stays
        // null when flagAndUri carries no Uri.
        return PlanRouteOverlayUiState(
            debugSnapRoutePoints = flagAndState.first,
            debugRouteRawPoints = flagAndState.second,
            waypointUiState = state,
            debugShowPinnedTrips = flagPair.first,
            debugHeatmap = flagPair.second,
            debugHoverClosures = flagTriple.first,
            debugHighestResolution = flagTriple.second,
            debugHoverNodes = flagTriple.third,
            show3dTerrain = flagAndUri.first,
            genericError = flagAndUri.second
        )
    }
}
