/*
 * Builds the home screen's Strava routes state as a flow by combining the user output, the routes
 * repository state and the activity upload error flow. The route items, the loading flag, the
 * placeholder and the error are each taken from the repository state. These values are merged into
 * one HomeIntegrationRoutesUiState on every change. The error and placeholder flows are rebuilt
 * through getters each time invoke is called.
 */
package co.brivarix.ui.home.usecases.integration

import co.brivarix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.IntResource
import unnamed.ListItemSource
import unnamed.Route
import unnamed.RoutesRepository
import unnamed.StravaBeelineCoordinator
import unnamed.ErrorMessage
import unnamed.StateHolder4
import unnamed.isNoConnection

class GetHomeStravaUiState(
    private val stravaBeelineCoordinator: StravaBeelineCoordinator,
    private val userRepository: StateHolder4,
    private val routesRepository: RoutesRepository<Route>,
) {
    /**
     * combine emits nothing until all five sources have emitted at least once. take limits only
     * the list: with take = 3 and five routes, the first three are shown, while null keeps them
     * all.
     */
    operator fun invoke(take: Int? = null): Flow<HomeIntegrationRoutesUiState<Route>> {
        return combine(
                userRepository.output,
                routesRepository.state.map { (it as? ListItemSource)?.items ?: emptyList() }.distinctUntilChanged(),
                routesRepository.state.map { it.isLoading }.distinctUntilChanged(),
                placeholder,
                error
            ) { user, routes, isLoading, placeholder, error ->
            HomeIntegrationRoutesUiState(
                isVisible = user != null,
                isLoading = isLoading,
                routes = if (take != null) routes.take(take) else routes,
                placeholder = placeholder,
                error = error,
            )
        }
    }

    // The Boolean is true when the error comes from activity syncing rather than from loading routes.
    private val error: Flow<Pair<ErrorMessage, Boolean>?>
        get() {
            return combine(
                routesRepository.state.map { it.error }.distinctUntilChanged(),
                stravaBeelineCoordinator.activityUploadError
            ) { routesError, activitySyncError ->
                if (activitySyncError) {
                    Pair(
                        IntResource(
                            R.string.unable_to_sync,
                            IntResource(R.string.integration_strava)
                        ),
                        true
                    )
                } else {
                    routesError?.let {
                        // A no-connection error gets the settings prompt, and every other routes
                        // error gets the retrieval message. A null routes error gives null.
                        val errorMessage: ErrorMessage = if (it.isNoConnection()) {
                            IntResource(R.string.turn_on_in_settings)
                        } else {
                            IntResource(
                                R.string.unable_to_retrieve_your_strava_routes,
                                IntResource(R.string.integration_strava)
                            )
                        }
                        Pair(errorMessage, false)
                    }
                }
            }
        }

    private val placeholder: Flow<ErrorMessage?>
        get() {
            // The placeholder appears only for a ListItemSource whose list is empty. A non-list
            // state or a non-empty list gives null.
            return routesRepository.state.map {
                (it as? ListItemSource)?.items?.let { routes ->
                    if (routes.isEmpty()) {
                        IntResource(
                            R.string.you_dont_currently_have_any,
                            IntResource(R.string.integration_strava)
                        )
                    } else {
                        null
                    }
                }
            }
        }
}
