/*
 * Wraps a state flow so that every collection goes through a DoubleMapCollector built from the
 * downstream collector, the formatter, the factor and the kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DoubleMappedFlow(
    private val source: StateFlow<*>,
    private val transform: DistanceFormatterImpl,
    private val factor: Double,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(DoubleMapCollector(collector, transform, factor, kind))
    }
}
