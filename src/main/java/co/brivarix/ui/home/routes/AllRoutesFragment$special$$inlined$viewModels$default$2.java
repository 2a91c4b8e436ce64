package co.brivarix.ui.home.routes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import unnamed.ViewModelStoreHolder;

/**
 * Casts the produced owner; the lazy in the fragment calls this at most once.
 */
public final class AllRoutesFragment$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public AllRoutesFragment$special$$inlined$viewModels$default$2(Function0 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreHolder invoke() {
        return (ViewModelStoreHolder) $ownerProducer.invoke();
    }
}
