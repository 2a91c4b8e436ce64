/*
 * Anything with an address string can stand for a device here.
 */
package unnamed

/** A Bluetooth device the app found or knows, by its MAC [address]; [BluetoothDevices.resolve] gives Android's device for it. */
interface BluetoothDeviceHolder {
    val address: String
}
