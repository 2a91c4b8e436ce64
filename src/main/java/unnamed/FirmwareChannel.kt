/*
 * The fixed channels are singletons with a one-word key. A feature channel carries a branch name
 * and adds "feature/" in front of it in its key, which FirmwareSourceParser strips again. title
 * falls back to the key, so only a feature channel shows a text other than its key.
 */
package unnamed

/**
 * A firmware release channel; VersionInfoParser reads an override's source text ("release",
 * "release-candidate", "latest", anything else a feature, "feature/" dropped) into one. [key] is
 * that text, and what the firmware preference (AppPreferences.firmwareSource) stores and shows.
 */
sealed interface FirmwareChannel : FirmwareOption {
    val key: String
    override val title: String get() = key
}

/** The released firmware. */
data object ReleaseChannel : FirmwareChannel {
    override val key = "release"
}

/** The release candidate. */
data object ReleaseCandidateChannel : FirmwareChannel {
    override val key = "release-candidate"
}

/** The newest build. */
data object LatestChannel : FirmwareChannel {
    override val key = "latest"
}

/** A feature branch's firmware; the firmware preference lists these by [name]. */
data class FeatureChannel(val name: String) : FirmwareChannel {
    /**
     * FeatureChannel("beta") has the key "feature/beta", which is also the folder path that
     * FirmwareCatalog's prefix layout gives this channel.
     */
    override val key: String get() = "feature/$name"
    override val title: String get() = name
}

/**
 * What an internal user has set against the normal choice (VersionInfoParser builds it from the
 * user permissions): the [channel], and a [firmwareOverride] that holds only for the hardware
 * [hardwareOverride] when that is set.
 */
data class FirmwareOverride(
    val channel: FirmwareChannel,
    val firmwareOverride: DeviceState?,
    val hardwareOverride: HardwareVersion?,
)

/** The firmware [version] of [channel] that a device of [hardware] should run. */
data class UpdateTarget(val channel: FirmwareChannel, val version: DeviceState, val hardware: HardwareVersion)
