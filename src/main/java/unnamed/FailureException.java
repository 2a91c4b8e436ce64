/*
 * Exception whose message and cause come from an ErrorBuilder, which it also keeps.
 */
package unnamed;

public final class FailureException extends Exception {
    public final ErrorBuilder error;
    public final boolean writableStackTrace;

    public FailureException(ErrorBuilder error) {
        super(ErrorBuilder.messageOf(error), error.cause);
        this.error = error;
        // While the superclass constructor runs, writableStackTrace is still false, so its
        // fillInStackTrace call captures nothing; the stack is captured only by the explicit call
        // after the flag is set.
        this.writableStackTrace = true;
        this.fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this.writableStackTrace ? super.fillInStackTrace() : this;
    }
}
