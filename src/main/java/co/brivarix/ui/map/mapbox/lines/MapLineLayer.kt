/*
 * Renders GeoJSON line features as a Mapbox line layer. The general overload keeps a remembered
 * GeoJsonSourceState and replaces its data when the features change. It then applies shared
 * emissive and occlusion settings and runs the caller's onCreate to style the layer. The LineStyle
 * overload builds one feature from a point list and maps the style onto that block.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJSONData
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import kotlinx.collections.immutable.ImmutableList
import com.mapbox.maps.extension.compose.style.layers.generated.LineLayer
import com.mapbox.maps.extension.compose.style.layers.generated.LineLayerState
import kotlinx.collections.immutable.toImmutableList

const val OccludedLineOpacity = 0.8
private const val LineEmissiveStrength = 1.0

@Composable
fun MapLineLayer(id: String, features: ImmutableList<Feature>, onCreate: LineLayerState.() -> Unit) {
  // The source state is created once for each call site and then reused, so later feature lists
  // only replace its data.
  val source = remember { GeoJsonSourceState() }
  source.data = remember(features) { GeoJSONData(features) }
  LineLayer(source, id) {
    // Configure emission strength and the opacity used where the line is occluded.
    lineEmissiveStrength = DoubleValue(LineEmissiveStrength)
    lineOcclusionOpacity = DoubleValue(OccludedLineOpacity)
    // onCreate runs after the shared settings, so a caller's block can override them.
    onCreate()
  }
}

@Composable
fun MapLineLayer(id: String, points: ImmutableList<Point>, style: LineStyle) {
  val features = remember(points) { listOfNotNull(points.toLineFeature()).toImmutableList() }
  MapLineLayer(id, features) {
    lineColor = ColorValue(style.color)
    lineWidth = DoubleValue(style.width)
    lineOpacity = DoubleValue(style.opacity)
  }
}

fun List<Point>.toLineFeature(properties: JsonObject? = null): Feature? {
  // A LineString needs at least two positions, so an empty or single-point list returns null, and
  // the callers here drop it.
  return if (size < 2) {
    null
  } else {
    Feature.fromGeometry(LineString.fromLngLats(this), properties)
  }
}
