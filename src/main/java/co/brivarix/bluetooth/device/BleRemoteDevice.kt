/*
 * Stands for a device that is not yet connected, so its identity can be read and discovery started
 * before any link exists.
 */
package co.brivarix.bluetooth.device

import android.bluetooth.BluetoothDevice
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** A device known by address or found in a scan, not connected yet. */
interface BleRemoteDevice {
    /** The address this device was asked for or first seen under. */
    val initialMacAddress: String
    /**
     * KableBleDevice returns the same BluetoothDevice address for both this and initialMacAddress.
     */
    val address: String
    /** The advertised name; null when the device gave none. */
    val name: String?
    val bluetoothDevice: BluetoothDevice
    /** True when the device advertises the DFU service instead of the Beeline service. */
    val isInDfuMode: Boolean

    /**
     * Searches for the device and connects, giving Searching, then Connecting, then Disconnected
     * with the link once it is ready to open; fails after the timeout without finding it.
     */
    fun discover(timeout: Long, unit: TimeUnit): Observable<BleDeviceState>
}
