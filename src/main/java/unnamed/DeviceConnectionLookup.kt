package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The connected device with [address], following the connection repository (the device screens
 * name it DeviceConnectionsProvider / DeviceConnections): null while that device is not connected.
 */
fun SubscriptionRepo.connection(address: String?): Flow<ConnectedDevice?> =
    connectedDevicesFlow().map { devices -> devices.firstOrNull { it.address == address } }.distinctUntilChanged()

/** The same, as the find-my-Beeline screen names it. */
fun SubscriptionRepo.watchDevice(address: String?): Flow<ConnectedDevice?> = connection(address)

/** The device with [address] if it is connected now, else null. */
fun SubscriptionRepo.currentConnection(address: String?): ConnectedDevice? =
    connectedDevices.value.filterIsInstance<ConnectedDevice>().firstOrNull { it.address == address }

/**
 * What a connected device reports it can do: [supportsAlerts], whether it can play the find-my-Beeline
 * alert; [supportsPolylineInterface], whether it can draw the route as a map (polyline) overlay.
 */
data class DeviceCapabilities(val supportsAlerts: Boolean, val supportsPolylineInterface: Boolean)
