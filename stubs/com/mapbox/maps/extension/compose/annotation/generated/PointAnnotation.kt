// Stand-in for the Mapbox Maps Compose extension (not served): keeps the annotation in the map's annotation plugin; draws nothing.
package com.mapbox.maps.extension.compose.annotation.generated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.LocalMapView
import com.mapbox.maps.extension.compose.annotation.IconImage
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation as PluginPointAnnotation

/** Whether a point annotation can be dragged, and what is told when a drag ends. */
class PointAnnotationInteractionsState {
    var isDraggable: Boolean by mutableStateOf(false)
    internal var dragFinished: ((PluginPointAnnotation) -> Unit)? = null

    fun onDragFinished(block: (PluginPointAnnotation) -> Unit): PointAnnotationInteractionsState = apply { dragFinished = block }
}

class PointAnnotationState {
    var iconImage: IconImage? by mutableStateOf(null)
    var interactionsState: PointAnnotationInteractionsState by mutableStateOf(PointAnnotationInteractionsState())
}

/** Adds a point annotation to the map while composed, keeping it in step with [point] and the state. */
@Composable
fun PointAnnotation(point: Point, pointAnnotationState: PointAnnotationState = remember { PointAnnotationState() }) {
    val mapView = LocalMapView.current ?: return
    val manager = remember(mapView) { mapView.getPlugin<AnnotationPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!!.createPointAnnotationManager() }
    val annotation = remember(manager) { manager.create(PointAnnotationOptions().withPoint(point)) }
    SideEffect {
        annotation.point = point
        annotation.iconImageBitmap = pointAnnotationState.iconImage?.bitmap
        annotation.isDraggable = pointAnnotationState.interactionsState.isDraggable
        manager.update(annotation)
    }
    DisposableEffect(manager) {
        manager.addDragListener(object : OnPointAnnotationDragListener {
            override fun onAnnotationDragStarted(annotation: Annotation<*>) = Unit
            override fun onAnnotationDrag(annotation: Annotation<*>) = Unit
            // Never called in this stub, because its manager starts no drags.
            override fun onAnnotationDragFinished(annotation: Annotation<*>) {
                pointAnnotationState.interactionsState.dragFinished?.invoke(annotation as PluginPointAnnotation)
            }
        })
        onDispose { manager.onDestroy() }
    }
}

/** What a tap on one of a group's point annotations does. */
class PointAnnotationGroupInteractionsState {
    internal var clicked: ((PluginPointAnnotation) -> Boolean)? = null

    fun onClicked(block: (PluginPointAnnotation) -> Boolean): PointAnnotationGroupInteractionsState = apply { clicked = block }
}

class PointAnnotationGroupState {
    var interactionsState: PointAnnotationGroupInteractionsState by mutableStateOf(PointAnnotationGroupInteractionsState())
    var iconRotationAlignment: IconRotationAlignment? by mutableStateOf(null)
    var iconAllowOverlap: Boolean? by mutableStateOf(null)
}

/** Adds the point annotations to the map while composed; a new list replaces them. */
@Composable
fun PointAnnotationGroup(
    annotations: List<PointAnnotationOptions>,
    pointAnnotationGroupState: PointAnnotationGroupState = remember { PointAnnotationGroupState() },
) {
    val mapView = LocalMapView.current ?: return
    val manager = remember(mapView) { mapView.getPlugin<AnnotationPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!!.createPointAnnotationManager() }
    DisposableEffect(manager, annotations) {
        annotations.forEach { manager.create(it) }
        onDispose { manager.deleteAll() }
    }
    // The group state's icon rotation alignment and overlap values are never read here, while
    // Mapbox applies them to the group's icon layer.
    DisposableEffect(manager, pointAnnotationGroupState) {
        val listener = OnPointAnnotationClickListener { pointAnnotationGroupState.interactionsState.clicked?.invoke(it) ?: false }
        manager.addClickListener(listener)
        onDispose { manager.clickListeners.remove(listener) }
    }
}
