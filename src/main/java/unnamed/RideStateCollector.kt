/*
 * Reacts to flow values by kind: kinds 0 to 2 attach or detach the owner's target depending on
 * whether the session has finished, 0 doing both, 1 only detaching and 2 only attaching, while
 * other kinds send a tracking snapshot to the connected device as one batch of events and remember
 * its ride state.
 */
package unnamed

class RideStateCollector(
    private val owner: RegexMatch,
    private val kind: Int,
) : FlowCollector4<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (((owner.controller as SpeedHolder).state as SessionState).finished) (owner.controller as SpeedHolder).attach(owner.target())
                else (owner.controller as SpeedHolder).detach(owner.target())
            }
            1 -> {
                if (!((owner.controller as SpeedHolder).state as SessionState).finished) (owner.controller as SpeedHolder).detach(owner.target())
            }
            2 -> {
                if (((owner.controller as SpeedHolder).state as SessionState).finished) (owner.controller as SpeedHolder).attach(owner.target())
            }
            else -> syncRideState(value as TrackingSnapshot)
        }
    }

    suspend fun syncRideState(tracking: TrackingSnapshot) {
        val connection = owner.connection as DeviceConnection
        val device = connection.connectedDevice()
        if (device != null) {
            val old = owner.lastRideState as RideState?

            val events = buildList {
                // While the stored state is still null, any ride state counts as changed.
                val isRideStateChanged = tracking.rideState != old
                add(tracking.toTrackingMessage(isRideStateChanged))

                if (device.supportsMovingState) {
                    // Only these three ride states map; any other value throws before anything is
                    // sent.
                    val state = when (tracking.rideState) {
                        RideState.MOVING -> MovingState.MOVING
                        RideState.AUTO_PAUSED -> MovingState.AUTO_PAUSED
                        RideState.MANUALLY_PAUSED -> MovingState.MANUALLY_PAUSED
                        else -> throw NoWhenBranchMatchedException()
                    }

                    add(MovingStateEvent(state))

                    // Explicit alerts when entering or leaving a manual pause
                    when {
                        // Example: old MANUALLY_PAUSED and new MOVING yields the tracking message
                        // with the changed flag true, MovingStateEvent(MOVING) and a RESUME_RIDE
                        // alert.
                        old == RideState.MANUALLY_PAUSED && tracking.rideState != RideState.MANUALLY_PAUSED ->
                            add(RideAlertEvent(RideAlert.RESUME_RIDE, 1))
                        old != RideState.MANUALLY_PAUSED && tracking.rideState == RideState.MANUALLY_PAUSED ->
                            add(RideAlertEvent(RideAlert.STOP_RIDE, 1))
                    }
                }
            }

            (connection as DeviceConnectionImpl).sendMessages(events)
        }
        // Updated even when no device is connected, so a later change flag compares against this
        // state rather than the last one sent.
        owner.lastRideState = tracking.rideState
    }
}
