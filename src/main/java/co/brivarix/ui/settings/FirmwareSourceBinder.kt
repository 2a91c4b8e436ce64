/*
 * Binds the firmware source setting row. Each bind sets a fixed title and connects the firmware
 * source preference's observable to the detail text view through RxTextView.text. The resulting
 * chain is passed to holder.subscriptions. A click then opens the firmware chooser activity built
 * by Intents.
 */
package co.brivarix.ui.settings

import android.content.Context

import co.brivarix.R
import co.brivarix.r.q.on
import co.brivarix.ui.Intents
import co.brivarix.ui.settings.preferences.PreferenceViewModel
import co.brivarix.ui.settings.viewholders.SettingItemViewHolder

import e.d.a.c.RxTextView

import p.q.a.then

internal class FirmwareSourceBinder(val provider: SettingsAdapterProvider,
                                    val viewModels: List<PreferenceViewModel>,
                                    val context: Context
) : (SettingItemViewHolder) -> Unit {

    override fun invoke(holder: SettingItemViewHolder) {
        holder.titleTextView.setText(R.string.device_info_firmware_source)
        // The detail text comes from the stored preference, not from a value captured here, so the
        // row shows whatever the preference holds.
        provider.preferences.firmwareSource().asObservable()
                .on(RxTextView.text(holder.detailTextView))
                .then(holder.subscriptions)
        // The listener is set again on every bind, replacing any listener left on a recycled item
        // view.
        holder.itemView.setOnClickListener {
            context.startActivity(Intents.chooseFirmware(context))
        }
    }
}
