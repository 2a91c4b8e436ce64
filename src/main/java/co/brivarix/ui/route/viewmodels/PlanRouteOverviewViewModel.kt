package co.brivarix.ui.route.viewmodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
        val startQueryText: ErrorMessage = IntResource(2132018197),
        val viaQueryText: ErrorMessage = IntResource(2132018208),
        val endQueryText: ErrorMessage = IntResource(2132018181),
        val startIcon: Int = 2131231315,
        val viaIcon: Int = 2131231316,
        val endIcon: Int = 2131231314,
        val isViaVisible: Boolean = false
    )

    val uiState: Flow<UiState> get() = combine(
        routePlanner.routePlanState,
        // Emit the current location before the first location update
        locationProvider.location().onStart<Location?> {
            emit(locationProvider.lastLocation())
        }
    ) { plan, location ->
        // The stops after the start, the last being the end; with none, the end row shows its placeholder.
        val start = plan.origin
        val some = plan.waypoints.ifEmpty { listOf(null) }
        val startQueryText = start.format(location, 2132018449)
        val viaQueryText = when {
            // With more than two entries in the list, the via row shows a count resource built
            // from size minus one instead of naming a single waypoint.
            some.size > 2 -> IntResource(2132018184, some.size - 1)
            else -> some.first().format(location, 2132018208)
        }
        val endQueryText = some.last().format(location, 2132018450)

        val startIcon = start.icon(location, 2131231315)
        // The via icon ignores location; only the list size chooses between the two icons.
        val viaIcon = if (some.size > 2) {
            2131231317
        } else 2131231221
        val endIcon = some.last().icon(location, 2131231314)

        // The via row is visible only when the list holds more than one entry, so a single entry
        // shows start and end only.
        UiState(startQueryText, viaQueryText, endQueryText, startIcon, viaIcon, endIcon, some.size > 1)
    }.distinctUntilChanged()

    /**
     * Location is passed through when known, else the waypoint's own text; a null waypoint falls
     * back to the placeholder resource.
     */
    private fun Waypoint?.format(location: Location?, @StringRes resId: Int): ErrorMessage = when {
        this != null && location != null -> textWithLocation(location)
        this != null -> textFromWaypoint()
        else -> IntResource(resId)
    }

    @DrawableRes
    private fun Waypoint?.icon(location: Location?, @DrawableRes defaultIcon: Int): Int = when {
        // A waypoint within 25.0 of the current location gets its own icon ahead of the default.
        this != null && location != null && isCloseTo(Waypoint2(location.latitude, location.longitude, null), 25.0) -> 2131231100
        this != null -> defaultIcon
        else -> 2131231026
    }
}
