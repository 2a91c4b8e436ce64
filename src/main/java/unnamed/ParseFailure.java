/*
 * Exception for a parse failure that carries only a message.
 */
package unnamed;

public final class ParseFailure extends ErrorReportingException {
    public ParseFailure(String message) {
        super(message);
    }
}
