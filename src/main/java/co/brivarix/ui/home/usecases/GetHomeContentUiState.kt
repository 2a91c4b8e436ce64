package co.brivarix.ui.home.usecases

import co.brivarix.ui.home.usecases.integration.GetHomeKomootUiState
import co.brivarix.ui.home.usecases.integration.GetHomeStravaUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.Destination
import unnamed.Labelled
import unnamed.DestinationRepository
import unnamed.SavedRoutes
import unnamed.toUiStateFlow

/**
 * Builds the home screen state from saved destinations, saved routes and the Strava and Komoot
 * sections, all limited by the same count.
 */
class GetHomeContentUiState(
    private val getSavedDestinations: dagger.Lazy<DestinationRepository>,
    private val getSavedRoutes: SavedRoutes,
    private val getHomeStravaUiState: GetHomeStravaUiState,
    private val getHomeKomootUiState: GetHomeKomootUiState
) {
    /**
     * With number 3 and five saved destinations, the group holds the first three.
     */
    private fun destinations(number: Int?): Flow<ImmutableList<Destination>> {
        // A null count keeps every saved destination.
        return (getSavedDestinations.get().destinationsState as Flow<List<Destination>>).map { destinations ->
            (number?.let { destinations.take(number) } ?: destinations).toImmutableList()
        }
    }

    /**
     * Same capping rule as destinations: a null count returns all routes, otherwise only the first
     * count are kept.
     */
    private fun routes(number: Int?): Flow<ImmutableList<Labelled>> {
        return getSavedRoutes().map { routes ->
            (number?.let { routes.take(number) } ?: routes).toImmutableList()
        }
    }

    /**
     * @return [HomeContentUiState] - a snapshot of everything we want the home screen to render
     * @param routesAndDestinationCount - limits the number of routes and destinations to this number.
     * Passing this as null means it will return all uncapped
     **/
    operator fun invoke(routesAndDestinationCount: Int? = null): Flow<HomeContentUiState> =
        combine(
            destinations(routesAndDestinationCount),
            routes(routesAndDestinationCount),
            getHomeStravaUiState(routesAndDestinationCount),
            getHomeKomootUiState(routesAndDestinationCount)
        ) { destinations, routes, stravaUiState, komootUiState ->
            HomeContentUiState(
                destinations,
                routes,
                stravaUiState,
                komootUiState
            )
        }.toUiStateFlow()
}
