package co.brivarix.ui.settings.device;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import unnamed.DefaultViewModelFactoryOwner;
import unnamed.EmptyCreationExtras;
import unnamed.ViewModelCreationExtras;
import unnamed.ViewModelStoreHolder;

/**
 * Chooses creation extras in order: the explicit producer, then the owner's defaults, then an
 * empty set.
 */
public final class ViewModelExtrasProducer extends Lambda implements Function0<ViewModelCreationExtras> {
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;
    
    public ViewModelExtrasProducer(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        $extrasProducer = extrasProducer;
        $owner$delegate = ownerDelegate;
    }
    
    @java.lang.Override
    public final ViewModelCreationExtras invoke() {
        Function0 function = $extrasProducer;
        if (function != null) {
            ViewModelCreationExtras extras = (ViewModelCreationExtras) function.invoke();
            // A producer that returns null counts the same as having no producer.
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreHolder owner = (ViewModelStoreHolder) $owner$delegate.getValue();
        DefaultViewModelFactoryOwner factoryOwner;
        // Owners that do not supply defaults get empty extras.
        if (owner instanceof DefaultViewModelFactoryOwner) {
            factoryOwner = (DefaultViewModelFactoryOwner) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
    }
}
