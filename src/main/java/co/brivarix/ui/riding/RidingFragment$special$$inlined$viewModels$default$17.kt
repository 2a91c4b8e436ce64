/*
 * Each invoke call runs the wrapped producer again and returns the ViewModelStoreOwner it yields.
 */
package co.brivarix.ui.riding

import androidx.lifecycle.ViewModelStoreOwner

class `RidingFragment$special$$inlined$viewModels$default$17`(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
