/*
 * Turns another producer into one that yields a ViewModelStoreOwner by casting its result. A
 * result that is not an owner fails with ClassCastException at the cast.
 */
package co.brivarix.ui.settings.device;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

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
