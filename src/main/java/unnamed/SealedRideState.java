package unnamed;

/**
 * The device's ride events (PauseRideState, BacklightStatus, WaypointSkipNotification) as one
 * type; it declares no members of its own.
 */
public abstract class SealedRideState {
}
