/*
 * Collects upstream through a wrapper collector chosen by mode, and that wrapper forwards to the
 * downstream collector. Modes 0 to 7 each pick a wrapper type and number; any other mode, negative
 * or above 7, uses TransformCollector2 with 28.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow4(
    @JvmField val upstream: FlowSource17,
    @JvmField val mode: Int
):Flow4
{
    // Without an explicit mode, collect takes the MappingCollector branch for mode 2.
    constructor(upstream: FlowSource17):this(upstream, 2)
    {
        val current = DispatchersHolder.current
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each call builds a fresh wrapper, so nothing is shared between separate collections.
        when(mode)
        {
            0 -> upstream.collect(FlowMapper(collector, 21))
            1 -> upstream.collect(FlowMapper(collector, 22))
            2->
            {
                val current = DispatchersHolder.current
                upstream.collect(MappingCollector(collector))
            }
            3 -> upstream.collect(MappingCollector(collector, 11))
            4 -> upstream.collect(TransformCollector(collector, 26))
            5 -> upstream.collect(TransformCollector(collector, 27))
            6 -> upstream.collect(TransformCollector2(collector, 12))
            7 -> upstream.collect(TransformCollector2(collector, 13))
            8 -> upstream.collect(TransformCollector2(collector, 19))
            else -> upstream.collect(TransformCollector2(collector, 28))
        }
    }
}
