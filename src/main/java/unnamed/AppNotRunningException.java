/*
 * Checked exception signalling that the application is not running; NOT_RUNNING is a shared
 * instance that callers can reuse.
 */
package unnamed;

public final class AppNotRunningException extends Exception {
    public static final AppNotRunningException NOT_RUNNING = new AppNotRunningException("Application not running");
    public AppNotRunningException(String message) {
        super(message);
    }
}
