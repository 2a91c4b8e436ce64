package unnamed

/**
 * A merged function object over one receiver; which function it is comes from the id (0: over the
 * user permissions, the graph's featureFlags, for the device manager, 23: over the device state for
 * the ride map).
 */
class FeatureFunction(@JvmField val receiver: Any, @JvmField val id: Int)
