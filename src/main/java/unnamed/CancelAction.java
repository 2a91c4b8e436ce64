/*
 * Callback that disposes its held handle whenever it is invoked and returns Unit. The mode field
 * chooses a switch branch, but both branches cast the argument to Throwable, dispose and return
 * the same value.
 */
package unnamed;

import kotlin.Unit;

public final class CancelAction implements Callback3 {

    public final int mode;
    public final DisposableHandle2 disposable;

    public CancelAction(DisposableHandle2 disposable, int mode) {
        this.mode = mode;
        this.disposable = disposable;
    }

    public Object invoke(Object object) {
        Unit value;
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException for a non-Throwable argument; the cause
                // itself is never read.
                Throwable error = (Throwable) object;
                this.disposable.dispose();
                value = Unit.INSTANCE;
                return value;
            }
            default: {
                Throwable error = (Throwable) object;
                this.disposable.dispose();
                value = Unit.INSTANCE;
                return value;
            }
        }
    }
}
