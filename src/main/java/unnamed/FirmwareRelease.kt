package unnamed

/**
 * One firmware release configuration (the rows of the device firmware versions screen): for
 * devices of [hardwareVersion] whose product targets [targetVersion], the release [version], the
 * release [candidateVersion], and a [stagedVersion] that rolls out to [stagedWindow] of 100 rollout
 * buckets counted from [stagedOffset]. [targetPercentage] and [targetSeed] do the same for the
 * whole configuration. Versions are text ("major.minor"); hardware is "major.minor" or
 * "major.minor.patch".
 */
data class FirmwareRelease(
    val hardwareVersion: String,
    val targetVersion: String,
    val targetPercentage: UInt?,
    val targetSeed: UInt?,
    val version: String,
    val candidateVersion: String?,
    val stagedVersion: String?,
    val stagedWindow: UInt?,
    val stagedOffset: UInt?,
)

/** The firmware release configurations (ProductVersionResolver reads them on an IO thread). */
typealias ReleaseSource = () -> List<FirmwareRelease>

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
     * The first release for [hardware] (major and minor, patch only where the release names one)
     * whose target is [firmware] (major and minor) and that [filter] keeps; null when none.
     */
    fun findRelease(
        hardware: HardwareVersion,
        firmware: DeviceState,
        releases: List<FirmwareRelease>,
        filter: (FirmwareRelease) -> Boolean,
    ): FirmwareRelease? = releases.firstOrNull { release ->
        val hw = release.hardwareVersion.split(".").map { it.toIntOrNull() }
        val target = DeviceState.parse(release.targetVersion)
        hw.size >= 2 && hw[0] == hardware.major && hw[1] == hardware.minor &&
            (hw.size < 3 || hw[2] == hardware.patch) &&
            target != null && target.major == firmware.major && target.minor == firmware.minor &&
            filter(release)
    }
}

/**
 * Keeps a release whose configuration reaches the user's rollout [bucket] (0 to 99): always when
 * [staged] (the user takes staged firmware at once) or the release sets no percentage, else when
 * the bucket counted from the seed lies within the percentage, as ProductVersionResolver counts the
 * staged window.
 */
class RolloutFilter(private val bucket: Int, private val staged: Boolean) : (FirmwareRelease) -> Boolean {
    override fun invoke(release: FirmwareRelease): Boolean {
        val percentage = release.targetPercentage ?: return true
        return staged || ((bucket % 100 - (release.targetSeed?.toInt() ?: 0) + 100) % 100).toUInt() <= percentage
    }
}

/** No [kind] ("release", "release candidate") matches [hardware] with [firmwares]. */
class NoFirmwareReleaseException(hardware: HardwareVersion, firmwares: ProductFirmwares, kind: String) :
    Exception("No firmware $kind for hardware ${hardware.version} and firmwares $firmwares")
