/*
 * Uncaught-exception handler that passes the thread and the throwable straight to JavaHeapDumper.
 */
package unnamed;

import com.mapbox.common.JavaHeapDumper;

public final class HeapDumpExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        JavaHeapDumper.a(thread, th);
    }
}
