/*
 * Reads the permission and location state inside the combine rather than observing it. Granting a
 * permission therefore changes the warning only when the paired list or the Bluetooth flag next
 * emits. bleState checks the phone-side conditions in a fixed priority and asks deviceNotifier
 * only when they all pass. warning maps the result to a string resource or null.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import co.brivarix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The home screen's connection warning (GetHomeNotificationUiState): while a device is paired, the
 * text (a string resource) of what keeps the phone from connecting to it: the Bluetooth scan or
 * connect permission (Android 12+), Bluetooth being off, or before Android 12 the location
 * permission or location services, which Bluetooth scans need there; null when nothing does.
 * HomeNavigationEntry asks for the missing one when the warning is tapped. Read again whenever the
 * paired devices or the adapter change.
 */
class GetDeviceConnectionWarning(
    private val context: Context,
    private val deviceNotifier: DeviceNotifier,
    private val bluetoothState: BluetoothState,
    private val pairedDevices: ConfigProvider2,
) {
    /**
     * The Bluetooth flag's value is not used; it only triggers a fresh check. Bluetooth being off
     * is learned from deviceNotifier.
     */
    operator fun invoke(): Flow<Int?> =
        combine(pairedDevices.all, bluetoothState.enabled) { devices, _ ->
            if (devices.isEmpty()) null else warning(bleState())
        }.distinctUntilChanged()

    private fun granted(permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    private fun bleState(): BleState = when {
        // Scan is checked before connect, so when both are missing the scan state is returned;
        // both map to the same string.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !granted(Manifest.permission.BLUETOOTH_SCAN) ->
            BleState.BLUETOOTH_SCAN_PERMISSION_NOT_GRANTED
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !granted(Manifest.permission.BLUETOOTH_CONNECT) ->
            BleState.BLUETOOTH_CONNECT_PERMISSION_NOT_GRANTED
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !granted(Manifest.permission.ACCESS_FINE_LOCATION) ->
            BleState.LOCATION_PERMISSION_NOT_GRANTED
        // isLocationEnabled needs Android 9, so location services are not checked on older
        // versions. A missing LocationManager yields null, which is not false, so it gives no
        // warning.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.isLocationEnabled == false ->
            BleState.LOCATION_SERVICES_NOT_ENABLED
        else -> deviceNotifier.newBleState()
    }

    /**
     * This when over BleState is exhaustive, so a new state does not compile until it is mapped
     * here.
     */
    private fun warning(state: BleState): Int? = when (state) {
        BleState.BLUETOOTH_SCAN_PERMISSION_NOT_GRANTED,
        BleState.BLUETOOTH_CONNECT_PERMISSION_NOT_GRANTED -> R.string.home_connection_warning_bluetooth_permission
        BleState.BLUETOOTH_NOT_ENABLED -> R.string.home_connection_warning_bluetooth_off
        BleState.LOCATION_PERMISSION_NOT_GRANTED -> R.string.home_connection_warning_location_permission
        BleState.LOCATION_SERVICES_NOT_ENABLED -> R.string.home_connection_warning_location_services
        BleState.UNKNOWN, BleState.BLUETOOTH_NOT_AVAILABLE, BleState.READY -> null
    }
}
