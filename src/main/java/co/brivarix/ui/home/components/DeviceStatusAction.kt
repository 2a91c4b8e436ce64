/*
 * Models device-status actions as a sealed set, so a `when` over them can be exhaustive; only the
 * firmware update carries data, a MAC address.
 */
package co.brivarix.ui.home.components

sealed interface DeviceStatusAction {
    data class UpdateFirmware(
        val macAddress: String,
    ) : DeviceStatusAction

    data object EnableBluetooth : DeviceStatusAction

    data object RequestBluetoothPermission : DeviceStatusAction

    data object ShowSettings : DeviceStatusAction

    data object PairDevice : DeviceStatusAction
}
