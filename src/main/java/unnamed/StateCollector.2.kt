/*
 * Forwards values to next in one of two modes, chosen by the order of the constructor arguments.
 * With holder first (mode 0), each value is treated as a list, stored in holder and emitted
 * wrapped in a ListUpdate. With next first (mode 1), values pass through unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateCollector : FlowCollector<Any?> {

    val mode: Int

    val holder: ValueHolder

    val next: FlowCollector<Any?>

    constructor(next: FlowCollector<Any?>, holder: ValueHolder) {
        mode = 1
        this.next = next
        this.holder = holder
    }

    constructor(holder: ValueHolder, next: FlowCollector<Any?>) {
        mode = 0
        this.holder = holder
        this.next = next
    }

    override suspend fun emit(
        value: Any?,
    ) {
        when (mode) {
            0 -> {
                // Remember the latest list and forward it wrapped.
                val element = value as List<*>
                holder.value = element
                next.emit(ListUpdate(element))
            }
            else -> {
                try {
                    next.emit(value = value)
                } catch (e: Throwable) {
                    // Save the exception thrown in downstream flow.
                    holder.value = e
                    throw e
                }
            }
        }
    }
}
