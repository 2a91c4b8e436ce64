/*
 * Separates the reroute policy from track navigation: callers report what happened and ask
 * shouldReroute and canReroute before requesting a new route.
 */
package co.brivarix.navigation.track.reroute

import android.location.Location

/**
 * Decides when an off-route rider gets a new route, told of each off-route fix and of each
 * reroute's outcome.
 */
interface RerouteBehavior {
    fun onOffRoute(location: Location)
    fun onBackOnRoute()
    fun shouldReroute(location: Location): Boolean
    fun canReroute(location: Location): Boolean
    fun onRerouteRequested(location: Location)
    fun onRerouteSucceeded()
    fun onRerouteFailed()
}
