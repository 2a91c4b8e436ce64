/*
 * Finds a Beeline in DFU mode and flashes firmware onto it, using the busy flag in
 * subscriptionRepo as state shared by every step. findDeviceInDfuMode drives the search:
 * rebootIntoDfu sends the reboot request, waits for the disconnect and scans for the device. If
 * that fails, findBeelineDevice rescans for a fresh handle and the loop tries again. Each path
 * that gives up clears the busy flag before throwing NoBeelineFound. flash is meant to run
 * afterwards on the returned device, wrapping the transport's flow with a timeout and a single
 * error type.
 */
package unnamed

import co.brivarix.beelinedevice.firmware.update.AndroidDfuTransport
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DfuController(
    private val connection: DeviceConnection,
    private val subscriptionRepo: SubscriptionRepo,
    private val transport: AndroidDfuTransport,
) {

    companion object {
        val initialAttempt = 0

        /**
         * Used with Flow.timeout, so it limits the gap between successive emissions of the
         * flashing flow, not the length of the whole flash.
         */
        val flashTimeout = 30.toDuration(DurationUnit.SECONDS)
        /**
         * Limits how long findBeelineDevice waits for the first scan result of either kind.
         */
        val dfuSearchTimeout = 10.toDuration(DurationUnit.SECONDS)

        val scanTimeout = 5.toDuration(DurationUnit.SECONDS)

        /// Time the Beeline gets to drop the connection after the reboot message was sent.
        val disconnectTimeout = 5.toDuration(DurationUnit.SECONDS)

        /// Pause between the disconnect and the scan for the device in DFU mode.
        val dfuDeviceDelay = 2.toDuration(DurationUnit.SECONDS)

        /**
         * Limits the post-reboot scan, so one reboot attempt can take about 5 + 2 + 30 = 37
         * seconds before giving up.
         */
        val reconnectTimeout = 30.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Suspends until unbusyReadySignal emits true, so callers continue only after the repository
     * has taken in the cleared flag.
     */
    suspend fun resetBusyState() {
        subscriptionRepo.setBusy(false)
        subscriptionRepo.unbusyReadySignal.first { it }
    }

    /**
     * Returns the first scan result, whether Retry or Found, and leaves the busy flag set on
     * success.
     */
    suspend fun findBeelineDevice(ct: Beeline): SearchResult {
        subscriptionRepo.setBusy(true)
        // Marks the repository busy before scanning. The Found path in findDeviceInDfuMode
        // clears it again. A timeout clears it before throwing NoBeelineFound.
        val findingResult = withTimeoutOrNull(dfuSearchTimeout) {
            BeelineScanner
                .scanUntilTarget(ct = ct)
                .first()
        }
        if (findingResult == null) {
            subscriptionRepo.setBusy(false)
            throw FlashingError.NoBeelineFound
        }
        return findingResult
    }

    /**
     * onCompletion notifies the connection only when the flow ends without a cause. The catch sits
     * below the timeout, so a timeout or any upstream error is rethrown wrapped in FlashFailed.
     */
    @OptIn(FlowPreview::class)
    fun flash(device: BluetoothDeviceHolder, firmware: FirmwareImage, options: DfuOptions?) =
        transport.flash(device, firmware, options)
            .onCompletion { cause -> if (cause == null) connection.onFirmwareFlashed(firmware) }
            .timeout(flashTimeout)
            .catch { error -> throw FlashingError.FlashFailed(error) }

    suspend fun findDeviceInDfuMode(ct: Beeline): BluetoothDeviceHolder {
        var beeline = ct
        // Example: the reboot returns null and the scan yields Retry with a new handle, so the
        // next pass reboots that handle. After three such passes the loop ends and the busy flag
        // is cleared before throwing.
        repeat(3) {
            val dfuDevice = rebootIntoDfu(beeline)
            if (dfuDevice != null) {
                return dfuDevice
            }

            AppLog.i("No Beeline found in DFU mode, searching for the device to retry")
            val findingResult = findBeelineDevice(beeline)

            // A Found result returns at once without another reboot, since the scan already saw
            // the device in DFU mode.
            beeline = when (findingResult) {
                is SearchResult.Retry -> {
                    findingResult.beeline
                }
                is SearchResult.Found -> {
                    AppLog.i("Found device in DFU mode")
                    resetBusyState()
                    return findingResult.device
                }
            }
        }
        subscriptionRepo.setBusy(false)
        throw FlashingError.NoBeelineFound
    }

    suspend fun rebootIntoDfu(ct: Beeline): BluetoothDeviceHolder? {
        // With the link already closed, no reboot request can reach the device, so the caller must
        // rescan for a live handle.
        if (ct.disconnectSignal.isCompleted) {
            AppLog.i("Connection is already closed, cannot send the reboot message")
            return null
        }

        AppLog.i("Rebooting device into DFU mode")
        ct.requestReboot(
            RebootType.FIRMWARE_UPDATE,
        )

        AppLog.i("Waiting for Beeline to disconnect")
        val disconnectStatus = withTimeoutOrNull(disconnectTimeout) {
            ct.disconnectSignal.await()
        }

        if (disconnectStatus == null) {
            AppLog.i("Beeline is still connected, it missed the reboot message")
            return null
        }

        // Clears the busy flag only after the disconnect is confirmed, before the scan starts.
        resetBusyState()

        AppLog.i("Waiting for Beeline in DFU mode")
        delay(dfuDeviceDelay)

        // Retry results are dropped, so only a Found ends the scan. A null after the timeout sends
        // the caller into its retry path.
        val dfuDevice = withTimeoutOrNull(reconnectTimeout) {
            BeelineScanner
                .scanUntilTarget(ct = ct)
                .filterIsInstance<SearchResult.Found>()
                .map { it.device }
                .first()
        }

        if (dfuDevice != null) {
            AppLog.i("Found device in DFU mode")
        }

        return dfuDevice
    }
}
