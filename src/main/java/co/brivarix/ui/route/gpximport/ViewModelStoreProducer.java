package co.brivarix.ui.route.gpximport;

import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import unnamed.KotlinLambda;
import unnamed.ViewModelOwner;

/**
 * Reads the owner only when the store is requested, which forces the lazy owner.
 */
public final class ViewModelStoreProducer extends KotlinLambda implements Function0 {
    final Lazy $owner$delegate;

    public ViewModelStoreProducer(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
