/*
 * Forwards each SearchCandidates value's isEnabled flag downstream; any other value type throws
 * ClassCastException.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchCandidates

internal class InitMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as SearchCandidates).isEnabled)
    }
}
