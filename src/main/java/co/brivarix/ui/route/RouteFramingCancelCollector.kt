/*
 * Collector that ignores its Unit payload and, on each emission, cancels framingJob without a
 * cause; the safe call skips cancellation when no job is set.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector

internal class RouteFramingCancelCollector(
    private val planRouteViewModel: PlanRouteViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Cancel any pending route framing job
        planRouteViewModel.getRouteFraming().framingJob?.cancel(null)
    }
}
