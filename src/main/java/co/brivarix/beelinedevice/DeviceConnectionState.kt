/*
 * Models the connection flow as a sealed set, so a when over it must cover every step. All steps
 * except Connected and Error are singletons that carry no data.
 */
package co.brivarix.beelinedevice

/**
 * The steps DeviceConnectionManager goes through towards a connected Beeline: while disabled,
 * checking Bluetooth, finding and connecting to the paired device, then Connected with the open
 * connection, or Error with the reason.
 */
sealed class DeviceConnectionState {
    object Disabled : DeviceConnectionState()
    object CheckingBluetoothState : DeviceConnectionState()
    object BluetoothNotAvailable : DeviceConnectionState()
    object BluetoothNotEnabled : DeviceConnectionState()
    object LocationPermissionNotGranted : DeviceConnectionState()
    object LocationServicesNotEnabled : DeviceConnectionState()
    object NotPairedToBeeline : DeviceConnectionState()
    object CheckingPairedBeeline : DeviceConnectionState()
    object SearchingForPairedBeeline : DeviceConnectionState()
    object ConnectingToPairedBeeline : DeviceConnectionState()
    /**
     * Carries the open connection, so observers get the link to send on from the state itself.
     */
    data class Connected(val connection: BeelineDeviceConnection) : DeviceConnectionState()
    /**
     * Data class, so two Errors with the same reason compare as equal.
     */
    data class Error(val reason: ConnectionFailureReason) : DeviceConnectionState()
}
