package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [flow] through a collector wrapping the downstream one;
 * [kind] selects the wrapper.
 */
class CollectorFlow(
    val flow: Flow5,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(
            when (kind) {
                // Kind 0 uses the mapper; every other kind uses the adapter.
                0 -> FlowMapper(collector, 0)
                else -> FlowCollectorAdapter2(collector, 15)
            }
        )
    }
}
