/*
 * Immutable record of device status: pairing, connection state, firmware update and battery flags.
 */
package co.brivarix.ui.settings.viewmodels

import co.brivarix.beelinedevice.DeviceConnectionState

class DeviceStatusSnapshot(
        val isPaired: Boolean,
        val state: DeviceConnectionState,
        val isFirmwareUpdateAvailable: Boolean,
        val isLowBattery: Boolean
)
