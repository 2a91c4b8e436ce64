package co.brivarix.ui.home.routes;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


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
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }
}
