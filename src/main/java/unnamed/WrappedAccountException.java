/*
 * AccountException that carries a message and its underlying cause.
 */
package unnamed;

public final class WrappedAccountException extends AccountException {
    public WrappedAccountException(String message, Throwable cause) {
        super(message, cause);
    }
}
