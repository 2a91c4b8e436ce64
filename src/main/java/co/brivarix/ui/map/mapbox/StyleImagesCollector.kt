/*
 * Adds every listed bitmap to the map under its image id each time a style-loaded event arrives,
 * so each loaded style gets them.
 */
package co.brivarix.ui.map.mapbox

import com.mapbox.maps.MapView
import com.mapbox.maps.StyleLoaded
import kotlinx.coroutines.flow.FlowCollector

private class StyleImagesCollector(
  private val images: List<MapboxStyleImage>,
  private val mapView: MapView
) : FlowCollector<StyleLoaded> {
  override suspend fun emit(value: StyleLoaded) =
    images.forEach { styleImage ->
      mapView.mapboxMap.addImage(styleImage.id, styleImage.bitmap)
    }
}
