/*
 * Binds a section header holder by setting its title text from the header string resource id on
 * every call.
 */
package co.brivarix.ui.settings

import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder

class SectionHeaderBinder1<T>(val id: Long, val header: Int,
                              val initializer: (T) -> Unit) : (SettingsHeaderViewHolder) -> Unit {

    override fun invoke(holder: SettingsHeaderViewHolder) {
        holder.titleTextView.setText(header)
    }
}
