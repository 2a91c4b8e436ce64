package unnamed

/** The state of the Bluetooth permission request (read by BluetoothAvailability). */
class BluetoothPermissionState
