/*
 * Translates edits on a start-first list of route points back into the route state held by
 * RoutePlannerViewModel: list index 0 is the origin, and index i from 1 on is waypoints[i - 1].
 * Deletions and drags either go to the planner or rebuild the state with copy and setRouteState,
 * while two read-only flows derived from routePlanState expose the item list and the add-stop
 * flag. Every member casts routePlanner to RoutePlannerViewModel, so any other RoutePlannerHost
 * fails with ClassCastException.
 */
package co.brivarix.ui.route.waypointcontrols

import co.brivarix.ui.route.viewmodels.PlanRouteMarkerViewModel
import kotlinx.coroutines.flow.Flow
import co.brivarix.analytics.Analytics
import unnamed.AnalyticsEvent
import unnamed.RouteSource as CombiningStrategy
import unnamed.Onboarding
import unnamed.RoutePlannerHost
import unnamed.RoutePlannerViewModel
import unnamed.StateSource

class WaypointControlsViewModel(
        private val routePlanner: RoutePlannerHost,
        val locationProvider: StateSource,
        private val onboarding: Onboarding,
        private val planRouteMarkerViewModel: PlanRouteMarkerViewModel) {

    fun delete(model: WaypointControlsItemViewModel) {
        planRouteMarkerViewModel.deselectMarker()
        // Deleting the start clears the last waypoint and, when more than one stop is planned,
        // promotes the first waypoint to origin: waypoints [A, B, C] become origin A with
        // waypoints [B, C].
        if (model.isStart()) {
            (routePlanner as RoutePlannerViewModel).run {
                if (isEnabled()) {
                    updateLastWaypoint(null)
                    // the first waypoint becomes the new start
                    if (plannedStops().size > 1 && isEnabled() && plannedStops().isNotEmpty()) {
                        with(getRouteState()) {
                            setRouteState(
                                if (routeType == CombiningStrategy.RoundTrip) {
                                    copy(
                                        origin = waypoints.first(),
                                        waypoints = waypoints.drop(1),
                                        routeType = CombiningStrategy.OneWay
                                    )
                                } else {
                                    copy(origin = waypoints.first(), waypoints = waypoints.drop(1))
                                }
                            )
                        }
                    }
                }
            }
        } else {
            (routePlanner as RoutePlannerViewModel).removeWaypoint(model.getIndex() - 1)
        }
    }

    val itemViewModels: Flow<List<WaypointControlsItemViewModel>>
        get() = (routePlanner as RoutePlannerViewModel).routePlanState
                .let {
                    WaypointItemsFlow(it, this)
                }


    val isAddStopEnabledFlow: Flow<Boolean>
        get() = (routePlanner as RoutePlannerViewModel).routePlanState
                .let {
                    AddStopEnabledFlow(it)
                }


    /**
     * The onboarding flag and analytics event are recorded before the enabled check, so they fire
     * even when nothing moves.
     */
    fun onItemDragged(fromIndex: Int, toIndex: Int) {
        onboarding.dragHint.set(true)
        Analytics.track(AnalyticsEvent.WaypointDragged)
        /*
            0 = start
            startPoint is the start of the list
            waypoints start at start + 1 until end
            to make things easier, bring fromIndex, toIndex to the indices of the (underlying old) list
         */
        if (fromIndex == 0) {
            (routePlanner as RoutePlannerViewModel).moveWaypoint(0, toIndex - 1)
            return
        }
        if (toIndex == 0) {
            (routePlanner as RoutePlannerViewModel).moveWaypoint(fromIndex - 1, 0)
            return
        }

        (routePlanner as RoutePlannerViewModel).run {
            if (!isEnabled()) return
            // Dragging item 3 onto item 1 gives copyFrom 2 and copyTo 0; with waypoints [A, B, C]
            // the rebuilt list is [C, A, B].
            val copyFrom = fromIndex - 1
            val copyTo = toIndex - 1
            with(getRouteState()) {
                val oldList = waypoints
                val newList = ArrayList(oldList.filterIndexed { i, _ -> i != copyFrom })
                val item = oldList[copyFrom]
                newList.apply {
                    add(copyTo, item)
                }
                setRouteState(
                    if (routeType == CombiningStrategy.RoundTrip) {
                        // In a round trip the origin follows the final entry of the reordered
                        // list.
                        copy(origin = newList.last(), waypoints = newList)
                    } else {
                        copy(waypoints = newList)
                    }
                )
            }
        }
    }


}
