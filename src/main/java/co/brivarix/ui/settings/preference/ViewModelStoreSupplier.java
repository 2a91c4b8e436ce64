/*
 * Resolves the shared owner lazy and returns that owner's ViewModelStore. The view model is
 * therefore kept in the fragment's store and lives as long as that store.
 */
package co.brivarix.ui.settings.preference;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    final /* synthetic */ Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
