package unnamed

/**
 * What the home header shows about the user's devices (HomeHeaderUiState.deviceState,
 * DeviceStatusViewKt): nothing, a pair button, a Bluetooth warning (turn Bluetooth on), a critical
 * Bluetooth state (the permission is missing), or one icon per device that needs attention.
 */
sealed interface DeviceStatus

/** Nothing to show (also the state before the device sources report). */
data object StatusNone : DeviceStatus

/** No device is paired yet: the header offers to pair one. */
data object StatusPairing : DeviceStatus

/** Bluetooth is off: the header offers to turn it on. */
data object StatusWarning : DeviceStatus

/** The Bluetooth permission is missing: the header asks for it. */
data object StatusCritical : DeviceStatus

/** The devices that need attention, one icon (and, with several, a label) each. */
data class StatusList(@JvmField val items: List<DeviceStatusItem>) : DeviceStatus

/** One device of a [StatusList]: [id] is its MAC address, [label] its name. */
data class DeviceStatusItem(@JvmField val id: String, @JvmField val label: String, @JvmField val type: DeviceStatusType)

/** Why a device of a [StatusList] needs attention (FirmwareUpdateAvailable: an update is available). */
interface DeviceStatusType

/** The device is not found. */
data object NoDeviceType : DeviceStatusType

/** Bluetooth is off for the device. */
data object BluetoothDisabledType : DeviceStatusType

/** The device needs a setting changed. */
data object SettingsRequiredType : DeviceStatusType
