/*
 * Flow of settings rows built from an array of per-preference descriptor flows. Nothing happens
 * until collect, which hands the collector, the visible-row mapper, the array factory and the
 * flows to FlowCombiner.combine, so timing and emission count follow that combiner.
 */
package co.brivarix.ui.settings

import co.brivarix.settings.Preference
import co.brivarix.ui.settings.preferences.PreferenceViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowCombiner

class SettingsViewModelCombinedFlow(
    val flowArray: Array<Flow<SettingsViewModel.PreferenceDescriptor>>,
    val preferencesMap: Map<Preference, PreferenceViewModel<*>>
) : Flow<List<SettingsItemDescriptor>> {
    override suspend fun collect(collector: FlowCollector<List<SettingsItemDescriptor>>) {
        FlowCombiner.combine(
            collector,
            PreferenceVisibleItemsCombiner(preferencesMap),
            PreferenceDescriptorArrayFactory(flowArray),
            flowArray
        )
    }
}
