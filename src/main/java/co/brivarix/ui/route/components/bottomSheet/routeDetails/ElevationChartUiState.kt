package co.brivarix.ui.route.components.bottomSheet.routeDetails

/**
 * Point groups default to empty, so a chart with only min and max elevation draws no series; a
 * null summary means no surface breakdown.
 */
internal data class ElevationChartUiState(
    val minElevation: Double,
    val maxElevation: Double,
    val distances: ImmutablePointGroup = ImmutablePointGroup.empty,
    val elevations: ImmutablePointGroup = ImmutablePointGroup.empty,
    val climbs: ImmutablePointGroup = ImmutablePointGroup.empty,
    val surfaceSegments: ImmutablePointGroup = ImmutablePointGroup.empty,
    val surfaceSummary: ElevationChartSurfaceSummary? = null,
)
