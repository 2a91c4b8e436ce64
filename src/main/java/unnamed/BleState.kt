/*
 * Gives Bluetooth readiness as a single value: UNKNOWN, READY, or one thing still missing; the
 * alias lets the enum go by a second name.
 */
package unnamed

/**
 * Whether Bluetooth is ready for the device, or what is missing (the screens ask the user for it);
 * UNKNOWN before it has been read. BluetoothReadinessFlow names it BluetoothReadinessState.
 */
enum class BleState {
    UNKNOWN,
    BLUETOOTH_NOT_AVAILABLE,
    BLUETOOTH_CONNECT_PERMISSION_NOT_GRANTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_PERMISSION_NOT_GRANTED,
    LOCATION_SERVICES_NOT_ENABLED,
    BLUETOOTH_SCAN_PERMISSION_NOT_GRANTED,
    READY,
}

typealias BluetoothReadinessState = BleState
