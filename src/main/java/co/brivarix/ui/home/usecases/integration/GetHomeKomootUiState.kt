/*
 * Builds the home screen's routes UI state as one flow from the user holder, the routes repository
 * and the auth coordinator's loading flag. Both private flows read the same repository state: one
 * turns errors and sync progress into a message, the other gives a placeholder for an empty list.
 * Invoke merges these with the route items and the loading flag.
 */
package co.brivarix.ui.home.usecases.integration

import co.brivarix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.IntResource
import unnamed.AuthCallbackHandler
import unnamed.KomootRoute
import unnamed.ListItemSource
import unnamed.RoutesRepository
import unnamed.ErrorMessage
import unnamed.StateHolder4
import unnamed.isIO

class GetHomeKomootUiState(
    private val komootBeelineCoordinator: AuthCallbackHandler,
    private val userRepository: StateHolder4,
    private val routesRepository: RoutesRepository<KomootRoute>
) {
    // Message to show plus whether a sync is in progress; a running sync takes precedence over an error
    private val error: Flow<Pair<IntResource, Boolean>?>
        get() = combine(
            routesRepository.state.map { it.error }.distinctUntilChanged(),
            komootBeelineCoordinator.loading
        ) { throwable, isSyncing ->
            when {
                // This case is checked first, so while syncing any stored error is hidden and the
                // paired flag is true.
                isSyncing -> {
                    IntResource(
                        R.string.home_integration_syncing,
                        IntResource(R.string.komoot)
                    ) to true
                }
                throwable != null -> {
                    when {
                        // I/O errors get a settings prompt instead of the generic retrieval-failed
                        // message, and both cases pair with false.
                        throwable.isIO -> IntResource(R.string.turn_on_in_settings)
                        else -> IntResource(R.string.unable_to_retrieve_your_strava_routes, IntResource(R.string.komoot))
                    } to false
                }
                else -> null
            }
        }

    // Shown only when the loaded route list is empty
    private val placeholder: Flow<ErrorMessage?>
        get() = routesRepository.state
            .map {
                // State that isn't a ListItemSource gives null, so no placeholder shows until a
                // list has loaded.
                if ((it as? ListItemSource)?.items?.isEmpty() == true)
                    IntResource(R.string.home_komoot_routes_empty)
                else
                    null
            }

    /**
     * The take value caps the routes, so take = 3 with 10 routes emits the first 3, while null
     * emits all of them; the logged-in flag is user != null.
     */
    operator fun invoke(take: Int? = null): Flow<HomeIntegrationRoutesUiState<KomootRoute>> {
        // This emits only after each of the five flows has emitted once, then again whenever any
        // of them emits.
        return combine(
            userRepository.output,
            routesRepository.state.map { (it as? ListItemSource)?.items.orEmpty() }.distinctUntilChanged(),
            routesRepository.state.map { it.isLoading }.distinctUntilChanged(),
            placeholder,
            error
        ) { user, routes, isLoading, placeholder, errorMessage ->
            HomeIntegrationRoutesUiState(
                user != null,
                take?.let { routes.take(it) } ?: routes,
                isLoading,
                placeholder,
                errorMessage
            )
        }
    }
}
