/*
 * Draws an imported GPX trace by passing the id gpx-trace to MapLineLayer, as a 3.0-wide dark grey
 * line with the same style in every map mode.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import co.brivarix.ui.theme.BeelineTheme
import com.mapbox.geojson.Point
import kotlinx.collections.immutable.ImmutableList

// The Kotlin source of the decompiled GpxTraceLineKt.java beside it (the copy built is this one).

private const val LineWidth = 3.0

/** An imported GPX file's trace. */
@Composable
fun GpxTraceLine(points: ImmutableList<Point>) {
    MapLineLayer("gpx-trace", points, LineStyle(BeelineTheme.colors.beelineDarkGrey, LineWidth))
}
