/*
 * Plugs a channel into the text-coded preference helpers. DEFAULT is the fallback, the converter
 * writes a channel as its key and the parser reads it back. Parsing any channel's key always gives
 * an equal channel.
 */
package unnamed

/** The firmware preference's default (AppPreferences.firmwareSource): the release channel. */
object FirmwareSource {
    @JvmField
    val DEFAULT: FirmwareChannel = ReleaseChannel
}

/** Stores a firmware channel as its key. */
object FirmwareSourceConverter : (FirmwareChannel) -> String {
    override fun invoke(channel: FirmwareChannel): String = channel.key
}

/** Reads a stored key back as VersionInfoParser reads an override's source: any other text is a feature, "feature/" dropped. */
object FirmwareSourceParser {
    /**
     * Never fails: "feature/beta" and a bare "beta" both read as FeatureChannel("beta").
     */
    fun parse(key: String): FirmwareChannel = when (key) {
        "release" -> ReleaseChannel
        "release-candidate" -> ReleaseCandidateChannel
        "latest" -> LatestChannel
        else -> FeatureChannel(key.removePrefix("feature/"))
    }
}
