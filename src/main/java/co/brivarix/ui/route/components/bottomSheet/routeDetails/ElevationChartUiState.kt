/*
 * Bundles what the elevation chart needs. Only the min and max elevation must be given, while the
 * distance and elevation lists, climbs and surface segments default to empty and the summary to
 * null.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ElevationChartUiState(
    val minElevation: Double,
    val maxElevation: Double,
    val distances: ImmutableList<Double> = persistentListOf(),
    val elevations: ImmutableList<Double> = persistentListOf(),
    val climbs: ImmutableList<ElevationChartClimb> = persistentListOf(),
    val surfaceSegments: ImmutableList<ElevationChartSurfaceSegment> = persistentListOf(),
    val surfaceSummary: ElevationChartSurfaceSummary? = null,
)
