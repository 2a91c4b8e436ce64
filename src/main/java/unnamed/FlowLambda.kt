package unnamed

/**
 * An R8-merged lambda that the app component hands to RoutingRepository; [mergeId] picks its body
 * in the merged class. Nothing calls it yet, so only the constructor is kept.
 */
class FlowLambda(@JvmField val mergeId: Int)
