/*
 * Header binder that sets the holder's title from the header string resource id each time it is
 * invoked, leaving the rest of the holder untouched.
 */
package co.brivarix.ui.settings

import android.content.Context

import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder

class SetUpBeelineHeaderBinder(val id: Long, val header: Int,
                               val provider: SettingsAdapterProvider,
                               val context: Context
) : (SettingsHeaderViewHolder) -> Unit {

    override fun invoke(holder: SettingsHeaderViewHolder) {
        holder.titleTextView.setText(header)
    }
}
