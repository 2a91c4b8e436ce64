/*
 * Styles the route track by map mode, testing route planning before isRiding. Planning gets a 5.0
 * blue line at 0.8 opacity, riding a 10.0 line, and any other mode a 5.0 steel line.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import co.brivarix.ui.theme.BeelineTheme
import com.mapbox.geojson.Point
import kotlinx.collections.immutable.ImmutableList
import unnamed.MapMode

// The Kotlin source of the decompiled RouteTrackLineKt.java beside it (the copy built is this one).

/** The route's track: thicker while riding. */
@Composable
fun RouteTrackLine(points: ImmutableList<Point>, mapMode: MapMode) {
    val colors = BeelineTheme.colors
    val style = when {
        mapMode == MapMode.ROUTE_PLANNING -> LineStyle(colors.mapBlue, 5.0, 0.8)
        mapMode.isRiding -> LineStyle(colors.digitalBlue, 10.0)
        else -> LineStyle(colors.beelineSteel, 5.0)
    }
    MapLineLayer("route-track", points, style)
}
