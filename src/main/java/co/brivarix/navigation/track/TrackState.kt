package co.brivarix.navigation.track

/**
 * The section the rider is matched to, and whether the position lies on the route there.
 */
data class TrackState(val sectionIndex: Int, val isOnRoute: Boolean)
