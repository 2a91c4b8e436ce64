// Stand-in for the Mapbox Maps Compose extension (not served): a GeoJSON source keeps its features; draws nothing.
package com.mapbox.maps.extension.compose.style.sources.generated

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.geojson.Feature

class GeoJSONData(val features: List<Feature>)

class GeoJsonSourceState {
    var data: GeoJSONData by mutableStateOf(GeoJSONData(emptyList()))
}
