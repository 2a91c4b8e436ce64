/*
 * Wires two views to PlanRouteViewModel's error state: a notification shown inside the waypoint
 * controls and a separate callout. The init block binds the notification first, with
 * isWaypointControls true, and then the callout. Both handlers read the error's payload, cast to
 * a_2, and use it to set texts and show or hide views. The results of those handlers go to
 * disposables, which dispose() clears after calling e() on scope.
 */
package co.brivarix.ui.route.viewholders

import Cb.P_2
import Cb.e
import Cb.f0_2

import H2.G_2
import H2.H_2

import Ta.b_2

import android.view.View

import c5.g

import co.brivarix.ui.route.PlanRouteViewModel

import h5.s

import pb.a

import v4.a_2

class RoutePlannerErrorViewHolder(
    waypointControlsNotificationBinding: H_2,
    private val calloutBinding: G_2,
    private val viewModel: PlanRouteViewModel
) {

    private val scope: P_2 = Cb.a(f0_2.c())
    private val disposables = b_2()

    init {
        bindErrorCallout(waypointControlsNotificationBinding, true)
        bindErrorCallout()
    }

    private fun bindErrorCallout(binding: H_2, isWaypointControls: Boolean) {
        val retryButton = binding.d
        retryButton.g()
        retryButton.setOnClickListener { viewModel.retry() }
        val calloutView = binding.b

        calloutView.setOnClickListener { toggleCallout() }
        // This must come after setOnClickListener, because setting a listener makes the view
        // clickable again. In the waypoint-controls copy, taps on the view therefore never reach
        // toggleCallout.
        calloutView.isClickable = !isWaypointControls

        pb.b_2.a(
            viewModel.error,
            viewModel.isWaypointControlsVisibleObservable()
        ).s { (error, isWaypointControlsVisible) ->
            val errorTextView = binding.c
            errorTextView.text = (error.a() as a_2?)?.c()?.b(errorTextView.context)
            // A null payload makes the safe call yield null. Null is not true, so the retry button
            // stays hidden.
            val retryButtonHidden = (error.a() as a_2?)?.d() != true
            retryButton.visibility = if (retryButtonHidden) View.GONE else View.VISIBLE
            // The root is hidden when error.b() is false. It is also hidden when this is the
            // waypoint-controls copy and the controls are not visible. For example, with
            // isWaypointControls true and the controls not visible, it is GONE even when an error
            // is present.
            binding.b().visibility = if ((!isWaypointControlsVisible && isWaypointControls) || !error.b()) View.GONE else View.VISIBLE
        }.a(disposables)
    }

    private fun bindErrorCallout() {
        calloutBinding.b().setOnClickListener { hideCallout() }
        val bearingButton = calloutBinding.c
        bearingButton.g()
        // The callout is hidden before switching to compass mode.
        bearingButton.setOnClickListener {
            hideCallout()
            viewModel.selectCompassMode()
        }
        viewModel.error.s { error ->
            calloutBinding.e.text = (error.a() as a_2?)?.b()?.b(calloutBinding.d.context)
            calloutBinding.d.text = (error.a() as a_2?)?.a()?.b(calloutBinding.d.context)
            // A false c() leaves the callout's visibility unchanged. Only toggleCallout makes it
            // visible.
            if (error.c())
                hideCallout()
        }.a(disposables)
    }

    private fun hideCallout() {
        calloutBinding.b().visibility = View.GONE
    }

    fun dispose() {
        scope.e()
        disposables.d()
    }

    fun toggleCallout() {
        // Toggles callout visibility
        calloutBinding.b().visibility =
            if (calloutBinding.b().visibility == View.VISIBLE)
                View.GONE
            else
                View.VISIBLE
    }

}
