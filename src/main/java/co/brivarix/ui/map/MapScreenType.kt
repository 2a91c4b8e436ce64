/*
 * Gives each map screen two flags; FREE_RIDE and NAVIGATION carry the same values, so code that
 * reads only the flags treats them alike.
 */
package co.brivarix.ui.map

/**
 * The screen a map is shown on; the screen decides whether the rider's position is drawn and
 * whether the map follows a ride.
 */
enum class MapScreenType(val showsLocationPuck: Boolean, val isRiding: Boolean) {
    DEFAULT(showsLocationPuck = true, isRiding = false),
    FREE_RIDE(showsLocationPuck = true, isRiding = true),
    NAVIGATION(showsLocationPuck = true, isRiding = true),
}
