/*
 * Follows the same shape as the Map7 wrapper: each collect subscribes the source with a new Map8
 * collector that sends Boolean results downstream.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.Flow as Flow4
import kotlinx.coroutines.flow.FlowCollector as FlowCollector4

class PlanRouteViewModelSpecialMap8<T>(
    private val source: Flow4<T?>
) : Flow4<Boolean> {
    override suspend fun collect(collector: FlowCollector4<Boolean>) {
        source.collect(
            PlanRouteViewModelSpecialMap8Collector<T>(
                collector
            )
        )
    }
}
