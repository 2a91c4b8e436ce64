/*
 * Supplies the ViewModelStore that holds the view model, taken from the owner in the shared Lazy;
 * in AllRoutesFragment that owner is the fragment, so the view model lives in the fragment's own
 * store.
 */
package co.brivarix.ui.home.routes;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class AllRoutesFragment$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public AllRoutesFragment$special$$inlined$viewModels$default$3(Lazy ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
    }
}
