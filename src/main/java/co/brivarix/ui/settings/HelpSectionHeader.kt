/*
 * Binds the help section header by setting the holder's title from the header string resource.
 */
package co.brivarix.ui.settings

import android.content.Context
import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder

class HelpSectionHeader(private val id:Long, private val header:Int, private val provider: SettingsAdapterProvider, private val context: Context) : (SettingsHeaderViewHolder) -> Unit {
    override fun invoke(holder: SettingsHeaderViewHolder) {
        holder.titleTextView.setText(header)
    }
}
