/*
 * Answers, for each display setting, whether any connected device supports it, recomputed from the
 * connection list and emitted only when the answer changes. A device counts only once its product
 * type and firmware version parse; auto backlight then also needs firmware that meets the state
 * the backlight command requires for that type.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The display settings the connected devices take (DeviceManager holds it; AppComponent id 144
 * reads it): those DeviceConnectionManager sends them, each where the device's product and firmware
 * take its message as BeelineDeviceConnection.send rules. Until a device has told its versions,
 * every device setting reads as unsupported.
 */
class SupportedDeviceSettings(private val connections: SubscriptionRepo) {

    /** Whether a connected device supports the setting, following the connections. */
    fun supportFlow(setting: DisplaySetting): Flow<Boolean> =
        connections.connected.map { devices -> devices.any { setting in supported(it) } }.distinctUntilChanged()

    /** Auto backlight (EnableBacklightCommand, where the firmware takes it), auto brightness and the navigation-screen speedometer (raw settings). */
    private fun supported(device: ConnectedDevice): List<DisplaySetting> {
        // No product type yet means no settings at all, even those that need no firmware check.
        val type = device.productType() ?: return emptyList()
        val firmware = DeviceState.parse(device.firmwareVersion) ?: return emptyList()
        return listOfNotNull(
            DisplaySetting.AUTO_BACKLIGHT.takeIf { firmware.supports(EnableBacklightCommand(true).requiredState(type)) },
            DisplaySetting.AUTO_BRIGHTNESS,
            DisplaySetting.SPEEDOMETER_ON_NAVIGATION_SCREEN,
        )
    }
}
