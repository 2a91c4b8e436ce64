package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function0;


/**
 * Gives the store of the resolved owner, where the view model is kept across configuration
 * changes.
 */
public final class DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$3 extends kotlin.jvm.internal.Lambda implements Function0 {
    final kotlin.Lazy $owner$delegate;

    public DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$3(kotlin.Lazy owner$delegate) {
        super(0);
        this.$owner$delegate = owner$delegate;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final androidx.lifecycle.ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
