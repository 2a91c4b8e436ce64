package co.brivarix.ui.settings.device;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import unnamed.ViewModelStorage;
import unnamed.ViewModelStoreHolder;

/**
 * Reads the store from the lazy owner, so the owner is resolved only when the store is first
 * needed.
 */
public final class ViewModelStoreProducer extends Lambda implements Function0<ViewModelStorage> {
    final Lazy $owner$delegate;
    
    public ViewModelStoreProducer(Lazy ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }
    
    @java.lang.Override
    public final ViewModelStorage invoke() {
        return ((ViewModelStoreHolder) $owner$delegate.getValue()).getViewModelStore();
    }
}
