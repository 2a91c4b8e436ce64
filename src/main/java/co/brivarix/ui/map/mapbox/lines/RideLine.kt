/*
 * Picks a style for the ride's line from the map mode and draws it under the id ride. Route
 * planning is tested first, so that mode gets the 5.0 dark grey line whatever isRiding says.
 * Riding widens the line to 8.0, and every other mode gets a 5.0 blue line at 0.8 opacity.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import co.brivarix.ui.theme.BeelineTheme
import com.mapbox.geojson.Point
import kotlinx.collections.immutable.ImmutableList
import unnamed.MapMode

// The Kotlin source of the decompiled RideLineKt.java beside it (the copy built is this one).

/** The ride's line: thicker while riding, blue and see-through on a summary. */
@Composable
fun RideLine(points: ImmutableList<Point>, mapMode: MapMode) {
    val colors = BeelineTheme.colors
    val style = when {
        mapMode == MapMode.ROUTE_PLANNING -> LineStyle(colors.beelineDarkGrey, 5.0)
        mapMode.isRiding -> LineStyle(colors.beelineDarkGrey, 8.0)
        else -> LineStyle(colors.mapBlue, 5.0, 0.8)
    }
    MapLineLayer("ride", points, style)
}
