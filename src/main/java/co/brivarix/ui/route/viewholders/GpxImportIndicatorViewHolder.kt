/*
 * Drives the GPX import overlay from PlanRouteViewModel state. Each state goes to updateIndicator,
 * which cancels any pending fade, shows, fades or hides the overlay, and then restarts a simulated
 * progress animation. While Importing, progress climbs from 0.01 towards 1 over 300 ticks of 100
 * ms; on ImportCompleted it finishes the remaining distance in 10 ticks while the overlay fades
 * after one second. lastGpxImportIndicatorValue carries the linear value between these two runs,
 * so completion continues from wherever the import animation stopped. Import errors are shown as a
 * dialog on the main thread.
 */
package co.brivarix.ui.route.viewholders

import a4.subscribeWith
import ad.AndroidSchedulers
import android.content.Context
import android.view.View
import bd.CompositeDisposable
import bd.Disposable
import co.brivarix.R
import co.brivarix.ui.common.dialogs.showError
import co.brivarix.ui.route.PlanRouteViewModel
import s1.GpxImportIndicatorBinding
import u3.clearBackground
import u3.setVisible
import xc.Observable
import xd.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class GpxImportIndicatorViewHolder(
        private val context: Context,
        private val binding: GpxImportIndicatorBinding,
        private val background: View,
        private val viewModel: PlanRouteViewModel
) {
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so that a pending fade can be cleared on every state without
     * dropping the state and error subscriptions.
     */
    private val gpxImportLoadingIndicatorFadeDisposables = CompositeDisposable()

    private var gpxImportIndicatorSubscription: Disposable? = null
    /**
     * Holds the last linear value before easing, not the eased value shown on screen.
     */
    private var lastGpxImportIndicatorValue: Double = 0.0

    init {
        binding.cancel.setVisible()
        binding.cancel.setOnClickListener { viewModel.stopImportGpxFile() }

        viewModel.stateObservable
                .subscribeWith(this::updateIndicator)
                .addTo(disposables)

        viewModel.gpxErrors
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith { showError(context, R.string.gpx_import_failed, it) }
                .addTo(disposables)
    }

    /**
     * After one second this hides the background view and clears the root's background, but it
     * leaves the root's own visibility as it is.
     */
    private fun fadeIndicator() {
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    background.visibility = View.GONE
                    binding.root.clearBackground()
                }
                .addTo(gpxImportLoadingIndicatorFadeDisposables)
    }

    private fun updateGPXImportProgress(progress: Double) {
        binding.progress.progress = progress.toFloat()
        // The percentage is truncated, so a progress of 0.456 is shown as 45.
        binding.progressText.text = context.getString(R.string.plan_route_gpx_import_percentage, (progress * 100).toInt().toString())
    }

    private fun updateImportProgress(state: PlanRouteViewModel.State) {
        // Any previous animation is stopped on every state, so a state other than the two import
        // states simply ends it.
        gpxImportIndicatorSubscription?.dispose()

        if (state == PlanRouteViewModel.State.Importing ||
                state == PlanRouteViewModel.State.ImportCompleted) {

            if (state == PlanRouteViewModel.State.Importing) {
                lastGpxImportIndicatorValue = 0.0
            }

            val updateInterval: Long = 1000 / 10
            val maxIndicatorValue = 1.0
            // For Importing this gives 300 steps, or 30 seconds at 100 ms per step; for
            // ImportCompleted it gives 10 steps, or one second.
            val updateSteps = 10 * if (state == PlanRouteViewModel.State.Importing) {
                30
            } else {
                1
            }

            val progressStart = max(0.01, lastGpxImportIndicatorValue)
            // For example, if completion arrives at 0.4, the increment is 0.06. takeWhile keeps
            // ticks 0 through 10, so 11 values from 0.4 up to exactly 1.0 are emitted, the first
            // one after 100 ms.
            val incrementValue = (maxIndicatorValue - progressStart) / updateSteps

            gpxImportIndicatorSubscription = Observable
                    .interval(updateInterval, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .takeWhile { it <= updateSteps }
                    .map { min(1.0, progressStart + (incrementValue * it)) }
                    .subscribeWith {
                        lastGpxImportIndicatorValue = it

                        // Quadratic ease-in-out of the linear progress
                        val easingAmount = if (it < 0.5) 2 * it * it else 1 - (-2 * it + 2).pow(2) / 2

                        // Easing turns 0.25 into 0.125 and 0.75 into 0.875. The 0.01 floor keeps
                        // the earliest values visible, since 0.01 eases to 0.0002.
                        updateGPXImportProgress(max(0.01, easingAmount))
                    }
        }
    }

    private fun updateIndicator(state: PlanRouteViewModel.State) {
        // Clearing here stops a fade that is still pending from an earlier completion from hiding
        // the overlay once a new import starts.
        gpxImportLoadingIndicatorFadeDisposables.clear()

        when (state) {
            PlanRouteViewModel.State.Importing -> updateIndicatorVisibility(true)
            PlanRouteViewModel.State.ImportCompleted -> fadeIndicator()
            else -> updateIndicatorVisibility(false)
        }

        updateImportProgress(state)
    }

    private fun updateIndicatorVisibility(visible: Boolean) {
        background.visibility = if (visible) View.VISIBLE else View.GONE
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun dispose() {
        // Disposes the state and error subscriptions and the running animation; any pending fade
        // lives in the separate composite.
        disposables.clear()
        gpxImportIndicatorSubscription?.dispose()
    }

}
