package unnamed

/**
 * Feature switches read by the firmware decider, the subscription feature gate and the device
 * manager.
 */
class FeatureFlags
