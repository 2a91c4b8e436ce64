/*
 * Three states: one moving and two paused, told apart by cause.
 */
package unnamed

/** Whether a ride is moving or paused, and why it is paused (TrackingSnapshot.movementState). */
enum class MovementState {
    MOVING,
    AUTO_PAUSED,
    MANUALLY_PAUSED,
}
