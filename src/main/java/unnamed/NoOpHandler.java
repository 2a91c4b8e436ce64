/*
 * Exposes one shared CloseCause instance with no state or behaviour of its own.
 */
package unnamed;

public final class NoOpHandler implements CloseCause {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
