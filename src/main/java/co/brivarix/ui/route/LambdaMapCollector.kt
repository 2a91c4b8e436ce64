/*
 * Forwards each LoadedRoute value's route downstream; any other value type throws
 * ClassCastException.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadedRoute

internal class LambdaMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as LoadedRoute).route)
    }
}
