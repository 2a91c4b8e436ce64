package unnamed;

/** Exception thrown to indicate that no ride is available for resuming. */
public final class NoRideException extends Exception {
    /**
     * Shared instance, so its stack trace is the one from class initialisation.
     */
    public static final NoRideException NO_RIDE = new NoRideException("No ride to resume");

    public NoRideException(String message) {
        super(message);
    }
}
