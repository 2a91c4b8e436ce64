package co.brivarix.ui.home.routes;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import unnamed.DefaultFactoryOwner;
import kotlin.Lazy;
import unnamed.ViewModelFactory;
import unnamed.ViewModelStoreHolder;

/**
 * Factory comes from the owner when it provides one, else from the fragment itself.
 */
public final class AllRoutesFragment$special$$inlined$viewModels$default$5 extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public AllRoutesFragment$special$$inlined$viewModels$default$5(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelFactory invoke() {
        ViewModelStoreHolder owner = (ViewModelStoreHolder) $owner$delegate.getValue();
        DefaultFactoryOwner factoryOwner;
        if (owner instanceof DefaultFactoryOwner) {
            factoryOwner = (DefaultFactoryOwner) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            // Through Hilt this is the injected factory set up in the base fragment.
            ViewModelFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Fallback when the owner provides no factory.
        return $this_viewModels.getDefaultViewModelProviderFactory();
    }
}
