/*
 * Logs a failed Rideguide scan, waits a mode-specific delay and then returns true. Mode 0 uses the
 * DeviceScanner delay, mode 1 uses the DfuScanner delay and any other mode uses the DfuScanSession
 * delay.
 */
package unnamed

import kotlinx.coroutines.delay

class RouteRetryPolicy(
    private val error: Throwable,
    private val mode: Int,
) {

    /**
     * The result is always true, returned only after the delay ends.
     */
    suspend fun retry() = true.also {
        when (mode) {
            0 -> {
                AppLog.error("Scanning for Rideguides failed, retrying", error)
                delay(DeviceScanner.retryDelay)
            }
            1 -> {
                AppLog.error("Scanning for Rideguides in DFU mode failed, retrying", error)
                delay(DfuScanner.retryDelay)
            }
            else -> {
                AppLog.error("Scanning for Rideguides in DFU mode failed, retrying", error)
                delay(DfuScanSession.retryDelay)
            }
        }
    }
}
