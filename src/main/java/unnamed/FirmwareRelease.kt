/*
 * Picks the remote release configuration that applies to a device. ReleaseMatcher keeps the
 * releases for the hardware's major version whose target shares the running firmware's major and
 * minor and that pass the filter, then takes the most specific hardware match. RolloutFilter is
 * such a filter: it uses the user's bucket to decide whether a staged release reaches them.
 */
package unnamed

/** The firmware release configurations (ProductVersionResolver reads them on an IO thread). */
typealias ReleaseSource = () -> List<FirmwareReleaseConfiguration>

/** Whether the user takes staged and preferred firmware at once. */
typealias FlagProvider = () -> Boolean

/** The user's rollout bucket (0 to 99). */
typealias NumberProvider = () -> Int

/** The firmware version that [channel] offers for [hardware] running [version] (blocking). */
interface ChannelReleaseSource {
    fun resolve(channel: FirmwareChannel, hardware: HardwareVersion, version: DeviceState): DeviceState
}

object ReleaseMatcher {
    /**
     * A release for [hardware] whose target is [firmware] (major and minor) and that [filter] keeps, as
     * MergedCallbacks.findMatch picks it: one naming the hardware's major, minor and patch first, then one
     * naming major and minor alone, then one naming the major alone; null when none.
     */
    fun findRelease(
        hardware: HardwareVersion,
        firmware: DeviceState,
        releases: List<FirmwareReleaseConfiguration>,
        filter: (FirmwareReleaseConfiguration) -> Boolean,
    ): FirmwareReleaseConfiguration? {
        val matching = releases.filter { release ->
            val target = DeviceState.parse(release.targetFirmwareVersion)
            // A release whose target firmware text does not parse is dropped, as is a release for
            // another hardware major.
            release.parseVersionPart(0) == hardware.major && target != null &&
                target.major == firmware.major && target.minor == firmware.minor && filter(release)
        }
        // For hardware 2.1.3, a release naming 2.1.3 wins over one naming 2.1, and 2.1 wins over
        // one naming 2. A release naming 2.1.4 or 2.0 is never taken. Within one tier, the first
        // in list order wins.
        return matching.firstOrNull { it.parseVersionPart(1) == hardware.minor && it.parseVersionPart(2) == hardware.patch }
            ?: matching.firstOrNull { it.parseVersionPart(1) == hardware.minor && it.parseVersionPart(2) == null }
            ?: matching.firstOrNull { it.parseVersionPart(1) == null && it.parseVersionPart(2) == null }
    }
}

/**
 * Keeps a release whose configuration reaches the user's rollout [bucket] (0 to 99): always when
 * [staged] (the user takes staged firmware at once) or the release sets no percentage, else when
 * the bucket counted from the seed lies within the percentage, as ProductVersionResolver counts the
 * staged window.
 */
class RolloutFilter(private val bucket: Int, private val staged: Boolean) : (FirmwareReleaseConfiguration) -> Boolean {
    override fun invoke(release: FirmwareReleaseConfiguration): Boolean {
        val percentage = release.targetRolloutPercentage ?: return true
        // With seed 30 and bucket 40, (40 - 30 + 100) % 100 = 10, so the release is kept at a
        // percentage of 10 or more. Bucket 10 gives 80, so the window starts at the seed and wraps
        // past 99. The added 100 keeps the difference from going negative.
        return staged || ((bucket % 100 - (release.targetRolloutSeed?.toInt() ?: 0) + 100) % 100).toUInt() <= percentage
    }
}

/** No [kind] ("release", "release candidate") matches [hardware] with [firmwares]. */
class NoFirmwareReleaseException(hardware: HardwareVersion, firmwares: ProductFirmwares, kind: String) :
    Exception("No firmware $kind for hardware ${hardware.version} and firmwares $firmwares")
