package unnamed

/**
 * An R8-merged lambda that the app component hands to RatingPrompt (merge ids 27 and 28).
 * Nothing calls it yet, so only the constructor is kept.
 */
class TimeLambda(@JvmField val mergeId: Int)
