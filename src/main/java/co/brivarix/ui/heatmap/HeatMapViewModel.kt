/*
 * Builds heat map state from the ride list and, when the preference allows, stored location
 * feedback. uiState merges both sources off the main thread, turning each ride's route into points
 * and each feedback entry into a marker. mapContent separately derives the coordinates the map
 * should frame. A pending-deletion id lets the screen confirm before feedback is removed.
 */
package co.brivarix.ui.heatmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.toCoordinate
import co.brivarix.polyline.simplify
import co.brivarix.polyline.toCoordinates
import co.brivarix.ui.rides.RideRepository
import co.brivarix.ui.map.mapbox.toPoints
import co.brivarix.ui.map.toMarker
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import unnamed.AppPreferences
import unnamed.LocationFeedback
import unnamed.LocationFeedbackRepository
import unnamed.LocationStateProvider

class HeatMapViewModel(
  authManager: RideRepository,
  private val locationProvider: LocationStateProvider,
  private val locationFeedbackRepository: LocationFeedbackRepository,
  flagManager: AppPreferences
): ViewModel() {
  /**
   * Switching the preference off cancels the repository observation and emits an empty list, so
   * the markers disappear.
   */
  private val roadRatings: Flow<List<LocationFeedback>> = flagManager.roadRatingsOnHeatMapEnabled.flow
    .flatMapLatest { roadRatingsEnabled: Boolean ->
      if (roadRatingsEnabled) {
        locationFeedbackRepository.observeAll()
      } else {
        flowOf(emptyList())
      }
    }

  /**
   * combine waits until both rides and ratings have emitted once, then recomputes on each emission
   * from either; until then subscribers see the empty initial state.
   */
  val uiState = combine(
    authManager.rides,
    roadRatings,
  ) { rides, ratings ->
    withContext(Dispatchers.Default) {
      val polylines = rides
        .map { ride ->
          val polyline = ride.polyline ?: ""
          // Decoded route is simplified with a tolerance of 10.0 before drawing
          polyline.toCoordinates().simplify(10.0).toPoints()
        }
        .toImmutableList()

      val feedbackMarkers = ratings
        .map { it.toMarker() }
        .toImmutableList()

      HeatMapUiState(
        polylines = polylines,
        feedbackMarkers = feedbackMarkers,
      )
    }
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5000),
    initialValue = HeatMapUiState(),
  )

  /**
   * Shared eagerly with a replay of one, so collectors that arrive later still receive the latest
   * coordinates; a list equal to the previous one is not emitted again.
   */
  val mapContent: Flow<List<Coordinate>> = authManager.rides
    .map { rides ->
      val rideCoordinates: List<Coordinate> = rides
        .mapNotNull { it.endpoints }
        .flatMap { endpoints ->
          val originLatitude = endpoints.originLatitude
          val originLongitude = endpoints.originLongitude
          // An endpoint counts only when both its latitude and longitude are present; a full
          // origin with no destination longitude yields one coordinate.
          val origin = if (originLatitude != null && originLongitude != null) {
            Coordinate(originLatitude, originLongitude)
          } else {
            null
          }
          val destinationLatitude = endpoints.destinationLatitude
          val destinationLongitude = endpoints.destinationLongitude
          listOfNotNull(
            origin,
            if (destinationLatitude != null && destinationLongitude != null) {
              Coordinate(destinationLatitude, destinationLongitude)
            } else {
              null
            },
          )
        }
      // The location is read once per rides emission and is not observed, so a location change
      // alone does not update this flow.
      val currentLocation = locationProvider.lastLocation()?.toCoordinate()
      // Without ride coordinates the map falls back to the current location
      if (rideCoordinates.isEmpty()) listOfNotNull(currentLocation) else rideCoordinates
    }
    .distinctUntilChanged()
    .shareIn(
      scope = viewModelScope,
      started = SharingStarted.Eagerly,
      replay = 1,
    )

  /**
   * Feedback id awaiting confirmation; null means no prompt is pending.
   */
  val requestDeleteLocationFeedbackMarker = MutableStateFlow<String?>(value = null)

  fun requestDeleteLocationFeedback(marker: String) {
    requestDeleteLocationFeedbackMarker.value = marker
  }

  fun cancelDeleteLocationFeedback() {
    requestDeleteLocationFeedbackMarker.value = null
  }

  /**
   * Clears the request before calling the repository, so the prompt is dismissed even if that call
   * throws.
   */
  fun deleteLocationFeedback(id: String) {
    requestDeleteLocationFeedbackMarker.value = null

    locationFeedbackRepository.deleteLocationFeedback(id)
  }
}
