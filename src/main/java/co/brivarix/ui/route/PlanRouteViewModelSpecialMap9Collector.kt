/*
 * Treats each value as a ModelState and emits whether its route is set, so a missing route yields
 * false.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector as FlowCollector4
import unnamed.ModelState

class PlanRouteViewModelSpecialMap9Collector<T>(
    private val collector: FlowCollector4<Boolean>
) : FlowCollector4<T?> {
    override suspend fun emit(it: T?) {
        it as ModelState

        return collector.emit(
            it.route != null
        )
    }
}
