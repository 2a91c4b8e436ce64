package co.brivarix.ui.integrations.komoot;

import kotlin.jvm.functions.Function0;

import unnamed.LambdaBase;
import unnamed.LazyValue;
import unnamed.StoreOwner;
import unnamed.ViewModelContainer;

/**
 * Reads the lazy owner only when called, so the store is looked up when it is first needed.
 */
public final class ViewModelStoreProducer extends LambdaBase implements Function0 {
    final LazyValue $owner$delegate;

    public ViewModelStoreProducer(LazyValue $owner) {
        super(0);
        this.$owner$delegate = $owner;
    }

    @Override
    public final ViewModelContainer invoke() {
        return ((StoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
