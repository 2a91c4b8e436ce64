/*
 * Supplies CreationExtras for view model creation, and resolves the owner lazily only when no
 * explicit extras producer was given.
 */
package co.brivarix.ui.ride

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The producer's result is non-null, so the elvis branch runs only when extrasProducer itself
     * is null; only then is the lazy owner read.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                // An owner without a default factory gets empty extras rather than failing.
                CreationExtras.Empty
            }
}
