/*
 * Returns the ViewModelStore of the lazily resolved owner, so the Komoot view model is kept in
 * that owner's store. If the owner is not a ViewModelStoreOwner, the cast fails.
 */
package co.brivarix.ui.integrations.komoot;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class ViewModelStoreProducer extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public ViewModelStoreProducer(Lazy $owner) {
        super(0);
        this.$owner$delegate = $owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
