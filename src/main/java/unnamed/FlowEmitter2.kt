/*
 * Forwards each emitted value to a pending request's results. Mode 0 delivers the value as a list,
 * and any other mode delivers it as is. The sink must be a DefaultPendingRequest, otherwise the
 * cast throws on the first emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitter2(
    private val sink: PendingRequest,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0, a value that is not a list fails this cast.
                val items = value as List<*>
                val sinkAdapter = sink as DefaultPendingRequest
                sinkAdapter.results.deliver(items)
            }
            else -> {
                // A null value is forwarded as the shared placeholder.
                val displayItems = value ?: EmptyValue.placeholder
                val sinkAdapter = sink as DefaultPendingRequest
                sinkAdapter.results.deliver(displayItems)
            }
        }
    }
}
