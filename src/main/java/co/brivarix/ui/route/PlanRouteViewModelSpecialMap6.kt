package co.brivarix.ui.route

import unnamed.Flow4
import unnamed.FlowCollector4

/**
 * Forwards each source value unchanged through the paired collector, so downstream sees the same
 * nullable values.
 */
class PlanRouteViewModelSpecialMap6<T>(
    private val source: Flow4<T?>
) : Flow4<T?> {
    override suspend fun collect(collector: FlowCollector4<T?>) {
        source.collect(
            PlanRouteViewModelSpecialMap6Collector<T>(
                collector
            )
        )
    }
}
