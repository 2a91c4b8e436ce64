/*
 * Carries either a label resource or a waypoint with a location. Each secondary constructor builds
 * exactly one of these two cases.
 */
package unnamed

import android.location.Location

/**
 * The search bar's hint: the label of the slot being searched ([labelRes]) or, once that slot
 * has a waypoint, the [waypoint] with the rider's [location] beside it.
 */
data class SearchHint(val labelRes: Int?, val waypoint: Waypoint4?, val location: Location?) {
    constructor(labelRes: Int) : this(labelRes, null, null)
    constructor(waypoint: Waypoint4, location: Location) : this(null, waypoint, location)
}
