/*
 * Maps each Boolean from upstream to a settings list by delegating each value to
 * SettingsMap3FlowCollector around the downstream collector.
 */
package co.brivarix.ui.settings

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector3

class SettingsMap3Flow(
    private val upstream: Flow2<Boolean>,
    private val viewModel: SettingsViewModel
) : Flow2<List<SettingsItemDescriptor>> {
    override suspend fun collect(collector: FlowCollector3<List<SettingsItemDescriptor>>) {
        upstream.collect(SettingsMap3FlowCollector(collector, viewModel))
    }
}
