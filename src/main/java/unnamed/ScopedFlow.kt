/*
 * Collects the source through a wrapper around the given collector picked by mode: FlowMapper for
 * mode 0, MappingCollector for every other mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ScopedFlow(
    private val source: FlowOperator3,
    private val mode: Int
) : Flow {

    override suspend fun collect(collector: FlowCollector) {
        if (mode == 0) {
            val mapper = FlowMapper(collector, 5)
            source.collect(mapper)
        } else {
            val wrapper = MappingCollector(collector, 25)
            source.collect(wrapper)
        }
    }
}
