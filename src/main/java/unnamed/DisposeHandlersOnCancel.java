/*
 * On cancellation, disposes every handle held by the given disposers, in array order; an empty
 * array disposes nothing.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelCallback {
    public final AwaitAllDisposer[] handles;

    public DisposeHandlersOnCancel(AwaitAllDisposer[] handles) {
        this.handles = handles;
    }

    public final void disposeAll() {
        for (AwaitAllDisposer awaitAllDisposer : handles) {
            Disposable2 disposable2 = awaitAllDisposer.handle;
            // A handle that was never set throws an uninitialized-property error, which stops the
            // loop and leaves later handles undisposed.
            if (disposable2 != null) {
                disposable2.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
        }
    }

    @Override
    public final void onCancel(Throwable th) {
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + handles + ']';
    }
}
