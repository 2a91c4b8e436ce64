package co.brivarix.ui.settings.device;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import unnamed.ViewModelStoreHolder;

/**
 * Casts the produced owner to a store holder; a producer returning something else fails here at
 * first access.
 */
public final class ViewModelOwnerProducer extends Lambda implements Function0<ViewModelStoreHolder> {
    final Function0 $ownerProducer;
    
    public ViewModelOwnerProducer(Function0 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }
    
    @java.lang.Override
    public final ViewModelStoreHolder invoke() {
        return (ViewModelStoreHolder) $ownerProducer.invoke();
    }
}
