/*
 * Lets the transition distance come from configuration instead of being fixed.
 */
package co.brivarix.navigation.transition

/**
 * How close (in metres) to a waypoint the shown bearing starts to turn toward the next one.
 */
interface TransitionBearingConfiguration {
    val transitionDistance: Double
}
