// Stand-in for the Mapbox Maps Compose extension (not served): a line layer is kept in the map's style under its id; draws nothing.
package com.mapbox.maps.extension.compose.style.layers.generated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.mapbox.maps.extension.compose.LocalMapView
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleListValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.StringValue
import com.mapbox.maps.extension.compose.style.sources.generated.SourceState

class LineCapValue private constructor(val value: String) {
    companion object {
        val BUTT = LineCapValue("butt")
        val ROUND = LineCapValue("round")
        val SQUARE = LineCapValue("square")
    }
}

/** A line layer's properties; null leaves the style's default. */
class LineLayerState(val sourceState: SourceState) {
    var sourceLayer: StringValue? = null
    var lineColor: ColorValue? = null
    var lineWidth: DoubleValue? = null
    var lineOpacity: DoubleValue? = null
    var lineEmissiveStrength: DoubleValue? = null
    var lineOcclusionOpacity: DoubleValue? = null
    var lineCap: LineCapValue? = null
    var lineDasharray: DoubleListValue? = null
    var lineGapWidth: DoubleValue? = null
    var lineOffset: DoubleValue? = null
}

/** Keeps a line layer over [sourceState] in the map's style while composed. */
@Composable
fun LineLayer(sourceState: SourceState, layerId: String, init: LineLayerState.() -> Unit = {}) {
    val mapView = LocalMapView.current ?: return
    val state = remember(sourceState) { LineLayerState(sourceState) }
    state.init()
    // Put again into each style the map loads (a new style starts without the app's layers).
    val style = mapView.mapboxMap.styleFlow.collectAsState().value
    SideEffect { style?.layers?.put(layerId, state) }
    DisposableEffect(mapView, layerId) {
        onDispose { mapView.mapboxMap.style?.layers?.remove(layerId) }
    }
}
