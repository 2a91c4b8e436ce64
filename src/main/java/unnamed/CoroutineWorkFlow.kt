package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [flow] through a [MappingCollector] built from the
 * downstream collector, [transform] and [kind].
 */
class CoroutineWorkFlow(
    val flow: Flow4,
    val transform: MapFunction,
    val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 picks mapper mode 0; every other kind falls back to mode 1.
        flow.collect(when (kind) {
            0 -> MappingCollector(collector, transform, 0)
            else -> MappingCollector(collector, transform, 1)
        })
    }
}
