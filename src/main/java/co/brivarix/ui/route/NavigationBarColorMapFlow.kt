/*
 * Cold flow that turns each upstream State into a navigation bar color resource; every collect
 * starts a new upstream collection.
 */
package co.brivarix.ui.route

import co.brivarix.ui.route.PlanRouteViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationBarColorMapFlow(
    private val upstream: Flow<State>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(NavigationBarColorMapCollector(collector))
    }
}
