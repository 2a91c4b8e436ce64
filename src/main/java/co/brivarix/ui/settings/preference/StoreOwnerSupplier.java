package co.brivarix.ui.settings.preference;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


/**
 * Casts the producer's result to ViewModelStoreOwner; a non-owner result throws ClassCastException.
 */
public final class StoreOwnerSupplier extends Lambda implements Function0 {
    final /* synthetic */ Function0 $ownerProducer;

    public StoreOwnerSupplier(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
