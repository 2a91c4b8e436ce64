/*
 * Starts a ride from a coroutine, with an optional firmware check first. When the check is skipped
 * it calls startRide directly. Otherwise it reads the first list of devices that need updates,
 * then either publishes that list or starts the ride.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

internal class PlanRouteViewModelStartRide1(
    private val skipFirmwareCheck: Boolean,
    private val model: PlanRouteViewModel,
    private val onRideStarted: () -> Unit
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2): Unit {
        try {
            when {
                skipFirmwareCheck -> model.startRide(
                    onRideStarted = onRideStarted
                )
                else -> {
                    val firmwareUpdateRequiredDevices =
                        model.isFirmwareUpdateRequired().first()

                    // Devices that need a firmware update are published instead of starting the ride
                    when {
                        firmwareUpdateRequiredDevices.isNotEmpty() -> model._firmwareUpdateRequiredDevices.value =
                            firmwareUpdateRequiredDevices
                        else -> model.startRide(onRideStarted = onRideStarted)
                    }
                }
            }
        } finally {
            // Sits in finally, so the flag is cleared even when the check or startRide throws or
            // the coroutine is cancelled.
            model._isStartingRide = false
        }
    }
}
