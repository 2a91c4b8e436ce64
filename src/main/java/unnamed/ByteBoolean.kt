/*
 * Holds firmware thresholds as DeviceState values; four of them are one object built once from
 * version_2_9's major and minor with 0 as the third number.
 */
package unnamed

import co.brivarix.beelinedevice.firmware.FirmwareVersions

/**
 * Firmware version constants. DeviceFeatureMap takes each product's target firmware from here; the
 * per-product versions are not in the code, so each is the one target firmware the code names,
 * FirmwareVersions.version_2_9 (the connection manager's default target).
 */
object ByteBoolean {
    /**
     * VELO_STATE, MOTO_STATE, VELO2_STATE and CAPABILITY_EXTENDED all refer to this one instance,
     * so an identity comparison cannot tell them apart.
     */
    private val defaultTarget = FirmwareVersions.version_2_9.let { DeviceState(it.major, it.minor, 0) }

    @JvmField
    val VELO_STATE: DeviceState = defaultTarget

    @JvmField
    val MOTO_STATE: DeviceState = defaultTarget

    @JvmField
    val VELO2_STATE: DeviceState = defaultTarget

    /** Any firmware: what a command every device takes requires. */
    @JvmField
    val DEFAULT_STATE: DeviceState = DeviceState(0, 0, 0)

    /** The firmware from which route progress goes as a percent (SetRouteProgress). */
    @JvmField
    val CAPABILITY_BASIC: DeviceState = DeviceState(2, 0, 0)

    /** The firmware from which route and elevation progress go in 12 bits each (SetRouteProgress). */
    @JvmField
    val CAPABILITY_EXTENDED: DeviceState = defaultTarget
}
