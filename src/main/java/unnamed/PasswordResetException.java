package unnamed;

public final class PasswordResetException extends AuthException {
    public final AuthError error;

    public PasswordResetException(AuthError authError, Throwable th) {
        // The message includes the error, and the error itself is required non-null.
        super("Password reset failed: " + authError, th);
        authError.getClass();
        this.error = authError;
    }
}
