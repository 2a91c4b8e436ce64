/*
 * Binds the paired-device row. The title and detail texts follow the device view model's name and
 * status streams, and an unpair button calls unpair on that model. A false result opens the intent
 * from AppIntents, and errors go to the handler built from ErrorHandlers.
 */
package co.brivarix.ui.settings

import android.content.Context
import co.brivarix.R
import co.brivarix.ui.settings.viewholders.SettingItemViewHolder
import co.brivarix.f.b_2 as AppIntents
import co.brivarix.r.c_2 as ErrorHandlers
import co.brivarix.r.q.a as bindView
import e.d.a.c.b_2 as RxTextView
import p.q.a.a as bindTo

/**
 * applicationContext, not context, is used for both the follow-up activity and the error handler.
 */
internal class BeelineSectionItem(private val applicationContext: Context,
                                  private val provider: SettingsAdapterProvider,
                                  private val context: Context) : (SettingItemViewHolder) -> Unit {
    override fun invoke(holder: SettingItemViewHolder) {
        provider.deviceViewModel.deviceName.bindView(RxTextView.b(holder.titleTextView)).bindTo(holder.subscriptions)
        provider.deviceViewModel.statusString.bindView(RxTextView.b(holder.detailTextView)).bindTo(holder.subscriptions)
        holder
                .bindButton(R.string.unpair) {
                    // A true result does nothing more; only false leads to the follow-up activity.
                    provider.deviceViewModel.unpair().a({ success ->
                        if (!success) {
                            applicationContext.startActivity(AppIntents.b())
                        }
                    }, ErrorHandlers.a(applicationContext))
                }
    }
}
