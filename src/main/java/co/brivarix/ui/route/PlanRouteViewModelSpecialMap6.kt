package co.brivarix.ui.route

import kotlinx.coroutines.flow.Flow as Flow4
import kotlinx.coroutines.flow.FlowCollector as FlowCollector4

/**
 * Maps each source value through the paired collector to whether it is a place search target.
 */
class PlanRouteViewModelSpecialMap6<T>(
    private val source: Flow4<T?>
) : Flow4<Boolean> {
    override suspend fun collect(collector: FlowCollector4<Boolean>) {
        source.collect(
            PlanRouteViewModelSpecialMap6Collector<T?>(
                collector
            )
        )
    }
}
