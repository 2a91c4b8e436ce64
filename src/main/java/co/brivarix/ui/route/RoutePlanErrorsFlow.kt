/*
 * Turns a stream of throwables into formatted route error messages, passing null through so the
 * consumer can clear a shown error.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RouteErrorMessage
import unnamed.toRouteError

internal class RoutePlanErrorsFlow(
    private val upstream: Flow<Throwable?>,
    private val model: PlanRouteViewModel,
    private val isGenerate: Boolean,
) : Flow<RouteErrorMessage?> {
    /**
     * Each collect call starts its own collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<RouteErrorMessage?>) {
        upstream.collect {
            collector.emit(it?.let { throwable ->
                model.routePlannerErrorFormatter.format(throwable.toRouteError(), isGenerate)
            })
        }
    }
}
