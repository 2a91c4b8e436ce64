package co.brivarix.ui.riding.options;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Adapts any no-argument producer into a view model store owner by casting its result; a non-owner
 * result fails with a cast error.
 */
public final class OwnerProducer extends kotlin.jvm.internal.Lambda implements Function0 {
    final Function0 ownerProducer;

    public OwnerProducer(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
