/*
 * A lazy Flow that translates route-planning states into GPX indicator states. Nothing runs until
 * collect, which wraps the downstream collector in SpecialMap1Collector.
 */
package co.brivarix.ui.route

import co.brivarix.ui.common.gpx.GpxIndicatorViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap1(
    private val upstream: Flow<PlanRouteViewModel.State>
) : Flow<GpxIndicatorViewModel.State> {
    override suspend fun collect(collector: FlowCollector<GpxIndicatorViewModel.State>) {
        upstream.collect(SpecialMap1Collector(collector))
    }
}
