package co.brivarix.beelinedevice

import co.brivarix.beelinedevice.BeelineDeviceNotification.FirmwareVersion
import co.brivarix.beelinedevice.BeelineDeviceNotification.HardwareVersion

/** The connected device's hardware and firmware versions, as it reported them. */
data class DeviceInfo(val hardwareVersion: HardwareVersion, val firmware: FirmwareVersion)
