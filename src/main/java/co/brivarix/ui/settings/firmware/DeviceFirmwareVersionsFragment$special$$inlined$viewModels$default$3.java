/*
 * Store producer: reads the shared owner lazy, which resolves the owner only on first access, and
 * returns that owner's ViewModelStore, where the view model instance is kept and looked up.
 */
package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$3(Lazy owner$delegate) {
        super(0);
        this.$owner$delegate = owner$delegate;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
