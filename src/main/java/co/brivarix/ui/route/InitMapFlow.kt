/*
 * Wraps an upstream flow so each collection passes values through InitMapCollector, emitting
 * enabled flags.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitMapFlow(private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(InitMapCollector(collector))
}
