/*
 * Maps the route planner's plan and the device location into the start, via and end rows of the
 * route overview, each with a text and an icon. The format and icon extensions turn each waypoint
 * into these, using placeholders and a search icon for missing ones.
 */
package co.brivarix.ui.route.viewmodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.brivarix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import unnamed.ErrorMessage
import unnamed.IntResource
import android.location.Location
import unnamed.StateSource
import unnamed.RoutePlannerHost
import unnamed.Waypoint2
import unnamed.Waypoint4 as Waypoint
import unnamed.textFromWaypoint
import unnamed.textWithLocation

class PlanRouteOverviewViewModel(
    private val routePlanner: RoutePlannerHost,
    private val locationProvider: StateSource
) {

    data class UiState(
        val startQueryText: ErrorMessage = IntResource(R.string.plan_route_overview_start),
        val viaQueryText: ErrorMessage = IntResource(R.string.plan_route_overview_via),
        val endQueryText: ErrorMessage = IntResource(R.string.plan_route_overview_end),
        val startIcon: Int = R.drawable.ic_waypoint_start,
        val viaIcon: Int = R.drawable.ic_waypoint_via,
        val endIcon: Int = R.drawable.ic_waypoint_end,
        val isViaVisible: Boolean = false
    )

    /**
     * Being a getter, each access builds a new combined flow, which emits only once both the plan
     * and the location have produced a value.
     */
    val uiState: Flow<UiState> get() = combine(
        routePlanner.routePlanState,
        // Emit the current location before the first location update
        locationProvider.location().onStart<Location?> {
            emit(locationProvider.lastLocation())
        }
    ) { plan, location ->
        // The stops after the start, the last being the end; with none, the end row shows its placeholder.
        val start = plan.origin
        // Padding an empty list with one null keeps first() and last() from throwing and lets the
        // end row fall back.
        val some = plan.waypoints.ifEmpty { listOf(null) }
        val startQueryText = start.format(location, R.string.plan_route_choose_start)
        val viaQueryText = when {
            // Three or more stops collapse into a count of those before the end, e.g. 3 stops give
            // 2.
            some.size > 2 -> IntResource(R.string.plan_route_overview_stops, some.size - 1)
            else -> some.first().format(location, R.string.plan_route_overview_via)
        }
        val endQueryText = some.last().format(location, R.string.plan_route_choose_destination)

        val startIcon = start.icon(location, R.drawable.ic_waypoint_start)
        val viaIcon = if (some.size > 2) {
            R.drawable.ic_waypoint_stops
        } else R.drawable.ic_waypoint_default
        val endIcon = some.last().icon(location, R.drawable.ic_waypoint_end)

        // The via row shows only with two or more stops; a single stop is shown as the end.
        UiState(startQueryText, viaQueryText, endQueryText, startIcon, viaIcon, endIcon, some.size > 1)
    }.distinctUntilChanged()

    /**
     * A null waypoint shows the given placeholder; a known one adds the location to its text when
     * a location is available.
     */
    private fun Waypoint?.format(location: Location?, @StringRes resId: Int): ErrorMessage = when {
        this != null && location != null -> textWithLocation(location)
        this != null -> textFromWaypoint()
        else -> IntResource(resId)
    }

    @DrawableRes
    private fun Waypoint?.icon(location: Location?, @DrawableRes defaultIcon: Int): Int = when {
        // A waypoint within the 25.0 isCloseTo range of the current location gets the map-location
        // icon.
        this != null && location != null && isCloseTo(Waypoint2(location.latitude, location.longitude, null), 25.0) -> R.drawable.ic_map_location
        this != null -> defaultIcon
        else -> R.drawable.ic_search
    }
}
