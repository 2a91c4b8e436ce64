/*
 * Lists the conditions a BLE client can report, from no Bluetooth to READY.
 */
package co.brivarix.bluetooth.device

enum class BleClientState {
    BLUETOOTH_NOT_AVAILABLE,
    LOCATION_PERMISSION_NOT_GRANTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_SERVICES_NOT_ENABLED,
    READY;
}
