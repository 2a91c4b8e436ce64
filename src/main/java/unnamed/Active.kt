package unnamed

import co.brivarix.coordinate.Coordinate

/**
 * The active route's variant while it is being navigated: [location] is the point navigation
 * heads for; the ride map draws the heading line from the rider to it.
 */
data class Active(@JvmField val location: Coordinate)
