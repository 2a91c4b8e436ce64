/*
 * Composable that draws the heat-map screen inside BeelineMapboxMap, taking camera bounds,
 * polylines and feedback markers from the state that a_2.c derives from viewModel.uiState.
 */
package co.brivarix.ui.heatmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.e_2

import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.mapbox.BeelineMapboxMap
import co.brivarix.ui.map.mapbox.points.LocationFeedbackPointGroup
import co.brivarix.ui.map.mapbox.polylines.HeatMapPolylineGroup

import x2.a_2

@Composable fun HeatMap(
    viewModel: HeatMapViewModel,
    mapViewModel: MapViewModel,
    modifier: e_2 = e_2
) {
    val state = a_2.c(viewModel.uiState)

    BeelineMapboxMap(
        viewModel = mapViewModel,
        modifier = modifier,
        cameraBounds = state.value.cameraBounds
    ) {
        HeatMapPolylineGroup(
            polylines = state.value.polylines
        )
        LocationFeedbackPointGroup(
            markers = state.value.feedbackMarkers,
            onDeleteClicked = remember(viewModel) { viewModel::requestDeleteLocationFeedback }
        )
    }
}
