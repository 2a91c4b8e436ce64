/*
 * Keeps named FirmwareVersion constants, so callers compare against one shared instance.
 */
package co.brivarix.beelinedevice.firmware

import co.brivarix.beelinedevice.BeelineDeviceNotification.FirmwareVersion

/** Firmware versions the app names; 2.9 is the default target. */
object FirmwareVersions {
    val version_2_9 = FirmwareVersion(2, 9, 0)
}
