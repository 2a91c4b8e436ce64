/*
 * Maps the paired list, the Bluetooth flag and the connect permission to one status. It is
 * rechecked on each emission and passed on only when it changes.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The home header's device status (GetHomeHeaderUiState): a pair button while no device is paired,
 * else the critical state while the Bluetooth permission (Android 12+) is missing, else the warning
 * while Bluetooth is off, else nothing. The permission is read again whenever the paired devices or
 * the adapter change.
 */
class GetDeviceStatus(
    private val context: Context,
    private val bluetoothState: BluetoothState,
    private val pairedDevices: ConfigProvider2,
) {
    operator fun invoke(): Flow<DeviceStatus> =
        combine(pairedDevices.all, bluetoothState.enabled) { devices, bluetoothOn ->
            when {
                devices.isEmpty() -> StatusPairing
                // Checked before the Bluetooth flag, so a missing permission shows critical even
                // while Bluetooth is also off.
                !hasBluetoothPermission() -> StatusCritical
                !bluetoothOn -> StatusWarning
                else -> StatusNone
            }
        }.distinctUntilChanged()

    /**
     * Always true below Android 12. Only BLUETOOTH_CONNECT is checked here, not BLUETOOTH_SCAN.
     */
    private fun hasBluetoothPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
}
