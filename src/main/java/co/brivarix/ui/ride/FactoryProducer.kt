/*
 * Picks the ViewModelProvider.Factory used for view model creation, preferring the lazily resolved
 * owner's default factory over the fragment's.
 */
package co.brivarix.ui.ride

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner is resolved only when invoke runs, because reading ownerDelegate.value triggers the
 * lazy initializer on first access.
 */
class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Falls back to the fragment's own factory when the owner has none
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
