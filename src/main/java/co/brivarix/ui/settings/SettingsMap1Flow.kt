/*
 * Maps each Boolean from the upstream flow to a settings list by wrapping the downstream collector
 * in SettingsMap1FlowCollector, which does the per-value work.
 */
package co.brivarix.ui.settings

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector3

class SettingsMap1Flow(
    private val upstream: Flow2<Boolean>,
    private val viewModel: SettingsViewModel
) : Flow2<List<SettingsItemDescriptor>> {
    override suspend fun collect(collector: FlowCollector3<List<SettingsItemDescriptor>>) {
        upstream.collect(collector = SettingsMap1FlowCollector(collector = collector, viewModel = this.viewModel))
    }
}
