/*
 * Row for a notification layout. bind forwards the level and click flag to the bind extension on
 * NotificationBinding, and title exposes the message title view for callers to fill.
 */
package co.brivarix.ui.home.viewholders

import android.view.View
import android.widget.TextView
import co.brivarix.ui.common.views.notification.NotificationLevel
import co.brivarix.ui.common.views.notification.bind
import eg.RecyclerViewHolder
import s1.NotificationBinding

class NotificationViewHolder(view: View): RecyclerViewHolder(view) {

    companion object {
        /**
         * Fully qualified because R is not imported here.
         */
        val LAYOUT  = co.brivarix.R.layout.notification
    }

    private val binding = NotificationBinding.bind(view)

    fun bind(notificationLevel: NotificationLevel, hasClickEvent: Boolean) {
        binding.bind(
            notificationLevel = notificationLevel,
            hasClickEvent = hasClickEvent
        )
    }

    val title: TextView get() = binding.messageTitle
}
