/*
 * Exposes a flow of nullable devices as Flow<Device>; each upstream value passes through
 * SpecialInlinedMap4Collector to the downstream collector.
 */
package co.brivarix.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap4(private val source: Flow<Device?>) : Flow<Device> {
    override suspend fun collect(collector: FlowCollector<Device>) {
        source.collect(SpecialInlinedMap4Collector(collector))
    }
}
