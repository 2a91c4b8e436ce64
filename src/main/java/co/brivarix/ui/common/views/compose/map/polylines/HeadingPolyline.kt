/*
 * Draws a yellow dashed 4 dp line at z-index 7, above the ride line at 6, using a pattern built by
 * dashed.
 */
package co.brivarix.ui.common.views.compose.map.polylines

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineTheme
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem

@Composable
fun HeadingPolyline(points: List<LatLng>) {
    Polyline(
        points = points,
        color = BeelineTheme.colors.beelineYellow,
        width = 4.dp,
        zIndex = 7f,
        pattern = dashed()
    )
}

@Composable
private fun dashed(): List<PatternItem> {
    // Pattern lengths are in pixels, so both lengths go through the current density; at density 2
    // this gives a 16 px dash and an 8 px gap.
    val gap = with(LocalDensity.current) { 4.dp.toPx() }
    val dash = with(LocalDensity.current) { 8.dp.toPx() }
    return listOf(
        Dash(dash),
        Gap(gap)
    )
}
