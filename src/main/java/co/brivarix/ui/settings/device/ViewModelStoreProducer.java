package co.brivarix.ui.settings.device;

import kotlin.jvm.functions.Function0;

import unnamed.BaseLambda;
import unnamed.LazyValue;
import unnamed.ViewModelStorage;
import unnamed.ViewModelStoreHolder;

/**
 * Reads the store from the lazy owner, so the owner is resolved only when the store is first
 * needed.
 */
public final class ViewModelStoreProducer extends BaseLambda implements Function0<ViewModelStorage> {
    final LazyValue $owner$delegate;
    
    public ViewModelStoreProducer(LazyValue ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }
    
    @java.lang.Override
    public final ViewModelStorage invoke() {
        return ((ViewModelStoreHolder) $owner$delegate.getValue()).getViewModelStore();
    }
}
