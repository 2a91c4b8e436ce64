/*
 * Draws a route's elevation profile as a line chart with an optional distance caption below it.
 * Whenever the UI state changes, elevationSeries turns it into line series and, in the same
 * transaction, records one ElevationSeries key per series in the chart extras under SeriesKeys.
 * The line provider from rememberElevationLineProvider reads that key list by series index to pick
 * how each series looks: a filled area, a climb highlight, or a solid or dashed line. The y range,
 * axis labels and label spacing come from an ElevationAxis derived from the state's minimum and
 * maximum elevation.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineColors
import co.brivarix.ui.theme.BeelineTheme
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf

/**
 * Alpha applied to each climb category's color, so climb areas are drawn half transparent.
 */
private const val ClimbFillAlpha = 0.5f
private val LineThickness = 2.dp
private val UnpavedDashLength = 2.dp

internal val ChartHeight = 200.dp

/**
 * Holds one key per series, in series order; the index the line provider receives is a position in
 * this list.
 */
private val SeriesKeys = ExtraStore.Key<List<Any>>()

/**
 * The modifier applies only to the chart host; the caption row below always fills the width on its
 * own.
 */
@Composable
fun RouteDetailElevationChart(
    uiState: ElevationChartUiState,
    cumulativeDistanceLabel: String?,
    modifier: Modifier = Modifier
) {
    // Kept across recompositions so the chart host keeps the same producer and only its data is
    // replaced.
    val modelProducer = remember { CartesianChartModelProducer() }
    // Restarts whenever uiState changes by equality, and builds a fresh key list each time so the
    // keys match exactly the series added in this transaction.
    LaunchedEffect(uiState) {
        modelProducer.runTransaction {
            val seriesKeys = mutableListOf<Any>()
            lineSeries {
                elevationSeries(this, uiState, seriesKeys)
            }
            // Stored in the same transaction as the series, so the provider never pairs new series
            // with keys from an older model.
            extras { it[SeriesKeys] = seriesKeys }
        }
    }

    Column {
        // Recomputed only when the elevation bounds change, which in turn re-keys the fixed y
        // range and the step placer.
        val axis = remember(uiState.minElevation, uiState.maxElevation) {
            elevationAxis(uiState.minElevation, uiState.maxElevation)
        }
        CartesianChartHost(
            chart = rememberElevationChart(axis),
            modelProducer = modelProducer,
            modifier = modifier.height(ChartHeight),
            scrollState = rememberVicoScrollState(scrollEnabled = false)
        )

        DistanceLabel(text = cumulativeDistanceLabel)
    }
}

/**
 * Series order is fixed: the full-profile fill at index 0, then one series per climb, then the
 * line series, which is the order the provider's index lookup relies on. Climb and surface ranges
 * slice distances and elevations alike, so both lists need the same length and every range must
 * lie inside it, or slice throws.
 */
internal fun elevationSeries(
    seriesCollector: LineCartesianLayerModel.BuilderScope,
    state: ElevationChartUiState,
    seriesKeys: MutableList<Any>
) {
    // Vico 2.0.3's series carry no key: each key is listed in series order for the line provider.
    fun series(x: List<Double>, y: List<Double>, key: Any) = seriesCollector.series(x, y).also { seriesKeys += key }
    // Area fill below the whole elevation profile.
    series(state.distances, state.elevations, ElevationSeries.Fill)
    // One highlighted area per climb, keyed by its index and category.
    state.climbs.forEachIndexed { index, climb ->
        series(
            state.distances.slice(climb.range),
            state.elevations.slice(climb.range),
            ElevationSeries.Climb(index, climb.category)
        )
    }
    // Exactly one of these two branches adds the outline, so the profile line is drawn once either
    // way.
    if (state.surfaceSegments.isEmpty()) {
        // Without surface information the whole profile is drawn as a single line.
        series(state.distances, state.elevations, ElevationSeries.Stroke)
    } else {
        // One line per surface segment, keyed by its index and whether it is paved.
        state.surfaceSegments.forEachIndexed { index, it ->
            series(
                state.distances.slice(it.range),
                state.elevations.slice(it.range),
                ElevationSeries.Surface(index, it.isPaved)
            )
        }
    }
}

