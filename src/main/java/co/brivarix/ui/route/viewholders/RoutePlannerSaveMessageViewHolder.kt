/*
 * Shows a confirmation notification naming the saved route whenever saveMessageObservable emits
 * Show, and hides it on Hidden.
 */
package co.brivarix.ui.route.viewholders

import android.view.View
import bd.b
import co.brivarix.R
import co.brivarix.ui.common.views.notification.NotificationLevel
import co.brivarix.ui.common.views.notification.bind
import co.brivarix.ui.route.PlanRouteViewModel
import co.brivarix.ui.route.viewmodels.data.MessageSaveState
import databinding.NotificationBinding
import rxextensions.observe
import viewextensions.gone
import xd.a

class RoutePlannerSaveMessageViewHolder(
        private val binding: NotificationBinding,
        viewModel: PlanRouteViewModel
) {
    private val disposables = b()

    init {
        // The notification is styled at CONFIRMATION level once, before any save state arrives.
        binding.bind(NotificationLevel.CONFIRMATION)
        viewModel.saveMessageObservable
                .M0(ad.a.a())
                .observe { updateSaveConfirmation(it) }.a(disposables)
    }

    private fun updateSaveConfirmation(state: MessageSaveState) {
        when (state) {
            is MessageSaveState.Hidden -> {
                binding.root.gone()
            }
            is MessageSaveState.Show -> {
                // state.message is passed as the format argument of route_saved_as.
                binding.text.text = binding.root.context.getString(R.string.route_saved_as, state.message)
                binding.root.apply {
                    // Any view animation still running on the root is cancelled before the root is
                    // made visible again, so the message appears at once for each new save.
                    clearAnimation()
                    visibility = View.VISIBLE
                }
            }
        }
    }

    fun dispose() {
        disposables.d()
    }
}
