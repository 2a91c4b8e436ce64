/*
 * Unchecked exception for malformed regular expressions. It offers the usual RuntimeException
 * constructors plus one that formats the reason together with the offending expression.
 */
package unnamed;

/**
 * This signals an error in syntax of a Regular Expression.
 */
public final class RegexpSyntaxException extends RuntimeException {
    public RegexpSyntaxException() {
        super();
    }

    public RegexpSyntaxException(String message) {
        super(message);
    }

    public RegexpSyntaxException(Throwable cause) {
        super(cause);
    }

    public RegexpSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
    /**
     * Gives a message such as error parsing regexp: missing bracket: `[a`. A null reason or
     * expression appears as the text null.
     */
    public RegexpSyntaxException(String message, String expr) {
        super("error parsing regexp: " + message + ": `" + expr + "`");
    }
}
