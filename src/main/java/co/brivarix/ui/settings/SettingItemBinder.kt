/*
 * Binds a plain setting row by handing its title and detail resource ids and its click action to
 * the holder's bind.
 */
package co.brivarix.ui.settings

import co.brivarix.ui.settings.viewholders.SettingItemViewHolder

internal class SettingItemBinder(val title: Int, val detail: Int, val onClick:() -> Unit) : (SettingItemViewHolder) -> Unit {
    override fun invoke(holder: SettingItemViewHolder) {
        holder.bind(title, detail, onClick)
    }
}
