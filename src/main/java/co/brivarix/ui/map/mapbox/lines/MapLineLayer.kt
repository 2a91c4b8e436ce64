package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import unnamed.ColorValue
import unnamed.DoubleValue
import unnamed.GeoJsonData
import unnamed.GeoJsonSourceState
import unnamed.ImmutableList
import unnamed.LineLayer
import unnamed.LineLayerState
import unnamed.toImmutableList

const val OccludedLineOpacity = 0.8
private const val LineEmissiveStrength = 1.0

@Composable
fun MapLineLayer(id: String, features: ImmutableList<Feature>, onCreate: LineLayerState.() -> Unit) {
  val source = remember { GeoJsonSourceState() }
  // The source is kept across recompositions and only its data is replaced when the features
  // change.
  source.data = remember(features) { GeoJsonData(features) }
  LineLayer(source, id) {
    // Configure emission strength and the opacity used where the line is occluded.
    lineEmissiveStrength = DoubleValue(LineEmissiveStrength)
    lineOcclusionOpacity = DoubleValue(OccludedLineOpacity)
    // Runs after the shared defaults so a caller can override them.
    onCreate()
  }
}

@Composable
fun MapLineLayer(id: String, points: ImmutableList<Point>, style: LineStyle) {
  // An empty result is passed through, giving a layer with no features.
  val features = remember(points) { listOfNotNull(points.toLineFeature()).toImmutableList() }
  MapLineLayer(id, features) {
    lineColor = ColorValue(style.color)
    lineWidth = DoubleValue(style.width)
    lineOpacity = DoubleValue(style.opacity)
  }
}

fun List<Point>.toLineFeature(properties: JsonObject? = null): Feature? {
  // A line string needs at least two points, so shorter lists give null instead of a feature.
  return if (size < 2) {
    null
  } else {
    Feature.fromGeometry(LineString.fromLngLats(this), properties)
  }
}
