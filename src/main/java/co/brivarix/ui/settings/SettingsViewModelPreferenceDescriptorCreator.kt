/*
 * Packs a preference, its item, a visibility flag and an optional title message into one
 * PreferenceDescriptor. The preference and item are fixed per instance, while each call supplies
 * the changing visibility and title, so one instance serves every update for that preference.
 */
package co.brivarix.ui.settings

import co.brivarix.settings.Preference
import unnamed.PreferenceItem
import unnamed.ErrorMessage

class SettingsViewModelPreferenceDescriptorCreator(
    val preference: Preference,
    val item: PreferenceItem
) : suspend (Boolean, ErrorMessage?) -> SettingsViewModel.PreferenceDescriptor {
    override suspend fun invoke(isVisible: Boolean, title: ErrorMessage?): SettingsViewModel.PreferenceDescriptor =
        SettingsViewModel.PreferenceDescriptor(
            preference,
            item,
            isVisible,
            title
        )
}
