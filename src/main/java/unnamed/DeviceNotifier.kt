/*
 * Reports the Bluetooth state on demand; each call reads the adapter afresh and nothing is cached.
 */
package unnamed

import android.bluetooth.BluetoothAdapter

/** Notifies about the device, for the device manager and the device settings screen. */
class DeviceNotifier {

    /**
     * Bluetooth's state now, read from the phone's default adapter: none, off, or on (READY). It is
     * made without a Context, so the permission and location states are not read here.
     */
    @Suppress("DEPRECATION")
    fun newBleState(): BleState {
        // A phone with no Bluetooth adapter gives null here.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return BleState.BLUETOOTH_NOT_AVAILABLE
        return if (adapter.isEnabled) BleState.READY else BleState.BLUETOOTH_NOT_ENABLED
    }
}
