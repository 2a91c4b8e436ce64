/*
 * Runs one of three cancellation actions on a stored handle, chosen by variant. Variant 0 cancels
 * a ScheduledFuture, variant 1 passes the cause to a user function, and any other value disposes a
 * DisposableResource. The handle must have the type its variant expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;

public final class CancelHandlerWrapper implements CancelCallback {
    public final int variant;
    public final Object handle;

    public CancelHandlerWrapper(Object handle, int i) {
        this.variant = i;
        this.handle = handle;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        switch (this.variant) {
            case 0:
                ((ScheduledFuture) this.handle).cancel(false);
                return;
            case 1:
                ((Function1) this.handle).invoke(cause);
                return;
            default:
                ((DisposableResource) this.handle).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                StringBuilder sb = new StringBuilder("CancelFutureOnCancel[");
                sb.append((ScheduledFuture) this.handle);
                sb.append(']');
                return sb.toString();
            case 1:
                StringBuilder sb2 = new StringBuilder("CancelHandler.UserSupplied[");
                // The label shows the function's class name and this wrapper's hex address, not
                // the function's own text.
                sb2.append(((Function1) this.handle).getClass().getSimpleName());
                sb2.append('@');
                sb2.append(DebugUtil.hexAddress(this));
                sb2.append(']');
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder("DisposeOnCancel[");
                sb3.append((DisposableResource) this.handle);
                sb3.append(']');
                return sb3.toString();
        }
    }
}
