package co.brivarix.ui.settings.device;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


/**
 * Casts the produced owner to a store holder; a producer returning something else fails here at
 * first access.
 */
public final class ViewModelOwnerProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 $ownerProducer;
    
    public ViewModelOwnerProducer(Function0 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }
    
    @java.lang.Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }
}
