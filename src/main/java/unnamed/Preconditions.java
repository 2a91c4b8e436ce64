/*
 * Two helpers that throw unconditionally, one IllegalArgumentException and one
 * IllegalStateException, each carrying the given message.
 */
package unnamed;

public abstract class Preconditions {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }
}
