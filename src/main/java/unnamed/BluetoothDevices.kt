/*
 * Looks up the platform's BluetoothDevice for an address each time it is asked.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context

object BluetoothDevices {
    /** Android's Bluetooth device for [device]'s address, from the system's Bluetooth adapter. */
    @JvmStatic
    fun resolve(device: BluetoothDeviceHolder, context: Context): BluetoothDevice {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // getRemoteDevice throws IllegalArgumentException for a malformed address, and a phone
        // without an adapter fails on the null adapter.
        return manager.adapter.getRemoteDevice(device.address)
    }
}
