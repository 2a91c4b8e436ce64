/*
 * Authentication error for an invalid refresh token, with a shared INSTANCE. Any two instances are
 * equal by type, so hashCode returns a fixed constant to stay consistent with equals.
 */
package unnamed;

public final class RefreshTokenInvalid extends AuthError {
    public static final RefreshTokenInvalid INSTANCE = new RefreshTokenInvalid("Refresh token invalid", null);


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefreshTokenInvalid)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1732317855;
    }

    @Override
    public final String toString() {
        return "RefreshTokenInvalid";
    }

    public RefreshTokenInvalid(String message, Throwable cause) {
        super(message, cause);
    }
}
