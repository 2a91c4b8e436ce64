/*
 * Supplies the CreationExtras used when a view model is built: a non-null result from the given
 * producer wins, otherwise the owner's default extras, otherwise empty extras. The owner is read
 * from the shared Lazy only on that fallback path.
 */
package co.brivarix.ui.riding.options;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProducer extends kotlin.jvm.internal.Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerDelegate;

    public CreationExtrasProducer(Function0 function0, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = function0;
        this.ownerDelegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = this.extrasProducer;
        // Falls back when no producer was given or it returned null. RidingOptionsDialogFragment
        // passes null, so for it the owner is always consulted.
        if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
            // An owner without HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty.INSTANCE.
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
