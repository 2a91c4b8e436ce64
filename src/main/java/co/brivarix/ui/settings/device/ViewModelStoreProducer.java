/*
 * Yields the ViewModelStore of the lazily resolved owner. Each invoke asks the owner again, so it
 * returns whatever store the owner holds at that moment.
 */
package co.brivarix.ui.settings.device;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $owner$delegate;
    
    public ViewModelStoreProducer(Lazy ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }
    
    @java.lang.Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
    }
}
