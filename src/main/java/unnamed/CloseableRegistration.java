/*
 * Ties a callback to a scope and key, and runs a replaceable onClose action when closed. onClose
 * starts as NoArgLambda(11) and is public and mutable, so it can be swapped after construction.
 */
package unnamed;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseableRegistration implements Closeable {
    public final Function1 callback;
    public Function0 onClose;
    public final Object key;
    public final HttpSendLogger scope;

    public CloseableRegistration(HttpSendLogger httpSendLoggerLogger, Object obj, Function1 function12) {
        // A null scope or key fails here with NullPointerException; the callback is stored
        // unchecked and may be null.
        httpSendLoggerLogger.getClass();
        obj.getClass();
        this.scope = httpSendLoggerLogger;
        this.key = obj;
        this.callback = function12;
        this.onClose = new NoArgLambda(11);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        this.onClose.invoke();
    }
}
