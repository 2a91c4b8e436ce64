/*
 * Nests two singleton objects, Stroke and Fill, and two value types that pair an index with a
 * climb category or a paved flag.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

sealed class ElevationSeries {
    data object Stroke

    data object Fill

    internal data class Climb(
        val index: Int,
        val category: ElevationChartClimbCategory,
    )

    internal data class Surface(
        val index: Int,
        val isPaved: Boolean,
    )
}
