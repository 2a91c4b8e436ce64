package unnamed

/** The store of each product's target firmware ([DeviceFeatureMap]). */
interface FeatureRegistry

/**
 * A product's firmware in [DeviceFeatureMap]: the [current] target, a [fallback] to match releases
 * against when none matches the target, and the [preferred] firmware for users who take staged
 * firmware at once (internal users).
 */
data class ProductFirmwares(
    val current: DeviceState,
    val fallback: DeviceState?,
    val preferred: DeviceState?,
)
