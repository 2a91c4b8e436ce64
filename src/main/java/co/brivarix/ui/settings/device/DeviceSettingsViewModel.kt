/*
 * Builds the rows of one paired device's settings screen and handles rename, reboot and unpair for
 * that device's MAC address. The rows come from combining a config flag, the live connection, the
 * connection's serial number and the stored paired-device record. Live connection values take
 * precedence over stored ones. Rename writes to the paired devices repository, and reboot goes to
 * the current connection if there is one. Unpair runs the pairing use case one call at a time,
 * shows progress in isUnpairing and sends the outcome once on unpairCompleted.
 */
package co.brivarix.ui.settings.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.ui.navigation.AppRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.BikeType
import unnamed.FlowProvider as ConfigValues
import unnamed.SubscriptionRepo as DeviceConnectionsProvider
import unnamed.BeelineDevicePairing as DevicePairingUseCase
import unnamed.HardwareVersion
import unnamed.PairedDevicesRepository
import co.brivarix.beelinedevice.BeelineDevice.RebootType
import unnamed.connection
import unnamed.currentConnection

class DeviceSettingsViewModel(
    settings: AppRoute.SettingsRoute.DeviceSettings,
    configValues: ConfigValues,
    private val pairedDevicesRepository: PairedDevicesRepository,
    private val deviceConnectionsProvider: DeviceConnectionsProvider,
    private val devicePairing: DevicePairingUseCase,
) : ViewModel() {

    /**
     * Rows the screen can show; the combine in init decides which rows appear and in what order.
     */
    sealed interface Item {
        data class Name(val value: String) : Item
        data class Nickname(val value: String?) : Item
        data class Product(val product: String, val variant: String?) : Item
        data class HardwareVersion(val value: String) : Item
        data class FirmwareVersion(val value: String) : Item
        data class MacAddress(val value: String) : Item
        data class Identifier(val value: String) : Item
        data object Legal : Item
        data object Restart : Item
        data object RestartInUpdateMode : Item
        data object ForceFirmwareUpdate : Item
        data object FindMyBeeline : Item
        data object Unpair : Item
    }

    /**
     * Takes the route so that each screen instance is bound to its own MAC address.
     */
    fun interface Factory {
        fun create(settings: AppRoute.SettingsRoute.DeviceSettings): DeviceSettingsViewModel
    }

    val macAddress = settings.macAddress
    val items: Flow<List<Item>>

    // Keeps the last known paired device when it is no longer in the list
    private val pairedDeviceFlow = pairedDevicesRepository.all
        .map { list -> list.firstOrNull { it.macAddress == macAddress } }
        .runningReduce { before, after -> after ?: before }

    /**
     * Also serves as the guard that keeps unpair calls from overlapping.
     */
    private val _isUnpairing = MutableStateFlow(false)
    val isUnpairing = _isUnpairing.asStateFlow()

    /**
     * Each result goes to only one collector; send suspends only once the buffer is full.
     */
    private val _unpairCompleted = Channel<Boolean>(Channel.BUFFERED)
    val unpairCompleted = _unpairCompleted.receiveAsFlow()

    /**
     * Assigned here rather than at its declaration, because pairedDeviceFlow is declared later and
     * would not yet be initialized at that point.
     */
    init {
        items = combine(
            flow = configValues.flow,
            flow2 = deviceConnectionsProvider.connection(macAddress),
            flow3 = deviceConnectionsProvider.connection(macAddress).flatMapLatest {
                // onStart emits null first, so the identifier slot has a value early and falls
                // back to the stored serial number.
                flowOf(it?.serialNumber)
            }.onStart { emit(null) },
            flow4 = pairedDeviceFlow,
        ) { advancedOptionsEnabled, connection, connectionIdentifier, pairedDevice ->
            val firmware = connection?.firmwareVersion ?: pairedDevice?.firmwareVersion
            // A stored hardware string is parsed; if parsing yields null, the Product and
            // HardwareVersion rows are dropped.
            val hardware = connection?.hardwareVersion ?: HardwareVersion.parse(pairedDevice?.hardwareVersion)

            val identifier = connectionIdentifier ?: pairedDevice?.serialNumber
            listOfNotNull(
                pairedDevice?.name?.let(Item::Name),
                Item.Nickname(pairedDevice?.nickname),
                hardware?.let { hw ->
                    val product = hw.product()?.title ?: return@let null
                    val variant = hw.kind?.title
                    Item.Product(product = product, variant = variant)
                },
                hardware?.let { hw -> Item.HardwareVersion(hw.version) },
                firmware?.let { fw -> Item.FirmwareVersion(fw) },
                Item.MacAddress(macAddress),
                identifier?.let(Item::Identifier),
                if (connection?.productType() == BikeType.VELO2) Item.Legal else null,
                Item.Restart,
                if (advancedOptionsEnabled) Item.RestartInUpdateMode else null,
                if (advancedOptionsEnabled) Item.ForceFirmwareUpdate else null,
                Item.FindMyBeeline,
                Item.Unpair,
            )
        }
    }

    fun renameDevice(newName: String?) {
        // Returns silently when the device is not in the repository's current list.
        val device = pairedDevicesRepository.devices.firstOrNull { it.macAddress == macAddress } ?: return
        // Trims and caps the name at 25 characters; "  Bike  " becomes "Bike", and "   " becomes
        // "", which is stored as a null nickname.
        val trimmed = newName?.trim()?.take(25)
        pairedDevicesRepository.updateName(
            device = device.copy(nickname = trimmed?.takeIf(String::isNotEmpty)),
        )
    }

    fun restartDevice(type: RebootType) {
        viewModelScope.launch {
            // Does nothing when the device is not currently connected.
            deviceConnectionsProvider.currentConnection(macAddress)?.requestReboot(type)
        }
    }

    fun unpair() {
        // Repeated taps while an unpair is in progress return here.
        if (!_isUnpairing.compareAndSet(expect = false, update = true)) return
        viewModelScope.launch {
            val result = try {
                devicePairing.forgetDevice(macAddress)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                AppLog.logger.error("Unpair failed", t)
                false
            } finally {
                // Reset before the result is sent, so collectors never see the result while
                // isUnpairing is still true; it is also reset on cancellation.
                _isUnpairing.value = false
            }
            _unpairCompleted.send(result)
        }
    }
}
