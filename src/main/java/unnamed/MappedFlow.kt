/*
 * On collect, wraps the downstream collector in a FilteringFlowCollector with the transform and
 * kind, then collects upstream through it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class MappedFlow<Original : Any, Derived : Any>(
    private val upstream: MapFlow<Original>,
    private val transform: FlowTransform,
    private val kind: Int,
) : Flow<Derived> {

    override suspend fun collect(collector: FlowCollector2<Derived>) {
        upstream.collect(FilteringFlowCollector(collector, transform, kind))
    }

}
