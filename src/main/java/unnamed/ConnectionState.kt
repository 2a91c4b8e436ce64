/*
 * Derives each device's link state from the connection repository's list of connected devices.
 * connectedDevicesFlow keeps only the ConnectedDevice entries, and connectionState,
 * connectedMapNotNull, connected and all build on it, so each re-emits whenever the list changes.
 * connectedMapNotNull only ever sees the first device in the list. When its transform gives null,
 * that emission is skipped and the flow stays open. getActionStringRes treats every state other
 * than ConnectedState as disconnected.
 */
package unnamed

import co.brivarix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * A paired device's link as the connection repository (SubscriptionRepo, which the device settings
 * screen names DeviceConnectionManager) reports it for one address: [ConnectedState] with the
 * connected device, or [NotConnectedState].
 */
abstract class ConnectionState

/** The device at the address is not among the connected devices. */
object NotConnectedState : ConnectionState() {
    /**
     * Overrides toString so the singleton prints as "NotConnected" instead of its class name and
     * hash. connectionState returns this same instance whenever no device matches. Because
     * ConnectedDevice.address is non-null, a null address never matches.
     */
    override fun toString() = "NotConnected"
}

/**
 * A device connected now, as SubscriptionRepo.connectedDevices lists it; the device side fills in
 * what the device reports.
 */
interface ConnectedDevice : VersionedDevice, BluetoothDeviceHolder {
    /** The address the device is connected by (its MAC address, as PairedDevice.macAddress). */
    override val address: String

    /** Asks the device to restart in [type]'s mode (the device settings screen's restart rows). */
    suspend fun requestReboot(type: co.brivarix.beelinedevice.BeelineDevice.RebootType)

    /** What the device reports it can do; null until it has said. */
    fun deviceInfo(): DeviceCapabilities?

    /** Plays the device's find-my-Beeline alert once (FindMyBeelineCoordinator repeats it). */
    suspend fun playAlert()

    /** The product the device reports in its type info; null until it has said. */
    fun productType(): BikeType?

    /** The firmware version the device reports, as its text; null until read. */
    val firmwareVersion: String?

    /** The serial number the device reports; null until read. */
    val serialNumber: String?

    /** The device's battery readings while it is connected. */
    val batteryStatus: Flow<BatteryStatus>

    /** Sends [message] to the device, in the bytes its firmware and product take. */
    suspend fun sendMessage(message: co.brivarix.beelinedevice.BeelineDeviceMessage)

    /** Writes [bytes] to the device as they are. */
    suspend fun sendRaw(bytes: ByteArray)
}

/** A battery reading: [percent] charged, and whether the device is [state] charging. */
data class BatteryStatus(
    @JvmField val percent: Int,
    @JvmField val state: co.brivarix.beelinedevice.BeelineDevice.ChargingStatus,
)

/** The connected devices, following the repository. */
fun SubscriptionRepo.connectedDevicesFlow(): Flow<List<ConnectedDevice>> =
    connectedDevices.map { it.filterIsInstance<ConnectedDevice>() }

/** The link state of the device with [address]: connected while a connected device has it. */
fun SubscriptionRepo.connectionState(address: String?): Flow<ConnectionState> =
    connectedDevicesFlow().map { devices ->
        devices.firstOrNull { it.address == address }?.let { ConnectedState(it) } ?: NotConnectedState
    }

/** [transform] of the first connected device (null while none is connected), on each change; nothing while it gives null. */
fun <T : Any> SubscriptionRepo.connectedMapNotNull(transform: (ConnectedDevice?) -> T?): Flow<T> =
    connectedDevicesFlow().mapNotNull { devices -> transform(devices.firstOrNull()) }

/** The product a connected device reported in its type info; null without a device. */
fun getProductForCtInfo(device: ConnectedDevice?): BikeType? = device?.productType()

/** The header text for a link state (the device settings rows' status). */
fun getActionStringRes(state: ConnectionState): Int =
    if (state is ConnectedState) R.string.device_setup_state_connected_header
    else R.string.device_setup_state_disconnected_header
