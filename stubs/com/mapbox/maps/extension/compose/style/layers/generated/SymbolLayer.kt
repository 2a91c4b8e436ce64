// Stand-in for the Mapbox Maps Compose extension (not served): a symbol layer is kept in the map's style under its id; draws nothing.
package com.mapbox.maps.extension.compose.style.layers.generated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.mapbox.maps.extension.compose.LocalMapView
import com.mapbox.maps.extension.compose.style.BooleanValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.ImageValue
import com.mapbox.maps.extension.compose.style.sources.generated.SourceState
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment

class SymbolLayerState(val sourceState: SourceState) {
    var iconImage: ImageValue? = null
    var iconRotationAlignment: IconRotationAlignment? = null
    var iconOpacity: DoubleValue? = null
    var iconSize: DoubleValue? = null
    var iconAllowOverlap: BooleanValue? = null
}

/** Keeps a symbol layer over [sourceState] in the map's style while composed. */
@Composable
fun SymbolLayer(sourceState: SourceState, layerId: String, init: SymbolLayerState.() -> Unit = {}) {
    val mapView = LocalMapView.current ?: return
    val state = remember(sourceState) { SymbolLayerState(sourceState) }
    state.init()
    // Put again into each style the map loads (a new style starts without the app's layers).
    val style = mapView.mapboxMap.styleFlow.collectAsState().value
    SideEffect { style?.layers?.put(layerId, state) }
    DisposableEffect(mapView, layerId) {
        onDispose { mapView.mapboxMap.style?.layers?.remove(layerId) }
    }
}
