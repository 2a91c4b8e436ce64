package unnamed

/**
 * The position of the current section in a route's course ([TrackRouteSnapshot.routeCourseIndex],
 * the section that FontCacheEntry's turn alerts remember): [index] is what the snapshot reports as
 * its course index.
 */
data class RouteCourse2(@JvmField val index: Int)