@Composable
private fun DistanceLabel(text: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = BeelineTheme.dimensions.spacingS),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Returning from the Row lambda leaves an empty Row, so a null label still keeps the top
        // padding below the chart.
        text ?: return@Row
        Text(
            text,
            color = BeelineTheme.colors.beelineSteel,
            style = BeelineTheme.typography.captionLeft
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ElevationChartPreview() {
    BeelineTheme {
        routeDetailElevationChartContent()
    }
}

// The preview's sample: two climbs and a paved / unpaved / paved surface over eleven points.
@Composable
private fun routeDetailElevationChartContent() {
    // With this sample, elevationSeries adds six series: the fill, two climbs and three surface
    // segments, with keys at indexes 0 to 5.
    val state = remember {
        ElevationChartUiState(
            530.0, 680.0,
            persistentListOf(0.0, 400.0, 900.0, 1100.0, 1300.0, 2000.0, 2800.0, 3200.0, 3500.0, 4400.0, 5000.0),
            persistentListOf(550.0, 570.0, 620.0, 640.0, 680.0, 650.0, 600.0, 580.0, 560.0, 540.0, 530.0),
            persistentListOf(ElevationChartClimb(1, 4, ElevationChartClimbCategory.Hard), ElevationChartClimb(6, 8, ElevationChartClimbCategory.Easy)),
            persistentListOf(ElevationChartSurfaceSegment(0, 3, true), ElevationChartSurfaceSegment(3, 7, false), ElevationChartSurfaceSegment(7, 10, true)),
        )
    }
    RouteDetailElevationChart(state, null)
}

@Composable
private fun rememberElevationChart(axis: ElevationAxis): CartesianChart {
    // Fixing minY and maxY to the axis bounds stops the y range from following the data, so the
    // axis always spans exactly axis.min to axis.max.
    val elevationAxisRange = remember(axis) {
        CartesianLayerRangeProvider.fixed(minY = axis.min, maxY = axis.max)
    }
    return rememberCartesianChart(
        rememberLineCartesianLayer(
            lineProvider = rememberElevationLineProvider(axis.min),
            rangeProvider = elevationAxisRange
        ),
        startAxis = VerticalAxis.rememberStart(
            line = null,
            label = rememberTextComponent(color = BeelineTheme.colors.beelineSteel),
            valueFormatter = remember {
                // English symbols keep grouping independent of the device locale; for example
                // 1250.0 is shown as "1,250".
                CartesianValueFormatter.decimal(DecimalFormat("#,##0", DecimalFormatSymbols(Locale.ENGLISH)))
            },
            tick = null,
            guideline = rememberAxisGuidelineComponent(
                fill = fill(BeelineTheme.colors.beelineSteelLight)
            ),
            itemPlacer = remember(axis.step) {
                // Labels and guidelines are placed every axis.step along the y axis; the placer is
                // rebuilt only when the step changes.
                VerticalAxis.ItemPlacer.step({ axis.step })
            }
        ),
        // Falls back to a step of 1 when the x range is empty.
        getXStep = remember {
            { model -> model.width.takeIf { it > 0 } ?: 1.0 }
        }
    )
}

/**
 * Builds the line components and returns a provider that maps each series index to one of them
 * through the keys in the extras. It is called with axis.min, so every area fill splits at the
 * bottom of the fixed y range.
 */
@Composable
private fun rememberElevationLineProvider(minElevation: Double): LineCartesianLayer.LineProvider {
    val colors = BeelineTheme.colors
    val lineColor = colors.chartLine
    // Area fills are split at the minimum elevation.
    val splitY = remember(minElevation) { { _: ExtraStore -> minElevation } }
    val lineStroke = LineCartesianLayer.LineStroke.Continuous(thicknessDp = LineThickness.value)
    // A transparent line fill hides the line itself, so components using it show only their area
    // fill.
    val lineHighlightBackground = remember {
        LineCartesianLayer.LineFill.single(fill(Color.Transparent))
    }
    val solidLineHighlightComponent = LineCartesianLayer.rememberLine(
        fill = lineHighlightBackground,
        stroke = lineStroke,
        areaFill = LineCartesianLayer.AreaFill.single(fill(colors.chartFill), splitY = splitY)
    )
    val solidLineComponent = LineCartesianLayer.rememberLine(
        fill = LineCartesianLayer.LineFill.single(fill(lineColor)),
        stroke = lineStroke
    )
    val dashLength = UnpavedDashLength
    // Unpaved segments use dashes and gaps of equal length, both UnpavedDashLength, at the same
    // thickness as the solid lines.
    val dashedLineComponent = LineCartesianLayer.rememberLine(
        fill = LineCartesianLayer.LineFill.single(fill(lineColor)),
        stroke = LineCartesianLayer.LineStroke.Dashed(
            thicknessDp = LineThickness.value,
            dashLengthDp = dashLength.value,
            gapLengthDp = dashLength.value
        )
    )
    // Builds one component per category entry, so the getValue call in the provider always finds
    // an entry for any category.
    val climbLineComponents = ElevationChartClimbCategory.entries.associateWith {
        LineCartesianLayer.rememberLine(
            fill = lineHighlightBackground,
            stroke = lineStroke,
            areaFill = LineCartesianLayer.AreaFill.single(
                fill(it.let(colors::climbColor).copy(alpha = ClimbFillAlpha)),
                splitY = splitY
            )
        )
    }
    return remember(
        solidLineHighlightComponent,
        solidLineComponent,
        dashedLineComponent,
        climbLineComponents
    ) {
        // The index must fall within the key list, which elevationSeries keeps one-to-one with the
        // series it adds.
        LineCartesianLayer.LineProvider { index, extras ->
            when (val series = extras[SeriesKeys][index]) {
                ElevationSeries.Stroke -> solidLineComponent
                is ElevationSeries.Surface -> {
                    if (series.isPaved) {
                        solidLineComponent
                    } else {
                        dashedLineComponent
                    }
                }
                is ElevationSeries.Climb -> {
                    climbLineComponents.getValue(series.category)
                }
                else -> {
                    // From elevationSeries, only ElevationSeries.Fill reaches here, giving a
                    // hidden line over the chartFill area.
                    solidLineHighlightComponent
                }
            }
        }
    }
}

/**
 * Maps each climb category to its theme color; because the when is exhaustive, adding a category
 * will not compile until it is given a color here.
 */
private fun BeelineColors.climbColor(category: ElevationChartClimbCategory): Color {
    return when (category) {
        ElevationChartClimbCategory.Hard -> climbHard
        ElevationChartClimbCategory.Medium -> climbMedium
        ElevationChartClimbCategory.Easy -> climbEasy
    }
}
