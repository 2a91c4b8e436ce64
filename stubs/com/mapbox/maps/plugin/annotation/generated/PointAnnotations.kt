// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import java.util.concurrent.atomic.AtomicLong

class PointAnnotation internal constructor(id: String, point: Point) : Annotation<Point>(id, point) {
    var point: Point
        get() = geometry
        set(value) { geometry = value }
    var iconImageBitmap: Bitmap? = null
    var iconImage: String? = null
    var iconAnchor: IconAnchor? = null
    var iconOffset: List<Double>? = null
    var iconRotate: Double? = null
    var data: JsonElement? = null
}

class PointAnnotationOptions {
    private var point: Point? = null
    private var iconImage: Bitmap? = null
    private var iconImageId: String? = null
    private var iconAnchor: IconAnchor? = null
    private var iconOffset: List<Double>? = null
    private var iconRotate: Double? = null
    private var data: JsonElement? = null

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(bitmap: Bitmap) = apply { iconImage = bitmap }
    fun withIconImage(imageId: String) = apply { iconImageId = imageId }
    fun withIconAnchor(anchor: IconAnchor) = apply { iconAnchor = anchor }
    fun withIconOffset(offset: List<Double>) = apply { iconOffset = offset }
    fun withIconRotate(rotate: Double) = apply { iconRotate = rotate }
    fun withData(data: JsonElement) = apply { this.data = data }

    internal fun build(id: String) = PointAnnotation(id, point ?: error("PointAnnotationOptions.withPoint was not called")).also {
        it.iconImageBitmap = iconImage
        it.iconImage = iconImageId
        it.iconAnchor = iconAnchor
        it.iconOffset = iconOffset
        it.iconRotate = iconRotate
        it.data = data
    }
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

fun interface OnPointAnnotationLongClickListener {
    fun onAnnotationLongClick(annotation: PointAnnotation): Boolean
}

interface OnPointAnnotationDragListener {
    fun onAnnotationDragStarted(annotation: Annotation<*>)
    fun onAnnotationDrag(annotation: Annotation<*>)
    fun onAnnotationDragFinished(annotation: Annotation<*>)
}

/** Keeps the point annotations and their listeners. */
class PointAnnotationManager internal constructor(val config: AnnotationConfig) {
    private val ids = AtomicLong()
    val annotations = ArrayList<PointAnnotation>()
    /**
     * These lists are only kept; nothing here calls them, while Mapbox calls them on taps, long
     * taps and drags of annotations.
     */
    val clickListeners = ArrayList<OnPointAnnotationClickListener>()
    val longClickListeners = ArrayList<OnPointAnnotationLongClickListener>()
    val dragListeners = ArrayList<OnPointAnnotationDragListener>()

    fun create(options: PointAnnotationOptions): PointAnnotation =
        options.build("point-" + ids.incrementAndGet()).also { annotations.add(it) }

    /**
     * Replaces the list entry with the same id and draws nothing; Mapbox redraws the annotation on
     * the map.
     */
    fun update(annotation: PointAnnotation) {
        val i = annotations.indexOfFirst { it.id == annotation.id }
        if (i >= 0) annotations[i] = annotation
    }

    fun update(annotations: List<PointAnnotation>) = annotations.forEach(::update)

    fun delete(annotation: PointAnnotation) {
        annotations.removeAll { it.id == annotation.id }
    }

    fun deleteAll() = annotations.clear()

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)
    fun addLongClickListener(listener: OnPointAnnotationLongClickListener) = longClickListeners.add(listener)
    fun addDragListener(listener: OnPointAnnotationDragListener) = dragListeners.add(listener)

    fun onDestroy() {
        annotations.clear()
        clickListeners.clear()
        longClickListeners.clear()
        dragListeners.clear()
    }
}

fun AnnotationPlugin.createPointAnnotationManager(config: AnnotationConfig? = null): PointAnnotationManager =
    PointAnnotationManager(config ?: AnnotationConfig()).also { managers.add(it) }
