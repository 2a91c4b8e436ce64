/*
 * Builds the Google Maps icon for one numbered waypoint. It inflates a marker layout, picks a
 * colored drawable by index and state, and writes the one-based number. It then places that number
 * with state-specific biases and renders the whole view into a bitmap descriptor. Colors cycle
 * through four drawable sets, and each call inflates a new view.
 */
package co.brivarix.ui.common.views.compose.map.markers

import resources.Drawables
import resources.Layouts
import resources.ViewIds
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import util.ViewBitmaps

object ColoredMapMarkerWaypoint {
    fun marker(
        context: Context,
        index: Int,
        isDragging: Boolean = false,
        isSelected: Boolean = false,
    ): BitmapDescriptor {
        // Expects a non-negative index. Colors repeat every four waypoints: index 5 gives 5 % 4 =
        // 1, the second set.
        val colorSet = markers[index % markers.size]
        // Dragging wins over selected when both flags are true.
        val markerResource = when {
            isDragging -> colorSet.dragging
            isSelected -> colorSet.selected
            else -> colorSet.default
        }
        val view: View = View.inflate(context, Layouts.colored_waypoint_marker, null)
        view.findViewById<ImageView>(ViewIds.marker_icon)
            .setImageResource(markerResource)
        val number = view.findViewById<TextView>(ViewIds.marker_number)
        // The label is one-based, so index 0 shows "1".
        number.text = (index + 1).toString()
        (number.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The branches follow the same precedence as the drawable choice, so the number's
            // position matches the icon shown.
            when {
                isDragging -> {
                    verticalBias = 0.295f
                    horizontalBias = 0.502f
                }
                isSelected -> {
                    verticalBias = 0.315f
                    horizontalBias = 0.502f
                }
                else -> {
                    verticalBias = 0.19999999f
                    horizontalBias = 0.51f
                }
            }
        }.also { layout -> number.layoutParams = layout }
        // The view is turned into a bitmap, so later changes to it do not affect the returned
        // icon.
        return BitmapDescriptorFactory.fromBitmap(ViewBitmaps.toBitmap(view))
    }

    private val markers = listOf(
        Marker(
            default = Drawables.waypoint_marker_1,
            selected = Drawables.waypoint_marker_1_selected,
            dragging = Drawables.waypoint_marker_1_dragging,
        ),
        Marker(
            default = Drawables.waypoint_marker_2,
            selected = Drawables.waypoint_marker_2_selected,
            dragging = Drawables.waypoint_marker_2_dragging,
        ),
        Marker(
            default = Drawables.waypoint_marker_3,
            selected = Drawables.waypoint_marker_3_selected,
            dragging = Drawables.waypoint_marker_3_dragging,
        ),
        Marker(
            default = Drawables.waypoint_marker_4,
            selected = Drawables.waypoint_marker_4_selected,
            dragging = Drawables.waypoint_marker_4_dragging,
        ),
    )

    /**
     * Holds one drawable for each marker state.
     */
    private data class Marker(
        @DrawableRes val default: Int,
        @DrawableRes val selected: Int,
        @DrawableRes val dragging: Int,
    )
}
