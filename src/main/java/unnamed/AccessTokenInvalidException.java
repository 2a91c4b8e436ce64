/*
 * Signals an invalid access token as an AuthException. Every instance equals every other, so
 * checks by equals match the shared INSTANCE and any newly built one.
 */
package unnamed;

public final class AccessTokenInvalidException extends AuthException {
    /**
     * Shared instance with no cause, for callers that need no wrapped exception.
     */
    public static final AccessTokenInvalidException INSTANCE = new AccessTokenInvalidException("Access token invalid", null);

    public AccessTokenInvalidException(String message, Throwable cause) {
        super(message, cause);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AccessTokenInvalidException;
    }

    /**
     * A constant hash keeps hashCode consistent with equals, which treats all instances as equal.
     */
    public final int hashCode() {
        return 1349893660;
    }

    public final String toString() {
        return "AccessTokenInvalid";
    }
}
