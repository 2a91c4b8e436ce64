/*
 * Creates, moves and removes Android views pinned to map points through Mapbox's
 * ViewAnnotationManager. Every view that create makes is also kept in views, which lets removeAll
 * clear them without the caller holding references. remove drops one view from both the manager
 * and the list, and update re-anchors an existing view to a new point.
 */
package co.brivarix.ui.map.mapbox

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import co.brivarix.R
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationManager
import com.mapbox.maps.ViewAnnotationOptions

/** The info button shown on the map beside the selected marker; a click on it calls back. */
class PointViewAnnotationController(
    private val mapView: MapView,
    private val manager: ViewAnnotationManager,
    private val density: () -> Float,
) {
    private val views = mutableListOf<View>()

    fun create(point: Point, onClick: () -> Unit): View {
        // The button side in pixels is truncated toward zero: density 2.75 gives 110, and density
        // 1.33 gives 53.
        val size = (BUTTON_DP * density()).toInt()
        val view = ImageView(mapView.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            setImageResource(R.drawable.ic_options_delete)
            setOnClickListener { onClick() }
        }
        manager.addViewAnnotation(view, options(point))
        views += view
        return view
    }

    fun update(view: View, point: Point) {
        manager.updateViewAnnotation(view, options(point))
    }

    fun remove(view: View) {
        manager.removeViewAnnotation(view)
        views -= view
    }

    fun removeAll() {
        views.forEach { manager.removeViewAnnotation(it) }
        views.clear()
    }

    private fun options(point: Point) = ViewAnnotationOptions.Builder().geometry(point).build()

    private companion object {
        const val BUTTON_DP = 40
    }
}
