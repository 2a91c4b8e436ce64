// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.plugin.annotation

import com.google.gson.JsonObject
import com.mapbox.geojson.Geometry

/** A shape kept by an annotation manager, with its properties in jsonObject. */
abstract class Annotation<T : Geometry>(val id: String, var geometry: T) {
    val jsonObject = JsonObject()
    var isDraggable: Boolean = false
}

class AnnotationConfig(val belowLayerId: String? = null, val layerId: String? = null, val sourceId: String? = null)

/** Makes annotation managers for a map. */
class AnnotationPlugin {
    val managers = ArrayList<Any>()
}
