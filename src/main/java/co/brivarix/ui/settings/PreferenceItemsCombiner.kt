/*
 * Emits exactly one list to its collector, built by mapping descriptors to title-detail rows. The
 * source is a literal empty list, so the mapping block never runs and the emitted list is always
 * empty, whatever preferencesMap holds.
 */
package co.brivarix.ui.settings

import co.brivarix.settings.Preference
import co.brivarix.ui.settings.preferences.PreferenceViewModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.IntResource

// Used when there are no preference flows to combine: emits the items for an empty selection.
class PreferenceItemsCombiner(val preferencesMap: Map<Preference, PreferenceViewModel<*>>) :
    suspend (FlowCollector<List<SettingsItemDescriptor>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SettingsItemDescriptor>>) {
        collector.emit(
            emptyList<SettingsViewModel.PreferenceDescriptor>().map {
                val preference = preferencesMap[it.preference]!!
                // Rows take their title from the view model's string resource and reuse the
                // descriptor's title as detail; every row is enabled.
                SettingsItemDescriptor.TitleDetail(
                    item = it.item,
                    title = IntResource(preference.titleResId),
                    detail = it.title,
                    isEnabled = true
                )
            }
        )
    }
}
