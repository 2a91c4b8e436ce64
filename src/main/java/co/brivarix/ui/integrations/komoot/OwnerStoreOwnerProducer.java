package co.brivarix.ui.integrations.komoot;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import unnamed.StoreOwner;

/**
 * Casts the produced owner to StoreOwner; an owner of another type fails here.
 */
public final class OwnerStoreOwnerProducer extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public OwnerStoreOwnerProducer(Function0 $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }

    @Override
    public final StoreOwner invoke() {
        return (StoreOwner) this.$ownerProducer.invoke();
    }
}
