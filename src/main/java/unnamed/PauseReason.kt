package unnamed

/** Why a ride is paused or resumed (RideTracker.pause/resume): the rider's own pause button. */
enum class PauseReason {
    MANUAL,
}
