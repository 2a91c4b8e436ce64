/*
 * Drives a GPX import or export progress indicator from the view model's processing state. Each
 * state change cancels any pending fade, may show, fade or hide the indicator, and restarts a
 * timed progress animation that is eased before being drawn. The last linear value is kept between
 * states, so completion continues from where processing stopped. Tapping the indicator stops
 * processing.
 */
package co.brivarix.ui.route.viewholders

import H2.I_2
import Pa.o_2
import Ta.b_2
import Ta.c_2
import android.content.Context
import android.view.View
import c5.g
import c5.h
import co.brivarix.ui.route.viewmodels.GpxIndicatorViewModel
import h5.s
import java.util.concurrent.TimeUnit
import pb.a
import s2.t_2

class GpxIndicatorViewHolder(
    private val context: Context,
    type: Type,
    private val binding: I_2,
    private val background: View?,
    private val viewModel: GpxIndicatorViewModel,
    /**
     * If true the visibility of the bindings views are handled by the composable containing this ViewHolder.
     * The ViewHolder is responsible to only update the contents of it's elements.
     */
    private val visibilityHandledByCompose: Boolean = false
) {

    enum class Type {
        Import,
        Export
    }

    /**
     * Linear, pre-easing value of the latest tick. It is reset to 0 when Processing starts and is
     * the starting point for the completion run.
     */
    private var lastGpxIndicatorValue: Double = 0.0
    private var gpxIndicatorSubscription: c_2? = null
    private val disposables = b_2()
    private val gpxLoadingIndicatorFadeDisposables = b_2()

    init {
        binding.b.g()
        binding.b.setOnClickListener {
            viewModel.stopProcessingGpxFile()
        }

        viewModel
            .processingStateObservable
            .s(this::updateIndicator)
            .a(disposables)

        binding.c.setText(
            when (type) {
                Type.Import -> t_2.k2
                Type.Export -> t_2.s4
            }
        )
    }

    private fun fadeIndicator() {
        // Hides the background and indicator after one second. The delay is kept in its own group
        // so that a later state can cancel it.
        o_2
            .H1(1, TimeUnit.SECONDS)
            .H0(Sa.a_2.a())
            .s {
                background?.visibility = View.GONE
                binding.b().h()
            }
            .a(gpxLoadingIndicatorFadeDisposables)
    }

    private fun updateGPXProgress(progress: Double) {
        binding.d.progress = progress.toFloat()
        // Shows the eased fraction as a truncated whole percentage, so 0.505 gives "50".
        binding.e.text = context.getString(
            t_2.b4,
            (progress * 100).toInt().toString()
        )
    }

    private fun updateIndicator(processingState: GpxIndicatorViewModel.State) {
        // Drops a fade still pending from an earlier ProcessingCompleted, so it cannot hide an
        // indicator that a new Processing state has just shown.
        gpxLoadingIndicatorFadeDisposables.d()
        if (!visibilityHandledByCompose) {
            when (processingState) {
                GpxIndicatorViewModel.State.Processing -> updateIndicatorVisibility(isVisible = true)
                GpxIndicatorViewModel.State.ProcessingCompleted -> fadeIndicator()
                GpxIndicatorViewModel.State.NotProcessing -> updateIndicatorVisibility(isVisible = false)
            }
        }
        updateProgress(processingState)
    }

    private fun updateIndicatorVisibility(isVisible: Boolean) {
        background?.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.b().visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updateProgress(processingState: GpxIndicatorViewModel.State) {
        // Only one animation runs at a time. NotProcessing just stops it and leaves the last drawn
        // progress.
        gpxIndicatorSubscription?.dispose()
        if (processingState == GpxIndicatorViewModel.State.Processing || processingState == GpxIndicatorViewModel.State.ProcessingCompleted) {
            if (processingState == GpxIndicatorViewModel.State.Processing) {
                lastGpxIndicatorValue = 0.0
            }
            val resolution = 10 // updates per second
            // Processing creeps toward 1 over 300 ticks of 100 ms, while completion covers the
            // rest in 10 ticks.
            val durationSeconds = if (processingState == GpxIndicatorViewModel.State.Processing) 30 else 1
            val denominator = durationSeconds * resolution
            // A fresh run has start 0.01 and step 0.99/300 = 0.0033, so tick 150 gives 0.505.
            // Completing from 0.6 gives step 0.04, which reaches 1.0 at tick 10.
            val start = Math.max(0.01, lastGpxIndicatorValue)
            val step = (1.0 - start) / denominator
            o_2
                .x0(0L, 1000L / resolution, TimeUnit.MILLISECONDS, Sa.a_2.a())
                .y1 { step: Long -> step <= denominator }
                .B0 { tick: Long -> Math.min(1.0, start + tick * step) }
                .also { observable ->
                    gpxIndicatorSubscription = observable.s { value ->
                        lastGpxIndicatorValue = value
                        // Quadratic ease-in-out of the linear progress
                        val progress = Math.max(
                            0.01,
                            if (value < 0.5) {
                                2 * value * value
                            } else {
                                // At 0.505 this gives 1 - 0.99²/2 ≈ 0.51, and the outer max keeps
                                // the bar at least 1%.
                                1 - Math.pow(-2 * value + 2, 2.0) / 2
                            }
                        )
                        updateGPXProgress(progress)
                    }
                }
        }
    }

    fun dispose() {
        disposables.d()
        gpxLoadingIndicatorFadeDisposables.d()
        gpxIndicatorSubscription?.dispose()
    }
}
