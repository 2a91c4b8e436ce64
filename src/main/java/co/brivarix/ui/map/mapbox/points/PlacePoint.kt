/*
 * Shows one draggable marker on a Mapbox map and reports where a drag ends. The marker icon comes
 * from a drawable resource that is painted once into a bitmap and remembered. The annotation state
 * is also created once and then refreshed on every composition with the icon, the draggable flag
 * and the drag callback. It is then handed to PointAnnotation together with the given point.
 */
package co.brivarix.ui.map.mapbox.points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import co.brivarix.R
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.annotation.IconImage
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationState

/**
 * A draggable place marker at [point]; where it is dropped is passed to [onDragFinished] (the
 * annotation's point after the drag, not the point given here).
 */
@Composable
fun PlacePoint(point: Point, onDragFinished: (Point) -> Unit) {
    val painter = painterResource(R.drawable.place_point_location_marker)
    // The bitmap is drawn only when the painter changes, since drawing on every composition costs.
    val iconImage = remember(painter) {
        // The bitmap takes the painter's intrinsic size, truncated to whole pixels.
        val size = painter.intrinsicSize
        val image = ImageBitmap(size.width.toInt(), size.height.toInt())
        // Density 1 makes one drawing unit equal one pixel, so the painter fills exactly the
        // bitmap that was sized for it.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), size) {
            with(painter) { draw(size) }
        }
        IconImage(image.asAndroidBitmap())
    }
    // The state object outlives recompositions, so the map keeps one annotation; only its fields
    // are reassigned below.
    val state = remember { PointAnnotationState() }
    state.iconImage = iconImage
    state.interactionsState.isDraggable = true
    // Set on each composition, so a new callback from the caller takes effect.
    state.interactionsState.onDragFinished { onDragFinished(it.point) }
    PointAnnotation(point, state)
}
