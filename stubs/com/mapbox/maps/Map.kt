// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.MutableSharedFlow
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import kotlinx.coroutines.flow.MutableStateFlow

class StyleLoaded(val timestamp: Long = System.currentTimeMillis())

class RenderFrameFinished(val timestamp: Long = System.currentTimeMillis())

enum class MapLoadingErrorType { STYLE, SPRITE, SOURCE, TILE, GLYPHS }

/** A drawable given by resource id or bitmap. */
class ImageHolder private constructor(val drawableId: Int?, val bitmap: Bitmap?) {
    companion object {
        @JvmStatic fun from(drawableId: Int) = ImageHolder(drawableId, null)
        @JvmStatic fun from(bitmap: Bitmap) = ImageHolder(null, bitmap)
    }
}

/** A loaded style: its URI, the images and the layers (by id) added to it. */
class Style(val styleURI: String) {
    val images = LinkedHashMap<String, Bitmap>()
    val layers = LinkedHashMap<String, Any>()
}

/** The map's camera, style and images. Loading a style completes at once. */
class MapboxMap {
    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set
    var style: Style? = null
        private set
    internal val styleFlow = MutableStateFlow<Style?>(null)
    internal val styleLoaded = MutableSharedFlow<StyleLoaded>(replay = 1)
    internal val cameraChanged = MutableSharedFlow<CameraChanged>(replay = 1)

    /**
     * Always true here; Mapbox reports false once the map is destroyed.
     */
    fun isValid(): Boolean = true

    fun loadStyle(styleUri: String) {
        val loaded = Style(styleUri)
        style = loaded
        styleFlow.value = loaded
        styleLoaded.tryEmit(StyleLoaded())
    }

    fun setCamera(options: CameraOptions) {
        cameraState = cameraState.with(options)
        cameraChanged.tryEmit(CameraChanged(cameraState))
    }

    fun addImage(imageId: String, bitmap: Bitmap) {
        style?.images?.put(imageId, bitmap)
    }
}

/** A plain view holding a MapboxMap and the plugins the app asks for. */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val mapboxMap = MapboxMap()
    val viewAnnotationManager = ViewAnnotationManager()
    internal val plugins = HashMap<String, Any>()

    /**
     * Only the annotation plugin is registered, so getPlugin returns null for any other id, such
     * as the gestures or location plugins, which Mapbox's MapView loads by default.
     */
    init {
        plugins["MAPBOX_ANNOTATION_PLUGIN_ID"] = AnnotationPlugin()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getPlugin(id: String): T? = plugins[id] as T?
}

/** Where a view annotation stands. */
class ViewAnnotationOptions private constructor(val geometry: Point?) {
    class Builder {
        private var geometry: Point? = null
        fun geometry(geometry: Point) = apply { this.geometry = geometry }
        fun build() = ViewAnnotationOptions(geometry)
    }
}

/** Keeps the views put on the map with their options. */
class ViewAnnotationManager {
    val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        annotations[view] = options
    }

    fun updateViewAnnotation(view: View, options: ViewAnnotationOptions): Boolean =
        annotations.containsKey(view).also { if (it) annotations[view] = options }

    fun removeViewAnnotation(view: View): Boolean = annotations.remove(view) != null

    fun removeAllViewAnnotations() = annotations.clear()
}
