package co.brivarix.bluetooth.device

import io.reactivex.Observable

/**
 * The phone's Bluetooth LE side, as the device code sees it; DeviceModule gives the RxAndroidBle
 * implementation.
 */
interface BleClient {
    /** Whether BLE can be used now; emits on each change. */
    val state: Observable<BleClientState>

    /** The remote device with this MAC address (no connection is made yet). */
    fun get(macAddress: String): BleRemoteDevice
}
