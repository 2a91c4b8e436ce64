package unnamed

import co.brivarix.coordinate.Coordinate

/** A stretch of the route that riders rated good ([positive]) or bad; [hidden] ones get no label. */
data class RoadRatingSegment(
    @JvmField val points: List<Coordinate>,
    @JvmField val positive: Boolean,
    @JvmField val hidden: Boolean = false,
)
