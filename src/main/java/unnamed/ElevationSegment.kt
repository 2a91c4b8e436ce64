package unnamed

/**
 * A stretch of an elevation profile between two point indexes of its ElevationList, with its
 * grade.
 */
data class ElevationSegment(
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val grade: Double,
)
