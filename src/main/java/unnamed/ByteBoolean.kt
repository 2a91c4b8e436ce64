package unnamed

import co.brivarix.beelinedevice.firmware.FirmwareVersions

/**
 * Firmware version constants. DeviceFeatureMap takes each product's target firmware from here; the
 * per-product versions are not in the code, so each is the one target firmware the code names,
 * FirmwareVersions.version_2_9 (the connection manager's default target).
 */
object ByteBoolean {
    private val defaultTarget = FirmwareVersions.version_2_9.let { DeviceState(it.major, it.minor, 0) }

    @JvmField
    val VELO_STATE: DeviceState = defaultTarget

    @JvmField
    val MOTO_STATE: DeviceState = defaultTarget

    @JvmField
    val VELO2_STATE: DeviceState = defaultTarget
}
