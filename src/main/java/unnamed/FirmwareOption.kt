/*
 * Describes what the firmware preference lists and the repository contract behind it. fetchProduct
 * gives the options for a known hardware version, and buildResult turns an override into a
 * concrete UpdateTarget. The two checks compare a device's installed firmware with what the
 * override selects. A channel is itself an option, so fixed channels and ranked per-hardware
 * firmware share one list.
 */
package unnamed

/**
 * A choice of the firmware preference (FirmwarePreferenceViewModel): one of the fixed
 * channels (FirmwareChannel: release candidate, release, latest) or a firmware that a [FirmwareVersionRepository] offers
 * for a connected device's hardware. [title] is the text the preference shows for it.
 */
interface FirmwareOption {
    /**
     * RankedFirmwareOption sets this directly, while a channel derives it from its key.
     */
    val title: String
}

/** A firmware offered for a hardware version; the preference lists these by [rank], highest first. */
data class RankedFirmwareOption(override val title: String, val rank: Int) : FirmwareOption

/** The firmware a device's hardware can take (ProductVersionResolver implements it). */
interface FirmwareVersionRepository {
    /** The firmware options offered for [hardwareVersion]. */
    suspend fun fetchProduct(hardwareVersion: HardwareVersion): List<FirmwareOption>

    /** The firmware of the channel that [overrides] (or the release channel) gives for [hardware]. */
    suspend fun buildResult(hardware: HardwareVersion, overrides: FirmwareOverride): UpdateTarget

    /** Whether the firmware chosen from [firmwares] differs from the installed one of [version]. */
    suspend fun isUpdateRequired(version: BeelineDeviceVersion, overrides: FirmwareOverride, firmwares: ProductFirmwares): Boolean

    /** Whether the installed firmware of [version] is older than the target. */
    suspend fun isUpgrade(version: BeelineDeviceVersion, overrides: FirmwareOverride): Boolean
}

/** A connected device whose hardware version is known once the device has reported it. */
interface VersionedDevice {
    /**
     * Null until the device reports it. fetchProduct and buildResult take a non-null hardware
     * version, so a caller has to wait for that report.
     */
    val hardwareVersion: HardwareVersion?
}
