/*
 * A three-part firmware version. versionName drops a third part of zero, and supports compares
 * major, then minor, then hardware, so 2.10 supports 2.9. parse reads dotted text, so parsing
 * "3.4" or "3.4.1" and calling versionName gives back the same text.
 */
package unnamed

/**
 * A firmware version "major.minor", with a third part [hardware] where a version names one (0
 * otherwise): the per-product targets of [DeviceFeatureMap], the versions a firmware release
 * names, and a device's installed firmware ([BeelineDeviceVersion.firmware]).
 */
data class DeviceState(
    @JvmField val major: Int,
    @JvmField val minor: Int,
    @JvmField val hardware: Int,
) {
    /** The text form: "major.minor", or "major.minor.hardware" when the third part is not 0. */
    fun versionName(): String = if (hardware == 0) "$major.$minor" else "$major.$minor.$hardware"

    /** Whether this firmware is [required] or newer. */
    fun supports(required: DeviceState): Boolean =
        compareValuesBy(this, required, { it.major }, { it.minor }, { it.hardware }) >= 0

    companion object {
        /** Reads "major.minor" or "major.minor.x"; null when the text has no two numbers first. */
        @JvmStatic
        fun parse(text: String?): DeviceState? {
            val parts = text?.trim()?.split(".") ?: return null
            val major = parts.getOrNull(0)?.toIntOrNull() ?: return null
            val minor = parts.getOrNull(1)?.toIntOrNull() ?: return null
            return DeviceState(major, minor, parts.getOrNull(2)?.toIntOrNull() ?: 0)
        }
    }
}
