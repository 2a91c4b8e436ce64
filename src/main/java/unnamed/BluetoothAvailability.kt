package unnamed

/** Whether Bluetooth can be used: its state, the permissions and their monitor (AppComponent id 73). */
class BluetoothAvailability(
    val bluetoothState: BluetoothState,
    val permissionChecker: PermissionChecker,
    val bluetoothPermissionState: BluetoothPermissionState,
    val permissionMonitor: PermissionMonitor
)
