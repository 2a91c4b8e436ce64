/*
 * Draws congestion sections along the route. Each level other than LOW turns its coordinate
 * sections into line features tagged with the level's enum name, and one layer colours them
 * through CongestionColor. The match labels are those upper-case names, so renaming a
 * CongestionLevel constant leaves its sections transparent.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import co.brivarix.coordinate.Coordinate
import co.brivarix.ui.map.mapbox.toPoints
import com.google.gson.JsonObject
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.style.expressions.generated.Expression
import kotlinx.collections.immutable.toImmutableList
import unnamed.CongestionLevel
import unnamed.MapMode

// The Kotlin source of the decompiled RouteTrafficLinesKt.java beside it.

private const val LineWidth = 3.0
private const val NavigationLineWidth = 6.0

/**
 * The colour by each feature's congestion level (the level's name); LOW sections are left out
 * before. Other values are left transparent (the decompiled copy names a theme default the
 * source does not hold).
 */
private val CongestionColor = Expression.match(
    Expression.get("congestion"),
    Expression.literal("MODERATE"), Expression.color(-604879),
    Expression.literal("HEAVY"), Expression.color(-496321),
    Expression.literal("SEVERE"), Expression.color(-3200470),
    Expression.color(Color.Transparent.toArgb()),
)

/** Renders the route's congestion sections as coloured lines; low congestion is left out. */
@Composable
fun RouteTrafficLines(congestion: Map<CongestionLevel, List<List<Coordinate>>>, mapMode: MapMode) {
    val features = remember(congestion) {
        // Example: {LOW: [a], HEAVY: [b, c]} gives two features, both tagged HEAVY. Section a is
        // skipped, and any section for which toLineFeature returns null is dropped as well.
        congestion.filterKeys { it != CongestionLevel.LOW }.flatMap { (level, sections) ->
            sections.mapNotNull { section ->
                section.toPoints().toLineFeature(JsonObject().apply { addProperty("congestion", level.name) })
            }
        }.toImmutableList()
    }
    MapLineLayer("route-traffic", features) {
        // CongestionColor is a file-level value built once, so unlike the features it needs no
        // remember.
        lineColor = ColorValue(CongestionColor)
        // The width depends only on riding, 6.0 or 3.0, and is the same for every congestion
        // level.
        lineWidth = DoubleValue(if (mapMode.isRiding) NavigationLineWidth else LineWidth)
    }
}
