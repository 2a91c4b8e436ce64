/*
 * Closed set of device status actions, letting a `when` over them be exhaustive; only
 * UpdateFirmware carries data, a MAC address.
 */
package co.brivarix.ui.home.components.header.components

sealed interface DeviceStatusAction {
    data object RequestBluetoothPermission : DeviceStatusAction
    data object EnableBluetooth : DeviceStatusAction
    data object PairDevice : DeviceStatusAction
    data class UpdateFirmware(val macAddress: String) : DeviceStatusAction
    data object ShowSettings : DeviceStatusAction
}
