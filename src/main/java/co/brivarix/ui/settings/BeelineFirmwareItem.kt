/*
 * Binds the firmware row. It shows the given version string and a button that starts the activity
 * built by Intents.updateFirmware. The device view model's firmware-update availability stream is
 * bound to that button, and its subscription is added to holder.subscriptions.
 */
package co.brivarix.ui.settings

import android.content.Context
import co.brivarix.R
import co.brivarix.ui.Intents
import co.brivarix.ui.settings.viewholders.SettingItemViewHolder
import co.brivarix.r.q.a as bindView
import e.d.a.b.a_2 as RxView
import p.q.a.a as bindTo

internal class BeelineFirmwareItem(private val provider: SettingsAdapterProvider,
                                   private val context: Context) : (SettingItemViewHolder, String) -> Unit {
    override fun invoke(holder: SettingItemViewHolder, firmwareVersion: String) {
        holder.titleTextView.setText(R.string.device_info_firmware_version)
        holder.detailTextView.setText(firmwareVersion)
        holder.button.setText(R.string.device_info_firmware_update)
        // The clicked view is ignored, and the activity is started from the context given to this
        // item.
        holder.button.setOnClickListener { view ->
            context.startActivity(Intents.updateFirmware(context))
        }
        provider.deviceViewModel.isFirmwareUpdateAvailable().bindView(RxView.c(holder.button)).bindTo(holder.subscriptions)
    }
}
