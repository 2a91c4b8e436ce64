/*
 * Binds the route planner onboarding layout to PlanRouteOnboardingViewModel. Each view-model
 * stream is observed on the main thread and drives the root visibility, the page texts, the back
 * and next buttons or the counter. Button taps call back into the view model, whose new page index
 * or completion flag flows back here as fresh emissions. All subscriptions are created once in
 * init and share one CompositeDisposable, so dispose must be called when the view goes away.
 */
package co.brivarix.ui.route.onboarding

import android.view.View
import co.brivarix.R
import co.brivarix.databinding.PlanRouteOnboardingBinding
import co.brivarix.ui.Intents
import co.brivarix.util.android.remAssign
import co.brivarix.util.android.setGoneVisibility
import co.brivarix.util.rx.bindTo
import co.brivarix.util.rx.subscribeNext
import com.jakewharton.rxbinding3.view.visibility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PlanRouteOnboardingViewHolder(
  private val binding: PlanRouteOnboardingBinding,
  private val viewModel: PlanRouteOnboardingViewModel
) {

  /**
   * Holds every subscription made in init so that dispose can release them together.
   */
  private val disposables = CompositeDisposable()

  init {
    viewModel.showOnBoarding
        .observeOn(AndroidSchedulers.mainThread())
        .bindTo(binding.root.visibility())
        .addTo(disposables)

    viewModel.currentInstruction
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeNext { instruction -> binding.apply {
          titleText.setText(instruction.titleId)
          bodyText.setText(instruction.bodyId)

          linkText.setGoneVisibility()
          // The link view is shown only when the instruction has link text, so pages without one
          // keep it hidden.
          linkText.visibility = instruction.linkTextId.run { if (this == null) View.GONE else View.VISIBLE }

          instruction.linkTextId?.let {
            linkText.setText(it)
            // The click listener is attached only when both link text and a link are set; the tap
            // hands Intents.openUri(link) to the clicked view's context through %=.
            instruction.link?.let { link ->
              linkText.setOnClickListener { v -> v.context %= Intents.openUri(link) }
            }
          }
        } }
        .addTo(disposables)

    viewModel.showBackButton
        .observeOn(AndroidSchedulers.mainThread())
        .bindTo(binding.backButton.visibility())
        .addTo(disposables)

    viewModel.showFinishButton
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeNext { finish ->
          binding.nextButton.apply {
            setText(if (finish) R.string.onboarding_finish else R.string.next)
            // On the last page the chevron is dropped and the label becomes the finish text.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (finish) 0 else R.drawable.chevron_right, 0)
          }
        }
        .addTo(disposables)

    viewModel.counter
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeNext {
          binding.counterText.text = it
        }
        .addTo(disposables)


    // The view model keeps the page index within range, so these taps need no checks here.
    binding.backButton.setOnClickListener { viewModel.previousPage() }
    binding.nextButton.setOnClickListener { viewModel.nextPage() }
    binding.skipButton.setOnClickListener { viewModel.finishOnBoarding() }
  }

  fun dispose() {
    disposables.dispose()
  }

}
