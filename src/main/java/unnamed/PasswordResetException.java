/*
 * Authentication exception recording which ResetPasswordError made a password reset fail. A null
 * error throws NullPointerException once the message has been built.
 */
package unnamed;

import co.brivarix.model.user.errors.ResetPasswordError;

public final class PasswordResetException extends AuthException {
    public final ResetPasswordError error;

    public PasswordResetException(ResetPasswordError authError, Throwable th) {
        super("Password reset failed: " + authError, th);
        authError.getClass();
        this.error = authError;
    }
}
