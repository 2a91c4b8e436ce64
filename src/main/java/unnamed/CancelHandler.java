/*
 * Job node that forwards the throwable it is given to a Kotlin function and reports itself as not
 * nested-cancellable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandler extends JobNodeBase {
    public final Function1 callback;

    public CancelHandler(Function1 function12) {
        this.callback = function12;
    }

    @Override
    public final void handleException(Throwable th) {
        this.callback.invoke(th);
    }

    @Override
    public final boolean isNestedCancellable() {
        return false;
    }
}
