/*
 * Fills the expanded route details sheet in one vertically scrolling column: an optional elevation
 * block, then the route feature cards two to a row, then an optional smart-routing link. The
 * elevation block shows gain and loss as icon-captioned stats, then a paved/unpaved legend and the
 * elevation chart when chart data exists. Feature cards share a row through RouteDetailCard's
 * weight. The legend draws unpaved as a capsule of diagonal stripes painted on a canvas.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import co.brivarix.R
import co.brivarix.ui.common.views.texts.HyperlinkText
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import java.util.Locale

// The Kotlin form of the decompiled RouteDetailsExpandedKt.java: elevation gain and loss with the
// surface legend and the elevation chart, then the feature cards two to a row.

private val StatIconSize = 14.dp
/**
 * Shared by the stat icon rows and the surface legend entries.
 */
private val StatIconSpacing = 6.dp
/**
 * A 4 dp step with 2 dp stripes leaves a 2 dp gap between stripes.
 */
private val SurfaceStripeStep = 4.dp
private val SurfaceStripeWidth = 2.dp
/**
 * Together with the width below, this makes a 24 by 8 dp swatch, which a circle shape turns into a
 * capsule.
 */
private val SurfaceSwatchHeight = 8.dp
private val SurfaceSwatchWidth = 24.dp

/** The elevation block shows only with both elevation figures; an odd last card keeps half the row. */
@Composable
fun RouteDetailsExpanded(
    stats: ImmutableList<RouteDetailCardUiState>,
    elevationGain: String?,
    elevationLoss: String?,
    elevationState: ElevationChartUiState?,
    distance: String?,
    modifier: Modifier = Modifier,
    displayHyperlink: Boolean = false,
) {
    // The paddings follow verticalScroll, so they belong to the scrolled content and move with it;
    // the top gap scrolls away.
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState())
            .padding(horizontal = BeelineTheme.dimensions.spacingS).padding(top = BeelineTheme.dimensions.spacingM)
    ) {
        // Both figures are required. Without either one, the chart and legend are skipped too,
        // since they live inside this block.
        if (elevationGain != null && elevationLoss != null) {
            RouteElevationDetails(elevationGain, elevationLoss, elevationState, distance)
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
        }
        // Steps of two with a partial last window: five cards give rows [1, 2], [3, 4] and [5].
        stats.windowed(2, 2, partialWindows = true).forEach { row ->
            Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min), Arrangement.spacedBy(BeelineTheme.dimensions.spacingS)) {
                row.forEachIndexed { index, card ->
                    RouteFeatureCard(card.value, card.icon, card.label)
                    // A lone card is followed by a weight-1 spacer, so the card and spacer split
                    // the row and the card keeps half the width.
                    if (index == 0 && row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
            // Follows every row, the last one included.
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
        }
        if (displayHyperlink) {
            SmartRoutingHyperLinkText()
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
        }
    }
}

/**
 * Usable outside this file: shows the gain and loss stats side by side, then the surface legend
 * and chart when chart data is given.
 */
@Composable
internal fun RouteElevationDetails(
    elevationGain: String,
    elevationLoss: String,
    elevationState: ElevationChartUiState?,
    distance: String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier.padding(horizontal = BeelineTheme.dimensions.spacingS)) {
        Row(Modifier.padding(vertical = BeelineTheme.dimensions.spacingXS), Arrangement.spacedBy(BeelineTheme.dimensions.spacingS)) {
            RouteStat(R.drawable.ic_elevation_gain, R.string.elevation_gain, elevationGain)
            RouteStat(R.drawable.ic_elevation_loss, R.string.elevation_loss, elevationLoss)
        }
        // The legend also needs a surface summary, while the chart needs only the state and draws
        // with the optional distance.
        if (elevationState != null) {
            elevationState.surfaceSummary?.let { SurfaceLegend(it) }
            RouteDetailElevationChart(elevationState, distance)
        }
    }
}

/**
 * Eleven distances ending at 5000, matching the "5.0 km" label, pair with eleven elevations. The
 * elevations' minimum and maximum, 530 and 680, are the first two arguments, and the summary's 58
 * and 42 add up to 100.
 */
@Preview
@Composable
private fun RouteElevationDetailsPreview() {
    BeelineTheme {
        RouteElevationDetails(
            "312 m", "298 m",
            ElevationChartUiState(
                530.0, 680.0,
                persistentListOf(0.0, 400.0, 900.0, 1100.0, 1300.0, 2000.0, 2800.0, 3200.0, 3500.0, 4400.0, 5000.0),
                persistentListOf(550.0, 570.0, 620.0, 640.0, 680.0, 650.0, 600.0, 580.0, 560.0, 540.0, 530.0),
                persistentListOf(ElevationChartClimb(1, 4, ElevationChartClimbCategory.Hard)),
                persistentListOf(ElevationChartSurfaceSegment(0, 3, true), ElevationChartSurfaceSegment(3, 7, false), ElevationChartSurfaceSegment(7, 10, true)),
                ElevationChartSurfaceSummary(58, 42),
            ),
            "5.0 km",
        )
    }
}

