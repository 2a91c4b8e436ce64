/*
 * Reports progress during discovery; only the last step carries a link, and the others are
 * singletons.
 */
package co.brivarix.bluetooth.device

/** Steps of BleRemoteDevice.discover. */
sealed class BleDeviceState {
    object Searching : BleDeviceState()
    object Connecting : BleDeviceState()
    /** Found and ready: [device] is the link to open. */
    data class Disconnected(val device: BleDevice) : BleDeviceState()
}
