/*
 * Immutable state for the home Strava section: its visibility, routes, loading flag, an optional
 * placeholder and an error pair.
 */
package co.brivarix.ui.home

import Fc.StravaRoute
import c5.Placeholder

data class HomeStravaUIState(
    val isVisible: Boolean = false,
    val stravaRoutes: List<StravaRoute> = emptyList(),
    val isLoading: Boolean = false,
    val placeholder: Placeholder? = null,
    val error: Pair<Placeholder, Boolean>? = null,
)
