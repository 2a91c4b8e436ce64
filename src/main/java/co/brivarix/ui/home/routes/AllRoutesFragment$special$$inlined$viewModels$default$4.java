/*
 * Chooses the CreationExtras used to create the view model, in priority order: extras from the
 * given producer, then the owner's default extras, then CreationExtras.Empty.
 */
package co.brivarix.ui.home.routes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class AllRoutesFragment$special$$inlined$viewModels$default$4 extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;

    public AllRoutesFragment$special$$inlined$viewModels$default$4(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        $extrasProducer = extrasProducer;
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 extrasProducer = $extrasProducer;
        // AllRoutesFragment passes a null producer, so this is skipped and the owner decides.
        if (extrasProducer != null) {
            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            // A producer that returns null also falls through to the owner.
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner lacking HasDefaultViewModelProviderFactory gets CreationExtras.Empty, while a
        // Fragment owner supplies its default extras.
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
