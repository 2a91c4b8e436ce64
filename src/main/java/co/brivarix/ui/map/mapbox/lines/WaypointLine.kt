/*
 * Styles the line to the next waypoint by map mode, testing route planning before isRiding.
 * Planning gets a 4.0 steel line, riding a 5.0 blue line at 0.8 opacity, and any other mode a 3.0
 * steel line.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import co.brivarix.ui.theme.BeelineTheme
import com.mapbox.geojson.Point
import kotlinx.collections.immutable.ImmutableList
import unnamed.MapMode

// The Kotlin source of the decompiled WaypointLineKt.java beside it (the copy built is this one).

/** The line to the next waypoint: thicker while riding. */
@Composable
fun WaypointLine(points: ImmutableList<Point>, mapMode: MapMode) {
    val colors = BeelineTheme.colors
    val style = when {
        mapMode == MapMode.ROUTE_PLANNING -> LineStyle(colors.beelineSteel, 4.0)
        mapMode.isRiding -> LineStyle(colors.mapBlue, 5.0, 0.8)
        else -> LineStyle(colors.beelineSteel, 3.0)
    }
    MapLineLayer("waypoint-compass-line", points, style)
}
