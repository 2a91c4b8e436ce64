package co.brivarix.ui.route.components.bottomSheet.routeDetails

/**
 * Both indices are inclusive, so a climb covering one point has equal start and end.
 */
data class ElevationChartClimb(
    val startIndex: Int,
    val endIndex: Int,
    val category: ElevationChartClimbCategory,
) {
    /** Inclusive index range from [startIndex] to [endIndex]. */
    val range: IntRange
        get() = startIndex..endIndex
}
