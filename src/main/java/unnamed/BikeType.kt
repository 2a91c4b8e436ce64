/*
 * Pairs each product with its display title and derives whether its display can be turned.
 */
package unnamed

import co.brivarix.beelinedevice.BeelineDevice

/** The Beeline products; [title] is the product's name as the app shows it. */
enum class BikeType(val title: String) {
    /**
     * The flag comes from a library product of the same name, or one that matches once MOTO_ is
     * put in front, as METAL would match MOTO_METAL; with no match it is false.
     */
    VELO("Velo"),
    MOTO("Moto"),
    MOTO_METAL("Moto Metal"),
    MOTO_TRIUMPH("Moto Triumph"),
    MOTO_LOUIS("Moto Louis"),
    VELO2("Velo 2"),
    MOTO2("Moto 2"),
    BOSCH("Bosch"),
    ;

    /** Whether the product's display can be turned (BeelineDevice.Product's flag, matched by name as HardwareVersion.product() does). */
    val supportsCustomOrientation: Boolean
        get() = BeelineDevice.Product.entries.any { it.supportsCustomOrientation && (it.name == name || "MOTO_${it.name}" == name) }
}
