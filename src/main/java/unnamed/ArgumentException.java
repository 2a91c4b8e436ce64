/*
 * IllegalArgumentException subtype whose three constructors pass message, cause, or both straight
 * to the superclass.
 */
package unnamed;

public final class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String message) {
        super(message);
    }

    public ArgumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public ArgumentException(Throwable cause) {
        super(cause);
    }
}
