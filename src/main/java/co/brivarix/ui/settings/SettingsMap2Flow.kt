/*
 * Maps each BeelinePlusState from upstream to a settings list by delegating each value to
 * SettingsMap2FlowCollector around the downstream collector.
 */
package co.brivarix.ui.settings

import unnamed.BeelinePlusState
import unnamed.Flow2
import unnamed.FlowCollector3

class SettingsMap2Flow(
    private val upstream: Flow2<BeelinePlusState>,
    private val viewModel: SettingsViewModel
) : Flow2<List<SettingsItemDescriptor>> {
    override suspend fun collect(collector: FlowCollector3<List<SettingsItemDescriptor>>) {
        upstream.collect(SettingsMap2FlowCollector(collector, viewModel))
    }
}
