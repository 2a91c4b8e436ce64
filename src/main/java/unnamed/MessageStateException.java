/*
 * An IllegalStateException that keeps its message in its own field and returns it from getMessage.
 */
package unnamed;

public final class MessageStateException
extends IllegalStateException {
    public final String message;

    public MessageStateException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
