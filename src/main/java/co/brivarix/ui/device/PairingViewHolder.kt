/*
 * Binds pairing view-model state to three buttons. Close and skip visibility are set once from
 * view-model flags, while all three buttons fade to 0.2 alpha whenever the view model's canCancel
 * stream reports false. The subscriptions are made in the constructor and collected in one
 * container, and dispose ends them all.
 */
package co.brivarix.ui.device

import a4.subscribeNext
import ad.AndroidSchedulers
import android.view.View
import bd.CompositeDisposable
import s1.PairingBinding
import u3.setAllCaps
import xd.addTo

/**
 * ViewHolder for the [PairingBinding]
 *
 * Handles the bindings from the [PairingViewModel] to the view.
 *
 * @param binding the view binding for receiving updates
 * @param viewModel a view model for pairing.
 *
 */
class PairingViewHolder(
  private val binding: PairingBinding,
  private val viewModel: PairingViewModel
) {

  private val disposables = CompositeDisposable()

  init {
    setupCloseButton()
    setupSkipButton()
    setupHelpMeButton()
  }

  private fun setupCloseButton() {
    with(binding.closeButton) {
      visibility = if (viewModel.showCloseButton) View.VISIBLE else View.GONE

      // Only alpha changes here and the button's enabled state is not touched. Results are applied
      // on the main thread because they change views.
      viewModel.canCancel()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeNext { enabled ->
          alpha = if (enabled) 1f else 0.2f
        }.addTo(disposables)
    }
  }

  private fun setupHelpMeButton() {
    with(binding.helpMeButton) {
      viewModel.canCancel()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeNext { enabled ->
          alpha = if (enabled) 1f else 0.2f
        }.addTo(disposables)
    }
  }

  private fun setupSkipButton() {
    with(binding.skipButton) {
      visibility = if(viewModel.showSkipButton) View.VISIBLE else View.GONE
      setAllCaps()
      viewModel.canCancel()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeNext { enabled ->
          alpha = if (enabled) 1f else 0.2f
        }.addTo(disposables)
    }
  }

  fun dispose() {
    disposables.dispose()
  }
}
