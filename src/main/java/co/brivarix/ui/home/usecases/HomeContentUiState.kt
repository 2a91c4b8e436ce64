/*
 * Holds what the home screen lists as one immutable value: destinations, labelled routes and a
 * separate route state each for the Strava and Komoot integrations.
 */
package co.brivarix.ui.home.usecases

import co.brivarix.ui.home.usecases.integration.HomeIntegrationRoutesUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import unnamed.Destination
import unnamed.KomootRoute
import unnamed.Labelled
import unnamed.Route

/**
 * Every field has a default, so HomeContentUiState() is the empty screen and changes can be made
 * with copy.
 */
data class HomeContentUiState(
    val destinations: ImmutableList<Destination> = persistentListOf(),
    val routes: ImmutableList<Labelled> = persistentListOf(),
    val stravaUiState: HomeIntegrationRoutesUiState<Route> = HomeIntegrationRoutesUiState(),
    val komootUiState: HomeIntegrationRoutesUiState<KomootRoute> = HomeIntegrationRoutesUiState()
)
