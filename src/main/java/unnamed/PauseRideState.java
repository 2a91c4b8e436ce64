/*
 * Single shared pause state for rides: equals accepts any PauseRideState, hashCode returns a fixed
 * constant and toString gives "PauseRide".
 */
package unnamed;

public final class PauseRideState extends SealedRideState {
    public static final PauseRideState INSTANCE;

    static {
        INSTANCE = new PauseRideState();
    }

    public final boolean equals(final Object other) {
        return this == other || (other instanceof PauseRideState && true);
    }

    public final int hashCode() {
        return 1486992790;
    }

    public final String toString() {
        return "PauseRide";
    }
}
