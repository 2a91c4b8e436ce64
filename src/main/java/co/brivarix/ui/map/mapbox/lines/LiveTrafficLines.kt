/*
 * Shows live traffic congestion as a line layer at 0.8 opacity, fed by a Mapbox vector tile
 * source. The source state and the colour expression are both remembered, so recomposition reuses
 * them instead of building a new source and expression each time.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.StringValue
import com.mapbox.maps.extension.compose.style.layers.generated.LineLayer
import com.mapbox.maps.extension.compose.style.sources.generated.rememberVectorSourceState
import com.mapbox.maps.extension.style.expressions.generated.Expression

private const val LineWidth = 2.0
private const val LineOffset = 1.0

/**
 * Renders the live Mapbox traffic congestion data as a line layer (the Kotlin source of the
 * decompiled LiveTrafficLinesKt.java).
 */
@Composable
fun LiveTrafficLines() {
    // Tiles come from the Mapbox traffic tileset; the layer reads its "traffic" source layer.
    val source = rememberVectorSourceState { url = StringValue("mapbox://mapbox.mapbox-traffic-v1") }
    // The congestion value picks the colour; any other value (the decompiled copy names a theme
    // default the source does not hold) is left transparent.
    val color = remember {
        // match compares each feature's congestion string with the four labels in order and yields
        // the paired colour. A feature whose value matches none of them, or that lacks the
        // property, gets the final fallback argument.
        Expression.match(
            Expression.get("congestion"),
            Expression.literal("low"), Expression.color(-12134313),
            Expression.literal("moderate"), Expression.color(-604879),
            Expression.literal("heavy"), Expression.color(-496321),
            Expression.literal("severe"), Expression.color(-3200470),
            Expression.color(Color.Transparent.toArgb()),
        )
    }
    LineLayer(source, "live-traffic") {
        sourceLayer = StringValue("traffic")
        lineColor = ColorValue(color)
        lineWidth = DoubleValue(LineWidth)
        // lineOffset moves each line sideways, to the right of the direction it is drawn in,
        // rather than drawing it on the road's centre line.
        lineOffset = DoubleValue(LineOffset)
        lineGapWidth = DoubleValue(LineOffset)
        lineOpacity = DoubleValue(0.8)
    }
}
