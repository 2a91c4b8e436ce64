package unnamed

/**
 * Where device firmware comes from (AppPreferences.firmwareSource, stored by [key]): the default
 * channel, or the release or beta channel an internal user picks. [title] is what the firmware
 * preference shows.
 */
enum class FirmwareSource(val key: String, override val title: String) : FirmwareOption {
    DEFAULT("default", "Default"),
    RELEASE("release", "Release"),
    BETA("beta", "Beta");
}

/** Stores a firmware source as its key. */
object FirmwareSourceConverter : (FirmwareSource) -> String {
    override fun invoke(source: FirmwareSource): String = source.key
}

/** Reads a stored key back; null for a key no source has (the preference then reads its default). */
object FirmwareSourceParser {
    fun parse(key: String): FirmwareSource? = FirmwareSource.entries.firstOrNull { it.key == key }
}
