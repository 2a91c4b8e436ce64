/*
 * Binds the route info callout view to PlanRouteViewModel's callout and details streams and
 * forwards close clicks back to it. Both routeIcon and calloutInfo write backgroundIcon, so
 * whichever emits last sets the icon. All subscriptions share one composite, which dispose
 * releases.
 */
package co.brivarix.ui.route.viewholders

import a4.subscribeWith
import a4.subscribeWithConsumer
import bd.CompositeDisposable
import co.brivarix.ui.route.PlanRouteViewModel
import s1.RouteInfoCalloutBinding
import u3.setTextOrHide
import xb.a_2
import xd.addTo

class RouteInfoCalloutViewHolder(
        private val binding: RouteInfoCalloutBinding,
        private val viewModel: PlanRouteViewModel
) {
    private val disposables = CompositeDisposable()

    init {
        viewModel.calloutViewModel.showCallout
                .subscribeWithConsumer(a_2.d(binding.root))
                .addTo(disposables)

        viewModel.detailsViewModel.routeIcon
                .subscribeWith { binding.backgroundIcon.setImageResource(it) }
                .addTo(disposables)

        viewModel.calloutViewModel.calloutInfo
                .subscribeWith { callout ->
                    binding.title.setTextOrHide(callout.value?.titleId)
                    binding.description.setTextOrHide(callout.value?.bodyId)
                    // When the callout value is null, resource id 0 is passed in place of an
                    // image.
                    binding.backgroundIcon.setImageResource(callout.value?.imageResourceId ?: 0)
                }
                .addTo(disposables)

        binding.closeButton.setOnClickListener {
            viewModel.calloutViewModel.hideRouteInfoCallout()
        }
    }

    fun dispose() {
        // Uses dispose rather than clear, so this holder is not meant to subscribe again
        // afterwards.
        disposables.dispose()
    }
}
