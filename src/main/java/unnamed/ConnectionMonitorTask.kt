/*
 * Runs one device job chosen by task. With 0 it reads the battery characteristic once; with 1 it
 * collects notifications into a ConnectionCollector until the flow ends or fails; any other value
 * sends the charge status command. Failures are logged, and cancellation is always rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class ConnectionMonitorTask(
    private val monitor: DeviceConnection,
    private val task: Int,
) {
    suspend fun run() {
        when (task) {
            0 -> try {
                val settings = monitor.settings
                settings.peripheral.read(settings.batteryCharacteristic)
            } catch (e: Throwable) {
                // Cancellation is rethrown so that stopping the coroutine is not logged or handled
                // as a device failure.
                if (e is CancellationException) {
                    throw e
                }
                AppLog.error("Battery read failed", e)
                val reason = when (e) {
                    is FlowException -> e.reason
                    else -> null
                }
                // Only a lost connection closes the device here.
                if (reason == Disconnected) {
                    monitor.close(
                        cause = reason,
                    )
                }
            }
            1 -> try {
                val settings = monitor.settings
                observeNotifications(settings.peripheral, settings.notifyCharacteristic)
                    .collect(ConnectionCollector(monitor, 2))
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
                AppLog.error("Device notifications failed", e)
                val reason = when (e) {
                    is FlowException -> e.reason
                    else -> null
                }
                // Unlike a failed battery read, any notification failure closes the connection.
                // The cause is null when the error is not a FlowException.
                monitor.close(
                    cause = reason,
                )
            }
            else -> monitor.send(byteArrayOf(DeviceCommand.GET_CHARGE_STATUS.toByte()))
        }
    }
}
