/*
 * Wraps an upstream flow so each collection passes values through LambdaMapCollector, emitting
 * their routes.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LambdaMapFlow(private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(LambdaMapCollector(collector))
}
