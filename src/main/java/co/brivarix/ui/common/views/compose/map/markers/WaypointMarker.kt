/*
 * Places one draggable pin for a route waypoint, picking its icon from the waypoint's place in the
 * list and its selection state. The icon, z-index and callbacks then go to PinDraggableMarker. The
 * icon is remembered per index, count and selection, so it is rebuilt only when one of them
 * changes.
 */
package co.brivarix.ui.common.views.compose.map.markers

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import com.google.android.gms.maps.model.LatLng
import mapstyle.MarkerColors
import mapmodel.PinMarker

@Composable
fun WaypointMarker(
    position: LatLng,
    index: Int,
    count: Int,
    isSelected: Boolean,
    isDraggable: Boolean,
    context: Context,
    factory: CachedMarkerFactory,
    onClick: (PinMarker) -> Boolean = { false },
    onDrag: (LatLng, Boolean) -> Unit = { _, _ -> },
    onDragEnd: (PinMarker) -> Unit = {},
) {
    // The last waypoint takes its icon from the factory; the others get a numbered coloured marker.
    val key = remember(index, count, isSelected) {
        // count - 1 is a branch value, so with count 4 only index 3 reaches the factory, and with
        // count 0 every index gets a numbered marker.
        when (index) {
            count - 1 -> factory.getOrCreate(
                if (isSelected) MarkerColors.SELECTED else MarkerColors.UNSELECTED
            )
            else -> ColoredMapMarkerWaypoint.marker(context, index, isSelected = isSelected)
        }
    }

    // zIndex is index + 6, so waypoint 0 sits at 6 and waypoint 2 at 8, and later pins draw over
    // earlier ones.
    PinDraggableMarker(
        position = position,
        zIndex = index.toFloat() + 6f,
        key = key,
        isFlat = isSelected,
        isDraggable = isDraggable,
        mapMarker = MapMarker.Waypoint(index),
        onClick = onClick,
        onDrag = onDrag,
        onDragEnd = onDragEnd,
    )
}
