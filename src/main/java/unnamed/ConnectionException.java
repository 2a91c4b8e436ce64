package unnamed;

public abstract class ConnectionException extends Exception {
    public ConnectionException(final String message) {
        super(message);
    }

    // Only the message is passed on; kind and detail do not affect it.
    public ConnectionException(int kind, String detail, String message) {
        // Null stays null.
        super(message != null ? message.toString() : null);
    }
}
