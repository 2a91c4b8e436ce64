/*
 * Binds the connected-time row. The title is fixed. The detail text comes from a periodic stream:
 * each tick becomes the milliseconds since connectedTime, TimeFormatter formats that value, and
 * the result is pushed into the detail view. The subscription is added to holder.subscriptions.
 * Tapping the row asks the provider to show device actions.
 */
package co.brivarix.ui.settings

import android.content.Context
import co.brivarix.R
import co.brivarix.ui.settings.viewholders.SettingItemViewHolder
import java.util.Date
import java.util.concurrent.TimeUnit
import co.brivarix.i.e_2 as TimeFormatter
import co.brivarix.r.q.a as bindView
import e.d.a.c.b_2 as RxTextView
import p.e_2 as Observable
import p.m.c.a_2 as AndroidSchedulers
import p.q.a.a as bindTo

internal class BeelineConnectedTimeItem(private val provider: SettingsAdapterProvider,
                                        private val context: Context) : (SettingItemViewHolder, Date) -> Unit {
    /**
     * The elapsed value is recomputed from the current clock on every tick. For example, a
     * connectedTime 90000 ms in the past gives 90000 before formatting, and a connectedTime in the
     * future would give a negative value.
     */
    override fun invoke(holder: SettingItemViewHolder, connectedTime: Date) {
        holder.titleTextView.setText(R.string.beeline_connected_time)
        // Refreshes the time elapsed since connecting once per second
        Observable
                .a(0, 1, TimeUnit.SECONDS)
                .g()
                .e { (Date().time - connectedTime.time) }
                .e { millis -> TimeFormatter.a(millis) }
                .a(AndroidSchedulers.b())
                .bindView(RxTextView.b(holder.detailTextView))
                .bindTo(holder.subscriptions)

        // Each bind replaces the row's click listener, so only the listener from the latest bind
        // stays active.
        holder.itemView.setOnClickListener { provider.showDeviceActions(context) }
    }
}
