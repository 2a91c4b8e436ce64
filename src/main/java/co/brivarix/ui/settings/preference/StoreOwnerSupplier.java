package co.brivarix.ui.settings.preference;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import unnamed.StoreOwner;

/**
 * Casts the producer's result to StoreOwner; a non-owner result throws ClassCastException.
 */
public final class StoreOwnerSupplier extends Lambda implements Function0 {
    final /* synthetic */ Function0 $ownerProducer;

    public StoreOwnerSupplier(Function0 function0) {
        this.$ownerProducer = function0;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final StoreOwner invoke() {
        return (StoreOwner) this.$ownerProducer.invoke();
    }
}
