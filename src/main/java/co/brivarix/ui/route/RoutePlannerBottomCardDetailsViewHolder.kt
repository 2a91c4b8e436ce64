/*
 * Binds a PlanRouteViewModel's Rx streams to the views of the route planner bottom card, so that
 * the card mirrors the view model's state. Every subscription is made when the object is built and
 * goes into one CompositeDisposable, which dispose() releases. The owner must call dispose() when
 * the card goes away. Route state changes go through updateRouteSummary, which sets the summary's
 * colour and chooses between the search icon and the marker position label.
 */
package co.brivarix.ui.route

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import co.brivarix.R
import co.brivarix.databinding.RoutePlannerBottomCardBinding2
import co.brivarix.rx.toVisibility
import co.brivarix.util.android.setColor
import co.brivarix.util.android.setTextOrHide
import co.brivarix.util.android.setTextResAndVisibility
import co.brivarix.util.rx.subscribeSafely
import co.brivarix.util.rx.subscribeSafelyWith
import com.jakewharton.rxbinding3.view.visibility
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class RoutePlannerBottomCardDetailsViewHolder(
    private val planRouteViewModel: PlanRouteViewModel,
    private val binding: RoutePlannerBottomCardBinding2
) {
    /**
     * Holds every subscription made in init; once it is disposed, anything added to it later is
     * disposed straight away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Subscribing starts here in the constructor, so the view model and binding must be usable
     * before this object is created.
     */
    init {
        bindToRouteDetails()
        bindToRouteSummary()
        setupGoButton()
    }

    private fun bindToRouteDetails() {
        planRouteViewModel.estimatedDistance
            .subscribeSafely(binding.estimatedDistance::setText)
            .addTo(disposables)

        planRouteViewModel.distanceCaption
            .subscribeSafely { binding.distanceCaption.setText(it) }
            .addTo(disposables)

        // When the value is absent, both the ETA and its label are set to GONE, so no empty label
        // is left on screen.
        planRouteViewModel.eta.subscribeSafely {
            binding.eta.setTextOrHide(it)
            binding.eta.visibility = if (it.isPresent()) View.VISIBLE else View.GONE
            binding.etaLabel.visibility = if (it.isPresent()) View.VISIBLE else View.GONE
        }.addTo(disposables)

        planRouteViewModel.isRouteLoading.subscribeSafely {
            binding.loadingState.isVisible = it
        }.addTo(disposables)

        // The RxBinding visibility consumer turns true into VISIBLE and false into GONE.
        planRouteViewModel.showRouteDetails
            .subscribeSafelyWith(binding.routeDetails.visibility())
            .addTo(disposables)

        planRouteViewModel.showRouteSummaryCard
            .subscribeSafelyWith(binding.routeSummaryCard.visibility())
            .addTo(disposables)

        planRouteViewModel.routeIcon
            .subscribeSafely(binding.routeIcon::setBackgroundResource)
            .addTo(disposables)

        // Only the callout's visibility is used here; toVisibility turns the stream into the
        // visibility flag for the icon.
        planRouteViewModel.routeInfoCallout
            .toVisibility()
            .subscribeSafelyWith(binding.routeInfoIcon.visibility())
            .addTo(disposables)

        planRouteViewModel.gpxModeCaption
            .subscribeSafely {
                binding.gpxText.setTextResAndVisibility(it)
            }.addTo(disposables)
    }

    private fun bindToRouteSummary() {
        // Each state sets only some of the views, and the views it skips keep their old values.
        // For example, Empty sets only the summary text and leaves the image, colour and waypoint
        // count from the previous state.
        planRouteViewModel.stateObservable.subscribeSafely { state ->
            when (state) {
                is PlanRouteViewModel.State.Selection -> {
                    updateRouteSummary(
                        imageId = state.imageId,
                        textId = state.textId,
                        address = state.address,
                        color = R.color.dark_navy
                    )
                }
                is PlanRouteViewModel.State.NoSelection -> {
                    updateRouteSummary(
                        imageId = state.imageId,
                        address = state.address,
                        color = R.color.beeline_grey
                    )
                    binding.viaWaypointCount.text = state.waypointText
                }
                is PlanRouteViewModel.State.Empty -> {
                    binding.routeSummaryText.setText(state.textId)
                }
                is PlanRouteViewModel.State.ImportCompleted -> {
                    updateRouteSummary(
                        address = state.address,
                        color = R.color.dark_navy
                    )
                    binding.viaWaypointCount.text = state.waypointText
                }
            }
        }.addTo(disposables)

        // The waypoint count text is set in the state handler above, but whether it is visible is
        // controlled by this stream.
        planRouteViewModel.showViaWaypointCount
            .subscribeSafelyWith(binding.viaWaypointCount.visibility())
            .addTo(disposables)
    }

    private fun setupGoButton() {
        // A disabled start is shown at half opacity (0.5) and an enabled one at 1. Only the
        // button's look changes here.
        planRouteViewModel.isStartEnabled
            .map { if (it) 1f else 0.5f }
            .subscribeSafely(binding.goButton::setAlpha)
            .addTo(disposables)
    }

    /**
     * A null argument leaves its view unchanged, but the colour is always applied. textId chooses
     * the layout: Selection passes it, so the marker position is shown and the search icon hidden,
     * while NoSelection and ImportCompleted pass none, giving the reverse.
     */
    private fun updateRouteSummary(
        @StringRes textId: Int? = null,
        @DrawableRes imageId: Int? = null,
        address: String?,
        @ColorRes color: Int
    ) = with(binding) {
        textId?.let { markerPosition.setText(it) }
        imageId?.let { routeSummaryImage.setImageResource(it) }
        address?.let { routeSummaryText.text = it }
        routeSummaryText.setColor(color)
        searchIcon.visibility = textId?.let { View.GONE } ?: View.VISIBLE
        markerPosition.visibility = textId?.let { View.VISIBLE } ?: View.GONE
    }

    /**
     * After this call the views stop following the view model.
     */
    fun dispose() = disposables.dispose()
}
