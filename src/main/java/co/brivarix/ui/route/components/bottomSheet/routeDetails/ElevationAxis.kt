package co.brivarix.ui.route.components.bottomSheet.routeDetails

/**
 * Range and tick spacing for the elevation chart's vertical axis.
 */
internal data class ElevationAxis(
    val min: Double,
    val max: Double,
    val step: Double,
)
