/*
 * Immutable heat map screen state: one point list per ride route plus feedback markers, both empty
 * by default.
 */
package co.brivarix.ui.heatmap

import co.brivarix.ui.map.LocationFeedbackMarker
import com.mapbox.geojson.Point
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class HeatMapUiState(
  val polylines: ImmutableList<List<Point>> = persistentListOf(),
  val feedbackMarkers: ImmutableList<LocationFeedbackMarker> = persistentListOf(),
)
