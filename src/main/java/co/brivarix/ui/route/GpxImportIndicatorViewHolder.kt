/*
 * Drives the GPX import overlay from the view model's state stream. Importing shows the overlay
 * and animates progress from 1% toward full over about 30 seconds. ImportCompleted animates the
 * rest in about a second and schedules a hide; any other state hides the overlay at once. Each new
 * state cancels the pending hide and the running animation. lastGpxImportIndicatorValue carries
 * the progress between animations. GPX errors appear as error dialogs, and the owner must call
 * dispose when done.
 */
package co.brivarix.ui.route

import android.content.Context
import android.view.View
import co.brivarix.R
import co.brivarix.databinding.GpxImportBinding
import co.brivarix.ui.common.dialogs.showError
import co.brivarix.util.android.hide
import co.brivarix.util.android.underline
import co.brivarix.util.rx.subscribeTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class GpxImportIndicatorViewHolder(
    private val context: Context,
    private val binding: GpxImportBinding,
    private val background: View,
    private val viewModel: PlanRouteViewModel
) {
    private val disposables = CompositeDisposable()
    /**
     * Holds only the pending hide timer, so a new state can cancel it without touching the
     * long-lived subscriptions.
     */
    private val gpxImportLoadingIndicatorFadeDisposables = CompositeDisposable()
    private var gpxImportIndicatorSubscription: Disposable? = null
    /**
     * Raw, un-eased value of the last animation tick, so the completion animation resumes where
     * importing stopped.
     */
    private var lastGpxImportIndicatorValue = 0.0


    init {
        val button = binding.stopButton
        button.underline()
        button.setOnClickListener {
            viewModel.stopImportGpxFile()
        }
        viewModel.stateObservable
            .subscribeTo { updateIndicator(it) }
            .addTo(disposables)

        viewModel.gpxErrors
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeTo {
                context.showError(
                    R.string.gpx_import_failed,
                    it
                )
            }
            .addTo(disposables)
    }

    /**
     * Hides the overlay and background one second after scheduling; updateIndicator cancels this
     * if another state arrives first.
     */
    private fun fadeIndicator() {
        Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribeTo {
                background.visibility = View.GONE
                binding.root.hide()
            }.addTo(gpxImportLoadingIndicatorFadeDisposables)
    }

    private fun updateGPXImportProgress(progress: Double) {
        binding.progressIndicator.progress = progress.toFloat()
        val text = binding.progressIndicatorPercentage
        // Shows the eased progress as a truncated percentage, so 0.875 becomes 87.
        text.text = context.getString(
            R.string.plan_route_gpx_import_percentage, (progress * 100).toInt().toString()
        )
    }

    private fun updateImportProgress(state: PlanRouteViewModel.State) {
        gpxImportIndicatorSubscription?.dispose()
        if (state == PlanRouteViewModel.State.Importing || state is PlanRouteViewModel.State.ImportCompleted) {
            // A fresh import restarts from zero, while completion keeps the stored value so the
            // bar never jumps back.
            if (state == PlanRouteViewModel.State.Importing) lastGpxImportIndicatorValue = 0.0
            val frameRate = 10
            val period = 1000L / frameRate
            val updates = when (state) {
                PlanRouteViewModel.State.Importing -> 30
                else -> 1
            } * frameRate

            val startValue = Math.max(0.01, lastGpxImportIndicatorValue)
            // Importing takes 300 steps of 100 ms from 0.01, each 0.99/300 ≈ 0.0033, reaching 1.0
            // after about 30 s. Completing from 0.4 takes 10 steps of 0.06, about 1 s.
            val update = (1.0 - startValue) / updates

            // Ticks run from 0 through updates inclusive, so the last value is startValue +
            // updates*update = 1.0, and min guards against rounding past it.
            gpxImportIndicatorSubscription = Observable
                .interval(period, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .takeWhile { it <= updates }
                .map { Math.min(1.0, startValue + (it * update)) }
                .subscribeTo { progress ->
                    lastGpxImportIndicatorValue = progress
                    // Ease-in-out curve
                    val interpolatedProgress = when {
                        // For example, 0.25 maps to 0.125 and 0.75 maps to 0.875; the 0.01 floor
                        // keeps a sliver of the bar visible.
                        progress < 0.5 -> 2.0 * progress * progress
                        else -> 1.0 - (-2 * progress + 2).pow(2) / 2
                    }
                    updateGPXImportProgress(Math.max(0.01, interpolatedProgress))
                }
        }
    }

    private fun updateIndicator(state: PlanRouteViewModel.State) {
        // Cancels a pending hide, so it cannot hide an overlay that a new import has just shown.
        gpxImportLoadingIndicatorFadeDisposables.clear()
        when (state) {
            PlanRouteViewModel.State.Importing ->
                updateIndicatorVisibility(true)
            is PlanRouteViewModel.State.ImportCompleted ->
                fadeIndicator()
            else ->
                updateIndicatorVisibility(false)
        }
        // Runs for every state; states other than Importing and ImportCompleted only stop the
        // animation.
        updateImportProgress(state)
    }

    private fun updateIndicatorVisibility(show: Boolean) {
        background.visibility = if (show) View.VISIBLE else View.GONE
        binding.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Ends the state, error and animation subscriptions; clear leaves the composite reusable.
     */
    fun dispose() {
        disposables.clear()
        gpxImportIndicatorSubscription?.dispose()
    }
}
