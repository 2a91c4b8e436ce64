/*
 * Builds the home screen's Strava route state by combining five flows: the user, the route list,
 * the loading flag, a placeholder and an error. Following combine's rules, a new
 * HomeIntegrationRoutesUIState is emitted whenever any source emits, but only once every source
 * has emitted at least once. The section is visible only while the user is non-null. The error
 * flow merges the repository's route error with the coordinator's user-refresh flag, and the
 * placeholder flow is derived from the repository's state flow.
 */
package co.brivarix.ui.home

import coordinator.StravaBeelineCoordinator
import errors.Errors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import resources.Strings
import routes.RoutesRepository
import routes.RoutesState
import strava.StravaRemoteRouteDescriptor
import text.StringResolver
import user.UserRepository

class HomeStravaUiStateProvider(
    private val stravaBeelineCoordinator: StravaBeelineCoordinator,
    private val userRepository: UserRepository,
    private val routesRepository: RoutesRepository,
) {

    fun getUiState(): Flow<HomeIntegrationRoutesUIState<StravaRemoteRouteDescriptor>> = combine(
        userRepository.user(),
        routesRepository.routes(),
        routesRepository.loading(),
        getPlaceholder(),
        getError()
    ) { user, routes, isLoading, placeholder, error ->
        HomeIntegrationRoutesUIState(
            isVisible = user != null,
            routes = routes,
            isLoading = isLoading,
            placeholder = placeholder,
            error = error
        )
    }

    // The Boolean in the pair is true only for the user refresh error
    private fun getError() = combine(
        flow = routesRepository.routesError(),
        flow2 = stravaBeelineCoordinator.userRefreshError()
    ) { error, userRefreshError ->
        when {
            // Checked first, so a refresh error takes precedence over any route error present at
            // the same time.
            userRefreshError -> StringResolver.Resource(
                Strings.integrationRefreshError,
                StringResolver.Resource(Strings.stravaName)
            ) to true

            // Network errors get a generic message, while other errors get the routes error text
            // with the Strava name as its argument.
            error != null -> (
                    if (Errors.isNetworkError(error))
                        StringResolver.Resource(Strings.integrationNetworkError)
                    else StringResolver.Resource(Strings.integrationRoutesError, StringResolver.Resource(Strings.stravaName))) to false

            else -> null
        }
    }

    // A placeholder is shown only when the loaded route list is empty
    private fun getPlaceholder(): Flow<StringResolver?> =
        routesRepository.getStateFlow()
            .map {
                (it as? RoutesState.Loaded)?.routes?.let { routes ->
                    if (routes.isEmpty())
                        // Any state other than RoutesState.Loaded also maps to null.
                        StringResolver.Resource(Strings.integrationNoRoutes, StringResolver.Resource(Strings.stravaName))
                    else null
                }
            }

}
