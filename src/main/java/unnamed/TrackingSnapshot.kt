/*
 * Bundles one fix's readings with the ride's running totals into an immutable value for display.
 * of reads the tracker's totals at the time of the call and copies those numbers, so later
 * progress does not change an existing snapshot.
 */
package unnamed

/**
 * The ride's statistics at its last fix, as the riding screen shows them (RideTracker.snapshots):
 * [speed] the fix's speed (m/s), [distance] metres ridden, [duration] moving time (ms),
 * [altitude] the fix's altitude (null when the fix has none), [elevationGain]/[elevationLoss]
 * metres climbed and descended, [movementState] moving or paused.
 */
data class TrackingSnapshot(
    val speed: Double,
    val distance: Double,
    val duration: Long,
    val altitude: Double?,
    val elevationGain: Double,
    val elevationLoss: Double,
    val movementState: MovementState,
) {
    companion object {
        /**
         * Speed and altitude come from the fix; distance, moving time and elevation come from the
         * tracker and its elevation counter.
         */
        fun of(stats: SpeedTracker, location: LocationSample, movementState: MovementState) = TrackingSnapshot(
            speed = location.gpsSpeed.toDouble(),
            distance = stats.totalDistance,
            duration = stats.movingTimeMs,
            altitude = location.gpsAltitude,
            elevationGain = stats.elevationTracker.ascent,
            elevationLoss = stats.elevationTracker.descent,
            movementState = movementState,
        )
    }
}
