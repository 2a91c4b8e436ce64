/*
 * Binds the device settings section header by setting the holder's title from the header string
 * resource. The constructor also carries that section's orientation option and its boolean
 * preference view models.
 */
package co.brivarix.ui.settings

import co.brivarix.ui.settings.preferences.BooleanPreferenceViewModel
import co.brivarix.ui.settings.preferences.OptionPreferenceViewModel
import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder

class BeelineSettingsSectionHeader(private val id: Long,
                                   private val header: Int,
                                   private val provider: SettingsAdapterProvider,
                                   private val orientationItem: OptionPreferenceViewModel,
                                   private val items: List<BooleanPreferenceViewModel>) : (SettingsHeaderViewHolder) -> Unit {
    override fun invoke(holder: SettingsHeaderViewHolder) {
        holder.titleTextView.setText(header)
    }
}
