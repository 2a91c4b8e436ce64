/*
 * Binds a settings header row by setting its title from the header string resource id; the id and
 * configure values are not read.
 */
package co.brivarix.ui.settings

import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder

class SettingsHeaderBinder7(
    private val id: Long,
    private val header: Int,
    private val configure: (SettingsHeaderViewHolder) -> Unit
) : Function1<SettingsHeaderViewHolder, Unit> {

    override operator fun invoke(holder: SettingsHeaderViewHolder) {
        holder.titleTextView.setText(header)
    }
}
