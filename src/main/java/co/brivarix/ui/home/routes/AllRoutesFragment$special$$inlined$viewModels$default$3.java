package co.brivarix.ui.home.routes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import unnamed.ViewModelStorage;
import unnamed.ViewModelStoreHolder;

/**
 * Store comes from the lazily resolved owner, so the view model lives as long as that owner's
 * store.
 */
public final class AllRoutesFragment$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public AllRoutesFragment$special$$inlined$viewModels$default$3(Lazy ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelStorage invoke() {
        return ((ViewModelStoreHolder) $owner$delegate.getValue()).getViewModelStore();
    }
}
