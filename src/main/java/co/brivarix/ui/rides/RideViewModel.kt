/*
 * Builds one ride's list-item UI state by combining flows for its name, date, formatted distance
 * and projected route, adding a duration string. The combine emits only after each of the four
 * flows has emitted once. Every combined state is also stored in lastUiState.
 */
package co.brivarix.ui.rides

import co.brivarix.ui.common.polyline.PolylineViewModel
import unnamed.DistanceFormatter
import unnamed.GreetingFormatter
import co.brivarix.polyline.simplify
import co.brivarix.polyline.toCoordinates
import unnamed.formatDuration
import co.brivarix.ui.common.polyline.mercatorProjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class RideViewModel(
    val ride: Ride,
    private val rideFormatter: GreetingFormatter,
    private val distanceFormatter: DistanceFormatter,
    lastUiState: JourneyItemUiState = JourneyItemUiState(),
) {
    /**
     * Starts as the constructor value, which is an empty state by default, and can be replaced
     * only by getUiState emissions.
     */
    var lastUiState: JourneyItemUiState = lastUiState
        private set

    private fun getDate() = rideFormatter.dateFlow(ride)

    /**
     * A missing distance is formatted as 0.0, and only the formatted value is kept.
     */
    private fun getDistance() = distanceFormatter
        .distanceFlow(ride.distance ?: 0.0)
        .map { it.value }

    /**
     * Recomputed on each combine emission rather than flowed, and a null duration formats as 0.
     */
    private fun getDuration(): String =
        formatDuration(ride.duration ?: 0L, false)


    private fun getName() = rideFormatter.nameFlow(ride, false)

    /**
     * A ride without a route still emits one empty PolylineViewModel, so the combine is not held
     * back.
     */
    private fun getPolylineViewModel() = when (val polyline = ride.polyline) {
        null -> flowOf(PolylineViewModel())
        else -> polylineFlow(polyline)
    }

    // Decodes the encoded route and simplifies it with a tolerance of 30.0 off the calling thread.
    private fun polylineFlow(polyline: String): Flow<PolylineViewModel> = flow {
        val simplified = withContext(Dispatchers.IO) {
            polyline.toCoordinates()
                .simplify(30.0)
                .map { point -> point.mercatorProjection() }
        }
        // The route is emitted as a single-segment list.
        emit(PolylineViewModel(listOf(simplified)))
    }

    fun getUiState(): Flow<JourneyItemUiState> = combine(
        getName(),
        getDate(),
        getDistance(),
        getPolylineViewModel()
    ) { name, date, distance, polyline ->
        JourneyItemUiState(
            name = name,
            date = date,
            distance = distance,
            duration = getDuration(),
            polylineViewModel = polyline
        )
    }.onEach {
        // This assignment runs only while the returned flow is being collected.
        lastUiState = it
    }
}
