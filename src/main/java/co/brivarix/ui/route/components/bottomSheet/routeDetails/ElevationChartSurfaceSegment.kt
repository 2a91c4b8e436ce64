package co.brivarix.ui.route.components.bottomSheet.routeDetails

/**
 * Both indices are inclusive, so adjacent segments should not share an endpoint.
 */
data class ElevationChartSurfaceSegment(
    val startIndex: Int,
    val endIndex: Int,
    val isPaved: Boolean,
) {
    /** Inclusive index range from [startIndex] to [endIndex]. */
    val range: IntRange
        get() = startIndex..endIndex
}
