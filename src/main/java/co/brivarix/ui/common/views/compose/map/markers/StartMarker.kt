/*
 * Start pin built on PinDraggableMarker at z-index 5, the highest of these markers, and tagged
 * MapMarker.Start so that handlers can tell it apart.
 */
package co.brivarix.ui.common.views.compose.map.markers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import com.google.android.gms.maps.model.LatLng
import mapmodel.Marker
import shared.MarkerType

/**
 * The icon is remembered per draggable value: TsStart when draggable, Start otherwise, and the
 * factory lookup reruns only when that flag changes.
 */
@Composable
fun StartMarker(
    position: LatLng,
    draggable: Boolean,
    visible: Boolean,
    factory: CachedMarkerFactory,
    onClick: (Marker) -> Boolean = { false },
    onDragged: (LatLng, Boolean) -> Unit = { _, _ -> },
    onDragEnd: (Marker) -> Unit = { }
) = PinDraggableMarker(
    position,
    zIndex = 5f,
    icon = remember(draggable) { factory.getOrCreate(if (draggable) MarkerType.TsStart else MarkerType.Start) },
    draggable = draggable,
    visible = visible,
    tag = MapMarker.Start,
    onClick = onClick,
    onDragged = onDragged,
    onDragEnd = onDragEnd
)
