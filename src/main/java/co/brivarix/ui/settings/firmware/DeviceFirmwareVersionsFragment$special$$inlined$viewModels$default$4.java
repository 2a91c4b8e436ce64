/*
 * Supplies the CreationExtras used to create the view model, in this order of preference: the
 * optional extras producer, then the owner's default extras, then an empty set.
 */
package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$4 extends kotlin.jvm.internal.Lambda implements Function0 {
    final Function0 $extrasProducer;
    final kotlin.Lazy $owner$delegate;

    public DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$4(Function0 extrasProducer, kotlin.Lazy owner$delegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = owner$delegate;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        // A null producer, or one that returns null, falls through to the owner-based lookup
        // below.
        Function0 extrasProducer = this.$extrasProducer;
        if (extrasProducer != null) {
            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reading the lazy here resolves the owner if nothing has done so yet; an owner that does
        // not implement HasDefaultViewModelProviderFactory ends with CreationExtras.Empty.
        androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
