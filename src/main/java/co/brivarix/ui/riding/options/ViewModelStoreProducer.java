package co.brivarix.ui.riding.options;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Reads the owner through the shared lazy, so the store comes from whichever owner was resolved
 * first.
 */
public final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda implements Function0 {
    final Lazy ownerDelegate;

    public ViewModelStoreProducer(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final androidx.lifecycle.ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
    }
}
