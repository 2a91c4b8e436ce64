/*
 * Re-collects source.flow on each collect call and routes every value through one of five
 * collector adapters before it reaches the downstream collector; any index other than 0 to 3 uses
 * TransformCollector2.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class FlowOperator2(
    val source: ConfigValues,
    val caseIndex: Int,
) : Flow<Any?> {
    // The case index picks which mapping collector wraps the downstream collector.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0 -> source.flow.collect(FlowMapper(collector, 6))
            1 -> source.flow.collect(MappingCollector(collector, 28))
            2 -> source.flow.collect(TransformCollector(collector, 4))
            3 -> source.flow.collect(TransformCollector(collector, 6))
            else -> source.flow.collect(TransformCollector2(collector, 29))
        }
    }
}
