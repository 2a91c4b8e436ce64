package co.brivarix.ui.home.routes;

import kotlin.jvm.functions.Function0;

import unnamed.FunctionLambda;
import unnamed.LazyValue;
import unnamed.ViewModelStorage;
import unnamed.ViewModelStoreHolder;

/**
 * Store comes from the lazily resolved owner, so the view model lives as long as that owner's
 * store.
 */
public final class AllRoutesFragment$special$$inlined$viewModels$default$3 extends FunctionLambda implements Function0 {
    final LazyValue $owner$delegate;

    public AllRoutesFragment$special$$inlined$viewModels$default$3(LazyValue ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelStorage invoke() {
        return ((ViewModelStoreHolder) $owner$delegate.getValue()).getViewModelStore();
    }
}
