/*
 * Gives the ViewModelStore of an owner that is looked up lazily.
 */
package co.brivarix.ui.riding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class `RidingFragment$special$$inlined$viewModels$default$3`(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Reading value for the first time triggers the owner lookup, and after that the cached owner
    // is reused.
    return ownerDelegate.value.viewModelStore
  }
}
