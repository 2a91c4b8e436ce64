/*
 * Supplies one shared 500 ms duration for viewport transitions and camera eases, so both kinds of
 * camera move take equal time.
 */
package co.brivarix.ui.map.mapbox

import hb.TransitionOptions
import Qa.MapAnimationOptions

object MapboxConfiguration {
    private const val TRANSITION_DURATION_MS = 500L

    fun createDefaultTransitionOptions(): TransitionOptions = TransitionOptions.Builder()
        .duration(TRANSITION_DURATION_MS)
        .build()

    fun createMapAnimationOptions(): MapAnimationOptions = MapAnimationOptions.mapAnimationOptions {
        duration(TRANSITION_DURATION_MS)
    }
}
