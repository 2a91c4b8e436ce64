/*
 * Exception for the not-authorized case of the Komoot API, with a shared NOT_AUTHORIZED instance
 * that carries no cause.
 */
package unnamed;

public final class KomootNotAuthorizedError extends ApiException {
    public static final KomootNotAuthorizedError NOT_AUTHORIZED = new KomootNotAuthorizedError("Not authorized with Komoot", null);

    public KomootNotAuthorizedError(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public String toString() {
        return "KomootNotAuthorized";
    }

    // Every instance counts as the same error.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof KomootNotAuthorizedError;
    }

    @Override
    public int hashCode() {
        // The constant hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return -244132215;
    }
}
