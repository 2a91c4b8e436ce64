/*
 * Keeps the route planner bottom card's details view in step with state streams from
 * PlanRouteViewModel's details and callout view models, and sends route icon taps back to the
 * callout view model. The init block does all the wiring once, at construction. Each observation
 * is passed with the shared disposables object to a, and dispose calls j on that same object.
 */
package co.brivarix.ui.route.viewholders

import subscriptions.observe
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import bd.b_2
import co.brivarix.ui.route.PlanRouteViewModel
import rx.Optional
import rx.isPresent
import rx.unwrap
import databinding.RoutePlannerBottomCardDetailsBinding
import widgets.setTextAndVisibility
import widgets.setTextRes
import xd.a

class RoutePlannerBottomCardDetailsViewHolder(
    private val planRouteViewModel: PlanRouteViewModel,
    private val binding: RoutePlannerBottomCardDetailsBinding,
) {
    /**
     * Single shared object that every observation in this class is handed to, so one call in
     * dispose reaches all of them.
     */
    private val disposables = b_2()

    /**
     * Wiring runs at construction, so the binding must already hold its views when this holder is
     * created.
     */
    init {
        setupControls()
        setupGoButton()
        bindToRouteDetails()
    }

    private fun bindToRouteDetails() {
        planRouteViewModel.detailsViewModel.estimatedDuration
            .observe(binding.duration::setTextAndVisibility)
            .a(disposables)

        planRouteViewModel.detailsViewModel.estimatedDistance
            .observe(binding.distance::setTextAndVisibility)
            .a(disposables)

        planRouteViewModel.detailsViewModel.eta
            .observe(binding.eta::setTextAndVisibility)
            .a(disposables)

        // The grey dot shows only while an eta value is present and is hidden when eta is empty.
        planRouteViewModel.detailsViewModel.eta.isPresent()
            .observe { binding.greyDot.isVisible = it }
            .a(disposables)

        planRouteViewModel.detailsViewModel.isRouteLoading
            .observe { binding.loadingState.isVisible = it }
            .a(disposables)

        planRouteViewModel.detailsViewModel.routeIcon
            .observe(binding.routeIcon::setBackgroundResource)
            .a(disposables)

        // The route icon is enabled only while callout info exists.
        planRouteViewModel.calloutViewModel.calloutInfo.isPresent()
            .observe(binding.routeIcon::setEnabled)
            .a(disposables)

        planRouteViewModel.detailsViewModel.routeTitle
            .observe(binding.routeTitle::setTextRes)
            .a(disposables)

        // Resolve the font resource id to a typeface for the distance label
        planRouteViewModel.detailsViewModel.estimatedDistanceStyle
            .map { Optional.of(ResourcesCompat.getFont(binding.root.context, it)) }
            .unwrap()
            .observe(binding.distance::setTypeface)
            .a(disposables)
    }

    private fun setupControls() {
        // Each tap toggles the route info callout, and the icon's enabled state follows
        // calloutInfo presence in bindToRouteDetails.
        binding.routeIcon.setOnClickListener {
            planRouteViewModel.calloutViewModel.toggleRouteInfoCallout()
        }
    }

    /**
     * A true value gives full opacity 1f and false gives 0.5f. Only the alpha changes here, not
     * the click handling.
     */
    private fun setupGoButton() {
        // Dim the go button while starting is disabled
        planRouteViewModel.detailsViewModel.isStartEnabled
            .map { if (it) 1f else 0.5f }
            .observe(binding.go::setAlpha)
            .a(disposables)
    }

    /**
     * Calls j on the object that every observation made during init was passed to.
     */
    fun dispose() {
        disposables.j()
    }
}
