/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner has one and it
 * is non-null, otherwise the fragment's own default factory.
 */
package co.brivarix.ui.home.routes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;

public final class AllRoutesFragment$special$$inlined$viewModels$default$5 extends Lambda implements Function0 {
    /**
     * Fallback only; in AllRoutesFragment the owner is this same fragment, so both paths end at
     * that fragment's getDefaultViewModelProviderFactory.
     */
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public AllRoutesFragment$special$$inlined$viewModels$default$5(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null factory from the owner is treated like having no factory and falls back to
            // the fragment's own factory below.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return $this_viewModels.getDefaultViewModelProviderFactory();
    }
}
