/*
 * Turns one snapshot of preference descriptors into settings rows and emits them as a single list.
 * Hidden descriptors are dropped first, then each remaining one is looked up in preferencesMap for
 * its title resource, keeping input order.
 */
package co.brivarix.ui.settings

import co.brivarix.settings.Preference
import co.brivarix.ui.settings.preferences.PreferenceViewModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.IntResource

class PreferenceVisibleItemsCombiner(val preferencesMap: Map<Preference, PreferenceViewModel<*>>) :
    suspend (FlowCollector<List<SettingsItemDescriptor>>, Array<SettingsViewModel.PreferenceDescriptor>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<SettingsItemDescriptor>>,
        preferences: Array<SettingsViewModel.PreferenceDescriptor>
    ) {
        // For example, descriptors [A visible, B hidden, C visible] produce one emission with two
        // rows, A then C.
        collector.emit(
            preferences.filter {
                it.isVisible
            }.map {
                // Throws NullPointerException if a visible descriptor's preference has no entry in
                // preferencesMap, so the map must cover every visible preference.
                val preference = preferencesMap[it.preference]!!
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
