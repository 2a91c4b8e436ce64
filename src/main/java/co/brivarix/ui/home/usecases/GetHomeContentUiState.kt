package co.brivarix.ui.home.usecases

import co.brivarix.ui.home.usecases.integration.GetHomeKomootUiState
import co.brivarix.ui.home.usecases.integration.GetHomeStravaUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.DestinationRepository
import unnamed.PointGroup
import unnamed.SavedRoutes
import unnamed.ServiceHolder
import unnamed.TransformedFlow
import unnamed.takeFirst
import unnamed.toPointGroup
import unnamed.toUiStateFlow

/**
 * Builds the home screen state from saved destinations, saved routes and the Strava and Komoot
 * sections, all limited by the same count.
 */
class GetHomeContentUiState(
    private val getSavedDestinations: ServiceHolder<DestinationRepository>,
    private val getSavedRoutes: SavedRoutes,
    private val getHomeStravaUiState: GetHomeStravaUiState,
    private val getHomeKomootUiState: GetHomeKomootUiState
) {
    /**
     * With number 3 and five saved destinations, the group holds the first three.
     */
    private fun destinations(number: Int?): Flow<PointGroup> {
        // The argument 2 is passed to TransformedFlow as given; a null count keeps every saved
        // destination.
        return TransformedFlow(getSavedDestinations.service.destinationsState, 2).map { destinations ->
            (number?.let { destinations.takeFirst(number) } ?: destinations).toPointGroup()
        }
    }

    /**
     * Same capping rule as destinations: a null count returns all routes, otherwise only the first
     * count are kept.
     */
    private fun routes(number: Int?): Flow<PointGroup> {
        return getSavedRoutes().map { routes ->
            (number?.let { routes.takeFirst(number) } ?: routes).toPointGroup()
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
