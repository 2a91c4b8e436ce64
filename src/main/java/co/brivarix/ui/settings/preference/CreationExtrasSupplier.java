/*
 * Supplies the CreationExtras used when a view model is built. An explicit producer wins if it is
 * present and returns non-null. Otherwise the lazily resolved owner is asked for its default
 * extras. An owner that does not offer a default factory yields CreationExtras.Empty.
 */
package co.brivarix.ui.settings.preference;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    final /* synthetic */ Function0 $extrasProducer;
    final /* synthetic */ Lazy $owner$delegate;

    public CreationExtrasSupplier(Function0 function0, Lazy ownerDelegate) {
        super(0);
        this.$extrasProducer = function0;
        this.$owner$delegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.$extrasProducer;
        // SelectPreferenceFragment passes null as the producer, so for it this branch is skipped
        // and the extras always come from the owner.
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        Object value = this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
