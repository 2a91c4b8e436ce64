/*
 * Watches one device's pairing through the setup manager's flows. The outcome methods merge
 * connection events, the device's status changes and setup failures, then return the first
 * matching value. The analytics methods wait for the paired device and record one event,
 * optionally bounded by the manager's pairing timeout.
 */
package unnamed

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withTimeoutOrNull

internal class DevicePairingCoroutine(
    private val manager: DeviceSetupManager,
    private val deviceId: String,
) {
    /** Returns whichever pairing outcome arrives first. */
    suspend fun runFirst(): PairingOutcome =
        merge(
            manager.connection.events
                .mapNotNull { event -> manager.failureFor(event, deviceId) }
                .map { PairingOutcome.ConnectionFailed(it) },
            manager.connection.statusChanges(deviceId)
                .mapNotNull { it.device }
                .map { PairingOutcome.Paired(it) },
            manager.setupRepository.state
                .map { it.failure }
                .filterNotNull()
                .filter { it.deviceId == deviceId }
                .map { PairingOutcome.SetupFailed(it) },
        ).first()

    /** Waits for the paired device and reports the pairing to analytics. */
    suspend fun runSecond() {
        val device = manager.connection.statusChanges(deviceId).mapNotNull { it.device }.first()
        val tracker = manager.analytics.tracker
        val userId = tracker.userIdProvider.currentUserId()
        val deviceName = device.displayName()
        tracker.track(
            AnalyticsEvent(
                "Device Paired",
                buildMap {
                    // The user ID is added only when known, and a missing display name is reported
                    // as unknown.
                    userId?.let { put("userId", it) }
                    put("device", deviceName ?: "unknown")
                },
            ),
        )
    }

    suspend fun runThird() {
        // On timeout the call returns without tracking anything and without throwing.
        withTimeoutOrNull(DeviceSetupManager.PAIRING_TIMEOUT) {
            runSecond()
        }
    }

    /** Returns either the first connection failure or the paired device, whichever comes first. */
    suspend fun runFourth(): Any =
        merge(
            manager.connection.events
                .mapNotNull { event -> manager.failureFor(event, deviceId) }
                .map { PairingOutcome.ConnectionFailed(it) },
            manager.connection.statusChanges(deviceId).mapNotNull { it.device },
        ).first()
}
