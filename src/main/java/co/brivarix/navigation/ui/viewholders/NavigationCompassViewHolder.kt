/*
 * Drives the navigation compass screen from view-model streams: each setup method subscribes to
 * one stream, switches to the Android main thread and writes into views from the binding. All
 * subscriptions go into one CompositeDisposable, so bind must run before any updates and unbind
 * stops them all; calling bind twice without unbind would double every subscription. Angle-style
 * values go through bindSpringValue, where a Rebound spring smooths the jump between emitted
 * values and its listener applies each intermediate value. Off-route state, distance text,
 * junction icon and exit text, and route progress are applied directly.
 */
package co.brivarix.navigation.ui.viewholders

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import co.brivarix.math.UnitConverter
import co.brivarix.navigation.generated.NavigationIcons
import co.brivarix.navigation.generated.databinding.NavigationCompassBinding
import co.brivarix.navigation.ui.viewmodels.NavigationViewModel
import co.brivarix.optional.Optional
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.facebook.rebound.SimpleSpringListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class NavigationCompassViewHolder(private val binding: NavigationCompassBinding,
                                  private val viewModel: NavigationViewModel) {

    /**
     * Holds every subscription made in bind so unbind can release them together.
     */
    private val disposables = CompositeDisposable()
    private val contentsLayout: ConstraintLayout = binding.screen.contents
    private val anticipationDot: ImageView = binding.screen.anticipationDot

    fun bind() {
        setupRouteProgress()
        setupOffRouteIcon()
        setupScreenContentsRotation()
        setupAnticipationDotRotation()
        setupAnticipationDotVisibility()
        setupDistanceText()
        setupJunctionIndicator()
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so bind may be
     * called again later.
     */
    fun unbind() {
        disposables.clear()
    }

    private val context get() = binding.root.context

    private fun setJunctionExitText(junctionExitText: Optional<String>) {
        binding.screen.junctionExitText.apply {
            isVisible = junctionExitText.isPresent
            text = junctionExitText.value
        }
    }

    /**
     * A drawable is loaded only when an icon id is present; when it is absent the view is hidden
     * and keeps its old image.
     */
    private fun setJunctionIndicatorIcon(junctionIcon: Optional<Int>) {
        binding.screen.junctionIcon.apply {
            isVisible = junctionIcon.isPresent
            junctionIcon.value?.let { setImageDrawable(AppCompatResources.getDrawable(context, it)) }
        }
    }

    /**
     * A null progress hides the indicator and resets it to zero rather than leaving a stale value.
     */
    private fun applyProgress(filled: Float?) {
        binding.progressIndicator.apply {
            isVisible = filled != null
            setProgress(filled ?: 0f)
        }
    }

    private class SpringValueListener(val listener: (Float) -> Unit) : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            listener(spring.currentValue.toFloat())
        }
    }

    /**
     * Shifts the spring's target by the angle difference from its normalized current target
     * instead of assigning the new rotation outright, so the unnormalized target keeps its
     * accumulated turns and the spring animates on from where it is.
     */
    private class SpringRotationConsumer(private val spring: Spring) : Consumer<Float> {
        override fun accept(rotation: Float) {
            val currentAngle = UnitConverter.normalizeAngle(spring.endValue.toFloat())
            spring.endValue += UnitConverter.angleDifference(currentAngle, rotation)
        }
    }

    /**
     * Each call creates its own spring system and spring; only the subscription feeding the spring
     * is tracked in disposables.
     */
    private fun bindSpringValue(valueObservable: Observable<Float>, listener: (Float) -> Unit) {
        val spring = SpringSystem.create().createSpring()
        // Rebound tension 75 and friction 10 set how fast and how bouncily the animated value
        // settles.
        spring.springConfig = SpringConfig(75.0, 10.0)
        spring.addListener(SpringValueListener(listener))
        valueObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpringRotationConsumer(spring))
                .addTo(disposables)
    }

    private fun setupAnticipationDotRotation() {
        bindSpringValue(viewModel.observeDistanceToManeuver()) { angle ->
            with (anticipationDot.layoutParams as ConstraintLayout.LayoutParams) {
                this.circleAngle = angle
                // Places the dot just inside the edge of the contents: half the spare width minus
                // a tenth of the dot, e.g. contents 200 px and dot 20 px give (200 - 20) / 2 - 2 =
                // 88.
                this.circleRadius = (binding.screen.contents.width - anticipationDot.width) / 2 -
                        (anticipationDot.width * 0.1).toInt()
                // Reassigning layoutParams is what makes the view pick up the changed circle
                // constraints.
                anticipationDot.layoutParams = this
            }
        }
    }

    private fun setupAnticipationDotVisibility() {
        viewModel.observeHasDistanceToManeuver()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { anticipationDot.isVisible = it }
                .addTo(disposables)
    }

    /**
     * distinctUntilChanged drops repeats before the drawable lookup, so a drawable is loaded only
     * when the state flips; that lookup runs before observeOn, on whatever thread the stream emits
     * on.
     */
    private fun setupOffRouteIcon() {
        viewModel.observeOffRoute()
                .map { isOffRoute -> if (isOffRoute) NavigationIcons.OFF_ROUTE else NavigationIcons.ON_ROUTE }
                .distinctUntilChanged()
                .map { AppCompatResources.getDrawable(context, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.screen.offRouteIcon.setImageDrawable(it) }
                .addTo(disposables)
    }

    private fun setupDistanceText() {
        viewModel.observeDistanceToWaypoint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.screen.distanceValue.text = it.value
                    binding.screen.distanceUnits.text = it.unit
                }
                .addTo(disposables)
    }

    /**
     * Rotates the whole contents layout, with the spring easing each new rotation value.
     */
    private fun setupScreenContentsRotation() {
        bindSpringValue(viewModel.observeRemainingDistance()) { rotation ->
            contentsLayout.rotation = rotation
        }
    }

    private fun setupJunctionIndicator() {
        viewModel.observeManeuverType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setJunctionIndicatorIcon(it) }
                .addTo(disposables)

        viewModel.observeManeuverCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setJunctionExitText(it) }
                .addTo(disposables)
    }

    private fun setupRouteProgress() {
        viewModel.observeRouteProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { progress ->
                    applyProgress(progress.value?.toFloat())
                }
                .addTo(disposables)
    }

}
