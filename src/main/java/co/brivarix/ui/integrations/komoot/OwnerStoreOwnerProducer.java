package co.brivarix.ui.integrations.komoot;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


/**
 * Casts the produced owner to ViewModelStoreOwner; an owner of another type fails here.
 */
public final class OwnerStoreOwnerProducer extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public OwnerStoreOwnerProducer(Function0 $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
