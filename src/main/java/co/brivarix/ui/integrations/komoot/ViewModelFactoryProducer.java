/*
 * Chooses the ViewModelProvider.Factory for the Komoot view model. It uses the owner's default
 * factory when the owner has one, and otherwise the captured fragment's factory.
 */
package co.brivarix.ui.integrations.komoot;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public ViewModelFactoryProducer(Fragment $fragment, Lazy $owner) {
        super(0);
        this.$this_viewModels = $fragment;
        this.$owner$delegate = $owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The fragment passes itself as the owner, so this path returns the Hilt-wrapped factory
        // from its base class.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Reached only when the owner has no default factory or returns null from it.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
