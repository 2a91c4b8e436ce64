/*
 * Holds one leg's ordered steps and derives the leg's joined track and summed length from them.
 */
package co.brivarix.model.route

import androidx.annotation.Keep
import co.brivarix.model.location.LatLon

@Keep
data class RouteLeg (val steps: List<RouteStep>) {
    /**
     * Rebuilt on every access by appending each step's coordinates in order.
     */
    val track: List<LatLon>
        get() {
            return steps.fold(mutableListOf()) { a, b ->
                a.apply { addAll(b.coordinates) }
            }
        }

    val length: Double
        get() {
            return steps.sumByDouble { it.length }
        }
}
