package co.brivarix.ui.settings

import unnamed.Flow2
import unnamed.FlowCollector3

/**
 * Maps each Boolean from upstream to the account-section settings rows.
 */
class SettingsMap3Flow(
    private val upstream: Flow2<Boolean>,
    private val viewModel: SettingsViewModel
) : Flow2<List<SettingsItemDescriptor>> {
    override suspend fun collect(collector: FlowCollector3<List<SettingsItemDescriptor>>) {
        upstream.collect(SettingsMap3FlowCollector(collector, viewModel))
    }
}
