/*
 * Places and updates clickable Mapbox point annotations for a list of indexed coordinates, each
 * tied to a MapMarker. A selected marker also gets an info-window view annotation, and on a
 * draggable instance a long click unlocks dragging. init must finish before updateAnnotations has
 * any effect, and onDispose tears down the annotation manager. Every annotation's state lives in
 * two maps, one keyed by entry index for updates and one keyed by annotation id for listener
 * lookups, and both are written and removed together. Callbacks are swapped on each update, so
 * listeners always call the latest lambdas.
 */
package co.brivarix.ui.map.mapbox

import android.view.View
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.toJsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationLongClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import co.brivarix.coordinate.Coordinate

/**
 * Long-click and drag listeners are registered only when isDraggable is true; otherwise
 * annotations respond to plain clicks only.
 */
class PointInteractionManager(
    val isDraggable: Boolean = false
) {
    /**
     * Per-annotation record. icon and view are mutable because updates replace the icon and add or
     * drop the info-window view in place.
     */
    data class ActiveAnnotationState(
        val index: Int,
        val annotation: PointAnnotation,
        val marker: MapMarker,
        var icon: InteractiveMarkerIcon,
        var view: View?
    )

    private val dragPolicy = MarkerDragPolicy(::density)
    private val activeAnnotationsByIndex = mutableMapOf<Int, ActiveAnnotationState>()
    private val activeAnnotationsById = mutableMapOf<String, ActiveAnnotationState>()
    private var pointAnnotationManager: PointAnnotationManager? = null
    private var viewAnnotationController: PointViewAnnotationController? = null
    private var mapView: MapView? = null
    private var currentSelectedMarker: MapMarker? = null
    /**
     * Id of the annotation being dragged, or null. While it matches, updates leave that
     * annotation's point alone.
     */
    private var activeDragAnnotationId: String? = null

    data class Callbacks(
        val onPointClick: ((MapMarker) -> Unit)? = null,
        val onMarkerDragged: ((MapMarker, Coordinate, Boolean) -> Unit)? = null,
        val onInfoWindowClick: ((MapMarker) -> Unit)? = null
    )

    private var callbacks = Callbacks()

    /**
     * Falls back to 1f when no map view is attached, for example before init or after onDispose.
     */
    private val density: Float get() = mapView?.context?.resources?.displayMetrics?.density ?: 1f

    /**
     * mapView is stored before the style wait so density is already usable. If the map is no
     * longer valid after the wait, the method returns with no manager, and later updateAnnotations
     * calls then do nothing.
     */
    suspend fun init(mapView: MapView) {
        this.mapView = mapView
        val mapboxMap = mapView.mapboxMap
        mapboxMap.awaitStyleWithUri()

        if (!mapView.mapboxMap.isValid()) return

        // The !! throws if the annotation plugin is not installed on this map view.
        val annoManager = mapView.getPlugin<AnnotationPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!!
            .createPointAnnotationManager(AnnotationConfig())

        registerListeners(annoManager)
        pointAnnotationManager = annoManager
        viewAnnotationController = PointViewAnnotationController(mapView, mapView.viewAnnotationManager, ::density)
    }

    /**
     * Annotations are deleted before the manager is destroyed. Resetting callbacks means any
     * listener event that still arrives calls nothing.
     */
    fun onDispose() {
        pointAnnotationManager?.deleteAll()
        viewAnnotationController?.removeAll()
        activeAnnotationsByIndex.clear()
        activeAnnotationsById.clear()
        pointAnnotationManager?.onDestroy()
        pointAnnotationManager = null
        viewAnnotationController = null
        mapView = null
        callbacks = Callbacks()
    }

    /**
     * Treats the single marker as entry index 0, so any other indexed annotation is removed. The
     * same icon is used whether or not the marker is selected.
     */
    fun updateSingleAnnotation(
        position: Point,
        isSelected: Boolean,
        icon: InteractiveMarkerIcon,
        marker: MapMarker,
        onPointClick: ((MapMarker) -> Unit)?,
        onMarkerDragged: (MapMarker, Coordinate, Boolean) -> Unit,
        onInfoWindowClick: (MapMarker) -> Unit
    ) {
        updateAnnotations(
            entries = listOf(IndexedValue(0, position.toCoordinate())),
            selectedMarker = if (isSelected) marker else null,
            iconFactory = { _, _ -> icon },
            markerAt = { marker },
            onPointClick = onPointClick,
            onMarkerDragged = onMarkerDragged,
            onInfoWindowClick = onInfoWindowClick
        )
    }

    /**
     * Reconciles the shown annotations with entries. Stale indices are deleted first, then each
     * entry is created or updated, and all results are pushed in one batch update. If entries
     * repeats an index, the later entry updates the annotation the earlier one made. An empty list
     * removes everything.
     */
    fun updateAnnotations(
        entries: List<IndexedValue<Coordinate>>,
        selectedMarker: MapMarker?,
        iconFactory: (Int, Boolean) -> InteractiveMarkerIcon,
        markerAt: (Int) -> MapMarker,
        onPointClick: ((MapMarker) -> Unit)?,
        onMarkerDragged: ((MapMarker, Coordinate, Boolean) -> Unit)?,
        onInfoWindowClick: ((MapMarker) -> Unit)?
    ) {
        val manager = pointAnnotationManager ?: return
        currentSelectedMarker = selectedMarker
        callbacks = Callbacks(onPointClick, onMarkerDragged, onInfoWindowClick)

        removeInvalidAnnotations(entries.map { it.index }.toSet())

        val annotationsToUpdate = entries.map { entry ->
            processPoint(entry, selectedMarker, iconFactory, markerAt, manager)
        }

        if (annotationsToUpdate.isNotEmpty()) {
            manager.update(annotationsToUpdate)
        }
    }

    /**
     * A marker counts as selected when it equals selectedMarker under ==. The icon factory gets
     * the index and that flag.
     */
    private fun processPoint(
        entry: IndexedValue<Coordinate>,
        selectedMarker: MapMarker?,
        iconFactory: (Int, Boolean) -> InteractiveMarkerIcon,
        markerAt: (Int) -> MapMarker,
        manager: PointAnnotationManager
    ): PointAnnotation {
        val index = entry.index
        val marker = markerAt(index)
        val isSelected = (selectedMarker == marker)
        val point = entry.value.toPoint()
        val icon = iconFactory(index, isSelected)

        val existingState = activeAnnotationsByIndex[index]
        return if (existingState == null) {
            createNewAnnotation(manager, point, icon, isSelected, marker, index)
        } else {
            updateExistingAnnotation(existingState, point, icon, isSelected, index)
        }
    }

    /**
     * Drops only the info-window view; the point annotation and its state stay registered.
     */
    private fun removeViewAnnotation(index: Int) {
        val state = activeAnnotationsByIndex[index] ?: return
        state.view?.let {
            viewAnnotationController?.remove(it)
            activeAnnotationsByIndex[index]?.view = null
        }
    }

    /**
     * Mutates the existing annotation and returns it for the caller's batch update. The anchor
     * property matches the IconAnchor.CENTER set when the annotation was created.
     */
    private fun updateExistingAnnotation(
        state: ActiveAnnotationState,
        point: Point,
        icon: InteractiveMarkerIcon,
        isSelected: Boolean,
        index: Int
    ): PointAnnotation {
        val anno = state.annotation
        val view = state.view
        val isDragging = activeDragAnnotationId == anno.id

        state.icon = icon

        // Skipping the point while dragging keeps a re-render from pulling the marker back under
        // the user's finger.
        if (!isDragging) {
            anno.point = point
        }

        anno.iconImageBitmap = icon.bitmap
        // Keep the icon anchored at its center
        anno.jsonObject.addProperty("icon-anchor", "center")

        anno.iconOffset = dragPolicy.iconOffset(isDragging, isSelected)

        // Selected without a view creates one, deselected with a view removes it, and selected
        // with a view moves it. Unselected with no view needs nothing. Creation yields null if the
        // controller is missing.
        if (isSelected && view == null) {
            state.view = createViewAnnotation(anno.point) {
                callbacks.onInfoWindowClick?.invoke(state.marker)
                // Clicking the info window reports the marker and then closes that window.
                removeViewAnnotation(index)
            }
        } else if (!isSelected && view != null) {
            removeViewAnnotation(index)
        } else if (isSelected && view != null) {
            updateViewPosition(view, anno.point)
        }
        return anno
    }

    private fun removeInvalidAnnotations(currentIndices: Set<Int>) {
        // Copies the keys before deleting because deleteActiveAnnotation removes from the map
        // being scanned. Example: active {0,1,2} with current {0,2} deletes only 1.
        val indicesToRemove = activeAnnotationsByIndex.keys.toList().filter { it !in currentIndices }
        for (idx in indicesToRemove) {
            activeAnnotationsByIndex[idx]?.let { deleteActiveAnnotation(it) }
        }
    }

    private fun createNewAnnotation(
        manager: PointAnnotationManager,
        point: Point,
        icon: InteractiveMarkerIcon,
        isSelected: Boolean,
        marker: MapMarker,
        index: Int
    ): PointAnnotation {
        val anno = createPointAnnotation(manager, point, icon, isSelected, marker)

        // Only a selected marker gets an info-window view at creation.
        val view = if (isSelected) {
            createViewAnnotation(point) {
                callbacks.onInfoWindowClick?.invoke(marker)
                removeViewAnnotation(index)
            }
        } else null

        val newState = ActiveAnnotationState(
            index = index,
            annotation = anno,
            marker = marker,
            icon = icon,
            view = view
        )
        registerActiveAnnotation(newState)
        return anno
    }

    private fun createPointAnnotation(
        manager: PointAnnotationManager,
        point: Point,
        icon: InteractiveMarkerIcon,
        isSelected: Boolean,
        marker: MapMarker
    ): PointAnnotation {
        val options = PointAnnotationOptions().apply {
            withPoint(point)
            withIconImage(icon.bitmap)
            withIconAnchor(IconAnchor.CENTER)
            withIconOffset(dragPolicy.iconOffset(isDragging = false, isSelected = isSelected))
            // Attaches the marker as JSON data on the annotation.
            withData(marker.toJsonElement())
        }
        return manager.create(options)
    }

    private fun createViewAnnotation(point: Point, onInfoWindowClick: () -> Unit): View? {
        return viewAnnotationController?.create(point, onInfoWindowClick)
    }

    private fun registerActiveAnnotation(state: ActiveAnnotationState) {
        activeAnnotationsByIndex[state.index] = state
        // Keeps the id map in step with the index map so listener lookups find the same state
        // object.
        activeAnnotationsById[state.annotation.id] = state
    }

    private fun deleteActiveAnnotation(state: ActiveAnnotationState) {
        pointAnnotationManager?.delete(state.annotation)
        state.view?.let { viewAnnotationController?.remove(it) }
        activeAnnotationsByIndex.remove(state.index)
        activeAnnotationsById.remove(state.annotation.id)
    }

    private fun registerListeners(annoManager: PointAnnotationManager) {
        // Returns true only for annotations this manager tracks, reporting the click as handled;
        // other ids return false.
        annoManager.addClickListener(OnPointAnnotationClickListener { anno ->
            findActiveAnnotation(anno.id)?.let { state ->
                callbacks.onPointClick?.invoke(state.marker)
                true
            } ?: false
        })

        if (isDraggable) {
            annoManager.addLongClickListener(OnPointAnnotationLongClickListener { anno ->
                handleAnnotationLongClick(annoManager, anno.id)
            })
            annoManager.addDragListener(createDragListener(annoManager))
        }
    }

    private fun createDragListener(annoManager: PointAnnotationManager): OnPointAnnotationDragListener {
        return object : OnPointAnnotationDragListener {
            /**
             * Clearing the drag id lets the first onAnnotationDrag event apply the dragging
             * offset.
             */
            override fun onAnnotationDragStarted(annotation: Annotation<*>) {
                findActiveAnnotation(annotation.id)?.let {
                    activeDragAnnotationId = null
                }
            }

            override fun onAnnotationDrag(annotation: Annotation<*>) {
                findActiveAnnotation(annotation.id)?.let { state ->
                    val anno = annotation as PointAnnotation
                    val id = anno.id

                    // Switches the offset only on the first move event of a drag, so later events
                    // do not push redundant updates.
                    if (activeDragAnnotationId != id) {
                        activeDragAnnotationId = id
                        anno.iconOffset = dragPolicy.iconOffset(true, true)
                        annoManager.update(anno)
                    }

                    // The view follows the raw dragged point, while the callback gets the point
                    // corrected for the icon height. The final flag is false because the drag is
                    // still running.
                    val adjustedPoint = adjustedAnchorPoint(anno.point, state)

                    state.view?.let { updateViewPosition(it, anno.point) }

                    callbacks.onMarkerDragged?.invoke(
                        state.marker,
                        adjustedPoint.toCoordinate(),
                        false
                    )
                }
            }

            override fun onAnnotationDragFinished(annotation: Annotation<*>) {
                findActiveAnnotation(annotation.id)?.let { state ->
                    val anno = annotation as PointAnnotation
                    val adjustedPoint = adjustedAnchorPoint(anno.point, state)

                    // Commits the corrected point, restores the non-dragging selected offset and
                    // locks dragging again, so the next drag needs another long click.
                    state.annotation.apply {
                        point = adjustedPoint
                        iconOffset = dragPolicy.iconOffset(isDragging = false, isSelected = true)
                        this.isDraggable = false
                    }
                    annoManager.update(state.annotation)

                    state.view?.let { updateViewPosition(it, adjustedPoint) }

                    // Cleared before the callback, so a re-render triggered from it sets this
                    // annotation's position again.
                    activeDragAnnotationId = null
                    callbacks.onMarkerDragged?.invoke(
                        state.marker,
                        adjustedPoint.toCoordinate(),
                        true
                    )
                }
            }
        }
    }

    /**
     * Selects the marker through onPointClick if it is not already selected, then makes it
     * draggable. Returns false for ids not tracked here.
     */
    private fun handleAnnotationLongClick(annoManager: PointAnnotationManager, id: String): Boolean {
        val state = findActiveAnnotation(id) ?: return false
        if (currentSelectedMarker != state.marker) {
            callbacks.onPointClick?.invoke(state.marker)
        }
        state.annotation.isDraggable = true
        annoManager.update(state.annotation)
        return true
    }

    private fun adjustedAnchorPoint(point: Point, state: ActiveAnnotationState): Point {
        // Returns the point unchanged when no map is attached.
        val map = mapView?.mapboxMap ?: return point
        return dragPolicy.adjustedAnchorPoint(
            map = map,
            point = point,
            iconHeightPx = state.icon.heightPx
        )
    }

    private fun findActiveAnnotation(id: String): ActiveAnnotationState? {
        return activeAnnotationsById[id]
    }

    private fun updateViewPosition(view: View, point: Point) {
        viewAnnotationController?.update(view, point)
    }
}
