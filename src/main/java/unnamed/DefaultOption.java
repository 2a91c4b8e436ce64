/*
 * Provides one shared update-status value that holds no state of its own.
 */
package unnamed;

public final class DefaultOption extends UpdateStatus {
    public static final DefaultOption INSTANCE = new DefaultOption();
}
