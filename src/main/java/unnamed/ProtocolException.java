/*
 * Checked exception carrying a message and an optional cause.
 */
package unnamed;

public final class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
