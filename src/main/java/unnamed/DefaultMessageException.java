/*
 * Exception subtype with a no-message constructor and a constructor that takes a message.
 */
package unnamed;

public final class DefaultMessageException extends ErrorReportingException {

    public DefaultMessageException() {}

    public DefaultMessageException(String msg) {
        super(msg);
    }
}
