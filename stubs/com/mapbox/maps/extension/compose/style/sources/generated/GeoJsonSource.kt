// Stand-in for the Mapbox Maps Compose extension (not served): a GeoJSON source keeps its features; draws nothing.
package com.mapbox.maps.extension.compose.style.sources.generated

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.geojson.Feature

class GeoJSONData(val features: List<Feature>)

/** A source that layers draw from. */
abstract class SourceState

/** A vector tile source; [url] names its tileset. */
class VectorSourceState : SourceState() {
    var url: com.mapbox.maps.extension.compose.style.StringValue? = null
}

@androidx.compose.runtime.Composable
fun rememberVectorSourceState(init: VectorSourceState.() -> Unit = {}): VectorSourceState =
    androidx.compose.runtime.remember { VectorSourceState().apply(init) }

class GeoJsonSourceState : SourceState() {
    var data: GeoJSONData by mutableStateOf(GeoJSONData(emptyList()))
}
