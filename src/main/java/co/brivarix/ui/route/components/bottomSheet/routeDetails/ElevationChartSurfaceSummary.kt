/*
 * Holds paved and unpaved surface shares as whole-number percents.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

data class ElevationChartSurfaceSummary(
    val pavedPercent: Int,
    val unpavedPercent: Int,
)
