/*
 * Binds the preferences section header by setting the holder's title from the header string
 * resource. viewModels is typed List<*>, so its element type is not checked here.
 */
package co.brivarix.ui.settings

import android.content.Context
import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder

class PreferencesSectionHeader(private val id:Long,
                               private val header:Int,
                               private val provider: SettingsAdapterProvider,
                               private val viewModels: List<*>,
                               private val context: Context) : (SettingsHeaderViewHolder) -> Unit {
    override fun invoke(holder: SettingsHeaderViewHolder) {
        holder.titleTextView.setText(header)
    }
}
