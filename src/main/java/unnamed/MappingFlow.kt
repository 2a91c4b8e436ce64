/*
 * Sends each upstream item through a DownstreamCollector built with transform, using code 3 for
 * mode 0 and code 5 for any other mode.
 */
package unnamed

class MappingFlow(
    @JvmField val upstream: Flow4<Any?>,
    @JvmField val transform: Channel2,
    @JvmField val mode: Int,
) : Flow4<Any?> {
    override suspend fun collect(collector: FlowCollector4<Any?>) {
        when (mode) {
            0 -> upstream.collect(DownstreamCollector(collector, transform, 3))
            else -> upstream.collect(DownstreamCollector(collector, transform, 5))
        }
    }
}
