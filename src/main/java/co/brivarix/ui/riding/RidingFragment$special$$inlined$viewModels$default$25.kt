/*
 * Chooses the factory that creates the view model. It prefers the default
 * ViewModelProvider.Factory of the lazily resolved owner and otherwise uses the fragment's default
 * factory.
 */
package co.brivarix.ui.riding

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class `RidingFragment$special$$inlined$viewModels$default$25`(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * The safe cast gives null for owners that lack defaults, and the elvis operator then switches
   * to the fragment.
   */
  override fun invoke(): ViewModelProvider.Factory =
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
}
