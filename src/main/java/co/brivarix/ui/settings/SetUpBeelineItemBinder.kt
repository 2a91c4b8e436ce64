/*
 * Binds the set-up row with a fixed title, detail and button label from string resources. Pressing
 * the button starts the pairing activity built by Intents.startBeelinePairing with the stored
 * Context.
 */
package co.brivarix.ui.settings

import android.content.Context

import co.brivarix.R
import co.brivarix.ui.Intents
import co.brivarix.ui.settings.viewholders.SettingItemViewHolder

internal class SetUpBeelineItemBinder(val provider: SettingsAdapterProvider,
                                      val context: Context
) : (SettingItemViewHolder) -> Unit {

    override fun invoke(holder: SettingItemViewHolder) {
        holder.bindWithButton(R.string.set_up_title, R.string.set_up_detail, R.string.set_up_action) {
            context.startActivity(Intents.startBeelinePairing(context))
        }
    }
}
