/*
 * Yields the lazily resolved owner's ViewModelStore, and forces the lazy owner to initialize when
 * first invoked.
 */
package co.brivarix.ui.ride

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducerAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
