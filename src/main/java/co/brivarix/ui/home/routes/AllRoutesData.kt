/*
 * One route category's displayed content: lists for places and labelled routes, and the whole
 * integration state for Strava and Komoot.
 */
package co.brivarix.ui.home.routes

import co.brivarix.ui.home.usecases.integration.HomeIntegrationRoutesUiState
import kotlinx.collections.immutable.ImmutableList
import unnamed.Destination
import unnamed.KomootRoute
import unnamed.Labelled
import unnamed.Route

sealed class AllRoutesData {
    data class Places(val items: ImmutableList<Destination>) : AllRoutesData()
    data class Routes(val items: ImmutableList<Labelled>) : AllRoutesData()

    /**
     * Filtering copies this state and replaces only its routes.
     */
    data class StravaRoutes(val items: HomeIntegrationRoutesUiState<Route>) : AllRoutesData()
    data class KomootRoutes(val items: HomeIntegrationRoutesUiState<KomootRoute>) : AllRoutesData()
}
