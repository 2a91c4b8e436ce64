/*
 * Drops the first limit values by counting them in the shared counter, then passes every later
 * value downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class LimitedCollector<State>(
    private val counter: Counter,
    private val limit: Int,
    private val downstream: FlowCollector<State>,
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        if (counter.value >= limit) downstream.emit(value) else counter.value++
    }
}
