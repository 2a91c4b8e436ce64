package unnamed;

/**
 * This signals an error in syntax of a Regular Expression.
 */
public final class RegexpSyntaxException extends RuntimeException {
    public RegexpSyntaxException() {
        super();
    }

    public RegexpSyntaxException(String str) {
        super(str);
    }

    public RegexpSyntaxException(Throwable th) {
        super(th);
    }

    public RegexpSyntaxException(String str, Throwable th) {
        super(str, th);
    }
    public RegexpSyntaxException(String message, String expr) {
        // Formats the message as: error parsing regexp: message: `expr`.
        super("error parsing regexp: " + message + ": `" + expr + "`");
    }
}
