/*
 * Polls a DeviceConnection for device data by resending a request until the matching value appears
 * or the retry limit runs out. Each round checks first, then sends, then waits, so a value that is
 * already present returns without sending anything. The firmware and hardware requests close the
 * connection when they give up, while the reboot-state and identifier requests just return. All
 * requests except the firmware one wait for connectionReady first.
 */
package unnamed

import kotlinx.coroutines.delay

class DeviceInfoRequester(
    private val connection: DeviceConnection
) {

    suspend fun requestFirmwareVersion() {
        val maxRetries = 60
        var attempts = 0
        // This allows up to 60 rounds of RETRY_INTERVAL each. The check after the loop catches a
        // reply that arrived during the last delay.
        while (attempts < maxRetries) {
            if (connection.getDevice() != null) {
                return
            }
            connection.sendCommand(
                byteArrayOf(DeviceCommand.GET_FIRMWARE_VERSION.toByte()),
                isRxCmd = true
            )
            delay(DeviceConnection.RETRY_INTERVAL)
            attempts++
        }
        if (connection.getDevice() == null) {
            AppLog.logError("Failed to setup firmware version request")
            connection.close(null)
        }
    }

    suspend fun requestHardwareVersion() {
        connection.connectionReady.await()
        val maxRetries = 5
        var attempts = 0
        while (attempts < maxRetries) {
            if (connection.getStatus() != null) {
                return
            }
            connection.sendCommand(
                byteArrayOf(DeviceCommand.GET_HARDWARE_VERSION.toByte()),
                isRxCmd = true
            )
            delay(DeviceConnection.SCAN_DELAY)
            attempts++
        }
        if (connection.getStatus() == null) {
            AppLog.logError("Failed to setup hardware version request")
            connection.close(null)
        }
    }

    suspend fun requestRebootState() {
        connection.connectionReady.await()
        // This request also waits for sessionReady, and it queries with sendMessage rather than a
        // raw command byte.
        connection.sessionReady.await()
        var attempts = 0
        val maxRetries = 5
        while (attempts < maxRetries) {
            if (connection.nameState.value != null) {
                return
            }
            connection.sendMessage(DeviceMessage.STATE_QUERY)
            delay(DeviceConnection.SCAN_DELAY)
            attempts++
        }
    }

    suspend fun requestDeviceIdentifier() {
        connection.connectionReady.await()
        val maxRetries = 5
        var attempts = 0
        while (attempts < maxRetries) {
            if (connection.nameFlow.value != null) {
                return
            }
            val cmd = byteArrayOf(DeviceCommand.GET_DEVICE_UNIQUE_IDENTIFIER.toByte())
            connection.sendCommand(
                cmd,
                isRxCmd = true
            )
            delay(DeviceConnection.SCAN_DELAY)
            attempts++
        }
    }
}
