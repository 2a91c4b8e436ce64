package unnamed

/**
 * A ride's box: the least and greatest latitude and longitude seen (null until the first point).
 * SpeedTracker widens it with every point; the ride record keeps it as its bounds.
 */
class LocationBounds(
    @JvmField var minLatitude: Double?,
    @JvmField var maxLatitude: Double?,
    @JvmField var minLongitude: Double?,
    @JvmField var maxLongitude: Double?,
)
