/*
 * Holds one mutable map from ride id to ride; putting the same id again replaces the earlier ride.
 */
package unnamed

import co.brivarix.ui.rides.Ride

/**
 * Rides handed from the rides list to the screen that opens them, by ride id, so the ride summary
 * can show a ride the list already has before its own read returns. Writers lock [rides].
 */
class NavigationCache {
    val rides: MutableMap<String, Ride> = HashMap()
}
