/*
 * Holds a back-press callback and a lazy observer for the given owner, both built around this
 * holder, plus a callback function assigned later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder {
    public final BackPressCallback backPressCallback = new BackPressCallback(this, 0);
    public final LazyCallbackObserver invoke;
    public Function0 callback;

    public CallbackHolder(CallbackOwner callbackOwner) {
        this.invoke = new LazyCallbackObserver(this, callbackOwner);
    }
}
