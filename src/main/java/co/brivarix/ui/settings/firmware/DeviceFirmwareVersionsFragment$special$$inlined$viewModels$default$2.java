package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function0;


/**
 * Resolves the store owner from the producer; it is wrapped in a lazy so the owner is looked up
 * only once.
 */
public final class DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$2 extends kotlin.jvm.internal.Lambda implements Function0 {
    final Function0 $ownerProducer;

    public DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$2(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final androidx.lifecycle.ViewModelStoreOwner invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
