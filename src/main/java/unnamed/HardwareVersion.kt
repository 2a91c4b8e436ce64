/*
 * Parses and prints the three-part hardware version of a device and maps its numbers to a product
 * and an edition. The text form and parse round-trip, so "1.7.0" parsed and printed again is
 * "1.7.0".
 */
package unnamed

import co.brivarix.beelinedevice.BeelineDevice

/**
 * A device's hardware version "major.minor.patch" (VersionInfoParser reads the override text so;
 * the paired-devices repository keeps it as that text). [major] is the product id (the fallback
 * 1.7.0 of FirmwarePreferenceViewModel is a Velo, product 1); firmware is matched on major and
 * minor, and on patch only where a release names it. The patch part is the edition ([kind]:
 * OfferKind's variants 0 to 7, Default first, as the fallback's 0).
 */
data class HardwareVersion(
    @JvmField val major: Int,
    @JvmField val minor: Int,
    @JvmField val patch: Int,
) {
    /** The text form, "major.minor.patch". */
    val version: String get() = "$major.$minor.$patch"

    /** The text form (the firmware code's name for [version]). */
    fun versionName(): String = version

    /**
     * The product: [major] is its id as BeelineDevice.Product numbers them (Velo 1, Moto 2, Moto
     * Metal 3, Triumph 5); null for an id that names no BikeType there.
     */
    fun product(): BikeType? = BeelineDevice.Product.findById(major)?.let { p ->
        BikeType.entries.firstOrNull { it.name == p.name || it.name == "MOTO_${p.name}" }
    }

    /** The edition; null for a patch number no OfferKind has. */
    val kind: OfferKind? get() = OfferKind.entries.firstOrNull { it.variant == patch }

    companion object {
        /** Reads "major.minor.patch"; null when the text is null or a part is missing or no number. */
        @JvmStatic
        fun parse(text: String?): HardwareVersion? {
            val parts = text?.split(".") ?: return null
            val major = parts.getOrNull(0)?.toIntOrNull() ?: return null
            val minor = parts.getOrNull(1)?.toIntOrNull() ?: return null
            val patch = parts.getOrNull(2)?.toIntOrNull() ?: return null
            return HardwareVersion(major, minor, patch)
        }
    }
}
