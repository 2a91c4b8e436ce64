package co.brivarix.ui.route.gpximport;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import unnamed.EmptyViewModelExtras;
import unnamed.KotlinLambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelOwner;

public final class ViewModelExtrasProducer extends KotlinLambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;

    public ViewModelExtrasProducer(Function0 function0, Lazy ownerDelegate) {
        super(0);
        this.$extrasProducer = function0;
        this.$owner$delegate = ownerDelegate;
    }

    /**
     * Precedence: explicit extras if they are non-null, then the owner's default creation extras,
     * then empty extras.
     */
    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.$extrasProducer;
        if (function0 != null) {
            CreationExtras extras = (CreationExtras) function0.invoke();
            if (extras != null) {
                return extras;
            }
        }
        ViewModelOwner owner = (ViewModelOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return EmptyViewModelExtras.INSTANCE;
    }
}