/** Equal shares of the row, as tall as the row's tallest card. */
@Composable
private fun RowScope.RouteDetailCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The card's height is its content's minimum intrinsic height, and weight 1 gives each card in
    // a row an equal share of the width.
    Card(
        modifier.height(IntrinsicSize.Min).weight(1f),
        shape = BeelineTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = BeelineTheme.colors.backgroundPaper),
    ) {
        Column(Modifier.padding(BeelineTheme.dimensions.spacingM), content = content)
    }
}

/** The value over a tinted icon and the label with its first letter capitalised. */
@Composable
private fun RowScope.RouteFeatureCard(value: String, icon: Int, label: Int) {
    RouteDetailCard {
        val colors = BeelineTheme.colors
        Text(value, color = colors.beelineDarkGrey, style = BeelineTheme.typography.h2Left)
        Spacer(Modifier.size(BeelineTheme.dimensions.spacingXS))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is tinted to the value's colour.
            Image(painterResource(icon), null, colorFilter = ColorFilter.tint(colors.beelineDarkGrey))
            Spacer(Modifier.size(BeelineTheme.dimensions.spacingXS))
            // Only the first character is upper-cased, using the root locale, so "distance"
            // becomes "Distance".
            Text(
                stringResource(label).replaceFirstChar { it.toString().uppercase(Locale.ROOT) },
                color = colors.beelineSteel,
                style = BeelineTheme.typography.bodyLeft,
            )
        }
    }
}

/** An icon and caption, with the value under them. */
@Composable
private fun RouteStat(icon: Int, label: Int, stat: String) {
    val colors = BeelineTheme.colors
    Column(verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingXS)) {
        Row(horizontalArrangement = Arrangement.spacedBy(StatIconSpacing), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(icon), null, Modifier.size(StatIconSize), colorFilter = ColorFilter.tint(colors.textSecondary))
            Text(stringResource(label), color = colors.textSecondary, style = BeelineTheme.typography.captionLeft)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingXS)) {
            Text(stat, Modifier.alignByBaseline(), color = colors.beelineBlack, style = BeelineTheme.typography.h3Left)
        }
    }
}

/** The whole text is the one link. */
@Composable
private fun SmartRoutingHyperLinkText() {
    // The map key resolves the same resource as the text, so the whole text becomes the link.
    val linkText = stringResource(R.string.smart_routing_info_link_text)
    HyperlinkText(
        linkText,
        persistentMapOf(stringResource(R.string.smart_routing_info_link_text) to "https://routing.example/smart-routing-countries"),
        BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey),
        color = BeelineTheme.colors.beelineDarkGrey,
    )
}

/** A capsule of diagonal stripes in [color]. */
@Composable
private fun StripedCapsule(color: Color, modifier: Modifier = Modifier) {
    // Clipping to a circle shape rounds the ends and cuts off the stripes that run past the edges.
    Canvas(modifier.clip(CircleShape)) {
        val stripeWidth = SurfaceStripeWidth.toPx()
        val stripeStep = SurfaceStripeStep.toPx()
        // Starting one height to the left so the first stripe covers the left edge.
        var x = -size.height
        // Stripes repeat every step until one would start past the right edge. In dp terms, a 24
        // by 8 swatch gets stripes at x = -8, -4, 0, …, 20, eight in all.
        while (x < size.width) {
            // Each stripe is a parallelogram leaning at 45°, since it rises the full height over
            // an equal horizontal distance; its horizontal width is stripeWidth.
            val stripe = Path().apply {
                moveTo(x, size.height)
                lineTo(size.height + x, 0f)
                lineTo(size.height + x + stripeWidth, 0f)
                lineTo(x + stripeWidth, size.height)
                close()
            }
            drawPath(stripe, color)
            x += stripeStep
        }
    }
}

@Composable
private fun SurfaceLegend(summary: ElevationChartSurfaceSummary) {
    Row(Modifier.padding(bottom = BeelineTheme.dimensions.spacingXS), Arrangement.spacedBy(BeelineTheme.dimensions.spacingM)) {
        // Each percentage is formatted into its string resource with a percent sign, so 58 becomes
        // "58%".
        SurfaceLegendEntry(stringResource(R.string.route_feature_paved, "${summary.pavedPercent}%"), true)
        SurfaceLegendEntry(stringResource(R.string.route_feature_unpaved, "${summary.unpavedPercent}%"), false)
    }
}

/** A solid swatch for paved, a striped one for unpaved, then the caption. */
@Composable
private fun SurfaceLegendEntry(text: String, paved: Boolean) {
    Row(horizontalArrangement = Arrangement.spacedBy(StatIconSpacing), verticalAlignment = Alignment.CenterVertically) {
        val swatchModifier = Modifier.size(SurfaceSwatchWidth, SurfaceSwatchHeight)
        // Paved uses a plain spacer filled in a circle shape, which on the 24 by 8 swatch draws a
        // solid capsule.
        if (paved) {
            Spacer(swatchModifier.background(BeelineTheme.colors.chartLine, CircleShape))
        } else {
            StripedCapsule(BeelineTheme.colors.chartLine, swatchModifier)
        }
        Text(text, color = BeelineTheme.colors.textSecondary, style = BeelineTheme.typography.captionLeft)
    }
}
