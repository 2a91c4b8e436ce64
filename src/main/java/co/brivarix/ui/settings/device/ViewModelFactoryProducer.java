/*
 * Chooses the ViewModelProvider.Factory for the device settings view model. It prefers the owner's
 * default factory and falls back to the fragment's own.
 */
package co.brivarix.ui.settings.device;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;
    
    public ViewModelFactoryProducer(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = ownerDelegate;
    }
    
    @java.lang.Override
    public final ViewModelProvider.Factory invoke() {
        // Reading the lazy here may be the first time the owner is resolved.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // A non-null default from the owner is returned. If the owner has no default, or returns
        // null, the fragment's default factory is used; with the fragment as its own owner, both
        // paths ask the same object.
        if (factoryOwner != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return $this_viewModels.getDefaultViewModelProviderFactory();
    }
}
