/*
 * Binds a settings section header by setting the holder's title from the header string resource.
 * Because setText gets an Int, header must be a valid string resource id.
 */
package co.brivarix.ui.settings

import android.content.Context
import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder

class AccountSectionHeader(private val id: Long,
                           private val header: Int,
                           private val provider: SettingsAdapterProvider,
                           private val context: Context) : (SettingsHeaderViewHolder) -> Unit {
    override fun invoke(holder: SettingsHeaderViewHolder) {
        holder.titleTextView.setText(header)
    }
}
