package co.brivarix.ui.home.usecases

import co.brivarix.ui.home.usecases.integration.HomeIntegrationRoutesUiState
import unnamed.KomootRoute
import unnamed.PointGroup
import unnamed.PointGroups
import unnamed.Route

/**
 * Every field has a default, so the no-argument instance is a valid initial state before
 * destinations, routes or integration data arrive. Strava and Komoot keep separate state of the
 * same generic shape.
 */
data class HomeContentUiState(
    val destinations: PointGroup = PointGroups.Empty,
    val routes: PointGroup = PointGroups.Empty,
    val stravaUiState: HomeIntegrationRoutesUiState<Route> = HomeIntegrationRoutesUiState(),
    val komootUiState: HomeIntegrationRoutesUiState<KomootRoute> = HomeIntegrationRoutesUiState()
)
