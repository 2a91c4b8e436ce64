/*
 * Works out the CreationExtras for creating a view model. An explicit extras producer comes first,
 * and otherwise the owner's default creation extras are used.
 */
package co.brivarix.ui.riding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class `RidingFragment$special$$inlined$viewModels$default$24`(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // If the producer is null and the owner has no default factory support, the fallback is
    // CreationExtras.Empty.
    return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
