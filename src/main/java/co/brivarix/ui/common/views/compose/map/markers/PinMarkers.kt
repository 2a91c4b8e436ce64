/*
 * Wraps DraggableMarker for pin icons: it picks the icon anchor from the draggable flag and gives
 * every pin the same info-window anchor, with empty info-window content.
 */
package co.brivarix.ui.common.views.compose.map.markers

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import geometry.Offset
import kotlin.math.sqrt
import mapmodel.BitmapDescriptor
import mapmodel.Marker

/**
 * The getter recomputes on each read: x = 0.5 − √2/4 ≈ 0.146 and y = x + 0.2175 ≈ 0.364, as
 * fractions of the icon size.
 */
private object PinMarkers {
    // Anchor located at the tip of the pins body
    val infoWindowAnchor
        get() = (0.5 - sqrt(2.0) / 4).let { Offset(it.toFloat(), (it + 0.2175).toFloat()) }
}

/**
 * Draggable pins are anchored at the icon centre and fixed pins at the bottom centre; by default
 * onClick returns false and the drag callbacks do nothing.
 */
@Composable
fun PinDraggableMarker(
    position: LatLng,
    zIndex: Float,
    icon: BitmapDescriptor,
    draggable: Boolean,
    visible: Boolean,
    tag: Any?,
    onClick: (Marker) -> Boolean = { false },
    onDragged: (LatLng, Boolean) -> Unit = { _, _ -> },
    onDragEnd: (Marker) -> Unit = { }
) = DraggableMarker(
    position,
    anchor = if (draggable) Offset(0.5f, 0.5f) else Offset(0.5f, 1f),
    visible = visible,
    icon = icon,
    draggable = draggable,
    content = {},
    infoWindowAnchor = PinMarkers.infoWindowAnchor,
    tag = tag,
    zIndex = zIndex,
    onClick = onClick,
    onDragged = onDragged,
    onDragEnd = onDragEnd
)
