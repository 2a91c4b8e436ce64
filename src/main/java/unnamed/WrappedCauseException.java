/*
 * Wraps a throwable as an unchecked exception that also carries the database callback event it
 * came from.
 */
package unnamed;

public final class WrappedCauseException extends RuntimeException {
  public final DatabaseCallbackEvent origin;
  public final Throwable cause;

  public WrappedCauseException(DatabaseCallbackEvent origin, Throwable cause) {
    super(cause);
    this.origin = origin;
    // The cause is stored in its own field, and getCause returns that field.
    this.cause = cause;
  }

  @Override
  public final Throwable getCause() {
    return this.cause;
  }
}
