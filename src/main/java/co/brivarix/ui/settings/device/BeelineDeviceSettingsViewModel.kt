/*
 * Turns paired and connected devices into flows for a device settings screen: per-device rows that
 * combine connection state and battery level, a firmware version summary, a navigation-tutorial
 * flag and a firmware-on-pair preference label. The private deviceDetails builds one row flow per
 * paired device, and the public deviceDetails property combines these into a list. Each property
 * getter builds a new flow on every access. The firmware-on-pair preference is read and written by
 * casting deviceSettings to AppPreferences2.
 */
package co.brivarix.ui.settings.device

import co.brivarix.R
import co.brivarix.ui.onboarding.navigation.BeelineDeviceProductNavigationOnboardingKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.BatteryStatus
import unnamed.AppPreferences2
import unnamed.DeviceNotifier as BleClientStateProvider
import unnamed.ConnectedState
import unnamed.SubscriptionRepo as DeviceConnectionManager
import unnamed.DeviceSettings
import unnamed.PairedDevice
import unnamed.PairedDevicesRepository
import unnamed.ErrorText
import unnamed.IntResource
import unnamed.DeviceWidgetStore as TargetFirmwareRepository
import unnamed.ErrorMessage
import unnamed.connectedMapNotNull
import unnamed.connectedDevicesFlow
import unnamed.connectionState
import unnamed.getActionStringRes
import unnamed.getProductForCtInfo
import unnamed.isBondedToBeelineFlow
import unnamed.safeCombine

class BeelineDeviceSettingsViewModel(
    private val deviceSettings: DeviceSettings,
    private val pairedDevicesRepository: PairedDevicesRepository,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val targetFirmwareRepository: TargetFirmwareRepository,
    private val bleClientStateProvider: BleClientStateProvider,
) {

    /**
     * flatMapLatest drops the old battery subscription whenever the connection state changes. The
     * null from onStart lets a row appear at once, before the first battery reading. A nickname of
     * "  " is blank, so the row falls back to the device name.
     */
    private fun deviceDetails(pairedDevice: PairedDevice): Flow<DeviceDetails> =
        deviceConnectionManager.connectionState(pairedDevice.macAddress)
            .distinctUntilChanged()
            .flatMapLatest { connectionState ->
                // Battery status is only available while the device is connected
                val batteryStatusFlow: Flow<BatteryStatus?> =
                    (connectionState as? ConnectedState)?.device?.batteryStatus
                        ?.onStart<BatteryStatus?> { emit(null) }
                        ?.distinctUntilChanged()
                        ?: flowOf(null)
                // Every battery emission produces a full row that carries the connection state
                // captured by the enclosing flatMapLatest.
                batteryStatusFlow.map { batteryStatus ->
                    DeviceDetails(
                        macAddress = pairedDevice.macAddress,
                        // Prefer a non-blank custom name over the device name
                        name = ErrorText(pairedDevice.nickname?.takeUnless { it.isBlank() } ?: pairedDevice.name),
                        status = IntResource(getActionStringRes(connectionState)),
                        batteryStatus = batteryStatus,
                        isConnected = connectionState is ConnectedState,
                    )
                }
            }

    /**
     * Rows are sorted by device name, not nickname. A new paired-device list cancels the previous
     * combined flow and builds one from the new list.
     */
    val deviceDetails: Flow<List<DeviceDetails>>
        get() = pairedDevicesRepository.pairedDevices.flatMapLatest { pairedDevices ->
            pairedDevices.sortedBy { it.name }
                .map { deviceDetails(it) }
                .safeCombine { it.toList() }
        }

    /**
     * Row model for one paired device. It is a data class, so rows compare by value. name and
     * status hold either literal text or a string resource.
     */
    data class DeviceDetails(
        val macAddress: String?,
        val name: ErrorMessage,
        val status: ErrorMessage,
        val batteryStatus: BatteryStatus?,
        val isConnected: Boolean,
    )

    /**
     * The text lists one "product: version" entry per distinct connected product, the version being
     * what that product's connected devices report (no per-product target versions are served).
     */
    val targetFirmwareVersion: Flow<String>
        get() = deviceConnectionManager.connectedDevicesFlow().flatMapLatest { connectedDevices ->
            val products = connectedDevices.mapNotNull { getProductForCtInfo(it) }.toSet()
            /**
             * Reached when nothing is connected or no connected device maps to a known product.
             */
            if (products.isEmpty()) {
                flowOf("Connect device")
            } else {
                // Example: two devices of product A reporting 1.2 and 1.3 and one of product B
                // reporting 2.0 give "A: 1.2/1.3, B: 2.0", with products in enum order. A product
                // whose devices report no version shows nothing after the colon.
                flowOf(products.sortedBy { it.ordinal }
                    .joinToString(", ") { product ->
                        val reported = connectedDevices.filter { getProductForCtInfo(it) == product }
                            .mapNotNull { it.firmwareVersion }.distinct()
                        "${product.name}: ${reported.joinToString("/")}"
                    })
            }
        }

    val deviceHasNavigationTutorial: Flow<Boolean>
        get() = deviceConnectionManager.connectedMapNotNull {
            // A device with no recognised product yields false rather than being skipped.
            getProductForCtInfo(it)?.let(BeelineDeviceProductNavigationOnboardingKt::getHasNavigationOnboarding) ?: false
        }

    /**
     * Shows the confirm label while the setting is enabled and the cancel label while it is
     * disabled.
     */
    val internalFirmwareUpdateOnPair: Flow<ErrorMessage>
        get() = (deviceSettings as AppPreferences2).internalUpdateFirmwareOnPair.flow.map { enabled ->
            // Label resource for the current setting state
            IntResource(if (enabled) R.string.alert_default_confirm else R.string.alert_default_cancel)
        }

    fun isBondedToBeelineFlow() = pairedDevicesRepository.isBondedToBeelineFlow()

    /**
     * Writes the negation of the flow's current value, so collectors of
     * internalFirmwareUpdateOnPair get the new label.
     */
    fun toggleInternalUpdateFirmwareOnPair() {
        (deviceSettings as AppPreferences2).internalUpdateFirmwareOnPair.set(
            !(deviceSettings as AppPreferences2).internalUpdateFirmwareOnPair.flow.value,
        )
    }

    /**
     * Calls newBleState on each call. The bleState property below reads the same source.
     */
    fun getBleState() = bleClientStateProvider.newBleState()

    /** The same state, read as a property (SettingsActions). */
    @get:JvmName("bleState")
    val bleState get() = bleClientStateProvider.newBleState()
}
