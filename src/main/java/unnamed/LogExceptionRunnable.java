/*
 * Runs a wrapped Runnable and catches any Throwable it throws. The Throwable is logged at SEVERE
 * with the delegate's description, recorded through Logger3, and then handed to
 * ErrorPropagation.propagate.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a {@code Runnable} to log exceptions thrown by the underlying {@code Runnable}.
 */
public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger =
            Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable delegate;

    public LogExceptionRunnable(Runnable runnable) {
        delegate = runnable;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            // Logging comes before the other two calls, so the failure is written out even if a
            // later call throws.
            logger.log(Level.SEVERE, "Exception while executing runnable " + delegate, t);
            Logger3.record(t);
            ErrorPropagation.propagate(t);
        }
    }

    @Override
    public String toString() {
        return "LogExceptionRunnable(" + delegate + ")";
    }
}
