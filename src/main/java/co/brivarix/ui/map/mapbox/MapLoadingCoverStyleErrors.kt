package co.brivarix.ui.map.mapbox

import com.mapbox.maps.MapLoadingErrorType
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Suspends until the map has a styled frame or the style fails to load, never waiting on both.
 */
private suspend fun MapboxState.awaitStyleLoading() {
  // Only style errors count; other loading errors do not end the wait.
  val styleErrors = mapLoadingErrors.filter { error ->
    error.type == MapLoadingErrorType.STYLE
  }.map {}

  // Resumes on the first styled frame or the first style loading error, whichever comes first.
  merge(flow { emit(firstStyledFrame()) }, styleErrors).first()
}
