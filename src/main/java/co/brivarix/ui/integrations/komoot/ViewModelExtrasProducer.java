/*
 * Produces the creation extras for the Komoot view model. It prefers a caller-supplied extras
 * producer, then the owner's default extras, then empty extras.
 */
package co.brivarix.ui.integrations.komoot;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasProducer extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;

    public ViewModelExtrasProducer(Function0 $extrasProducer, Lazy $owner) {
        super(0);
        this.$extrasProducer = $extrasProducer;
        this.$owner$delegate = $owner;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.$extrasProducer;
        // A null producer, as the fragment passes, or a producer that returns null falls through
        // to the owner.
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reading the lazy owner runs its producer on first use. An owner without a default
        // factory leads to CreationExtras.Empty.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
