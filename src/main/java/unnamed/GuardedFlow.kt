/*
 * Wraps a collector so that collectWithin runs the background action against a context-checked
 * view of the delegate, then releases that view. Emit passes values straight to the delegate
 * without checks.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class GuardedFlow(
    private val delegate: FlowCollector<Any?>,
    private val action: BackgroundTaskCoroutine
) : FlowCollector<Any?> {

    suspend fun collectWithin() {
        val checkedCollector = ContextCheckedCollector(delegate, coroutineContext)
        try {
            action(checkedCollector)
        } finally {
            checkedCollector.releaseIntercepted()
        }
        // Nested guarded collectors run their own action as well.
        if (delegate is GuardedFlow) {
            delegate.collectWithin()
        }
    }

    override suspend fun emit(value: Any?) {
        delegate.emit(value)
    }
}
