/*
 * Builds the all-routes screen state by combining home content, GPX export state, the route
 * category from navigation, overlay state and a local search query into one StateFlow. Each
 * emission rebuilds routesData by filtering the selected category's items by name. The view model
 * owns a GPX export child and an overlay child, and the overlay hands route exports to the GPX
 * child. Refresh and retry calls go straight to the repositories and the sync scheduler.
 */
package co.brivarix.ui.home.routes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.ui.common.gpx.GpxExportViewModel
import co.brivarix.ui.home.HomeOverlayViewModel
import co.brivarix.ui.home.usecases.GetHomeContentUiState
import co.brivarix.ui.home.usecases.HomeContentUiState
import co.brivarix.ui.navigation.AppRoute
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.AppPreferences
import unnamed.SessionSource
import unnamed.DestinationRepository
import unnamed.GetAppVersion
import co.brivarix.ui.common.gpx.GpxExporter
import unnamed.PreferenceSettings
import unnamed.RoutesRepository
import unnamed.SyncMode
import unnamed.SyncScheduler
import unnamed.TripCache

class AllRoutesViewModel @AssistedInject constructor(
    @Assisted allRoutesList: AppRoute.AllRoutesList,

    private val authSession: SessionSource,
    private val destinationRepository: DestinationRepository,
    private val tripRepository: TripCache,
    private val stravaRoutesRepository: RoutesRepository<*>,
    private val komootRoutesRepository: RoutesRepository<*>,
    private val displayPreferences: PreferenceSettings,
    private val preferences: AppPreferences,
    private val getAppVersion: GetAppVersion,
    private val syncScheduler: SyncScheduler,

    getHomeContentUiState: GetHomeContentUiState,

    gpxExporter: GpxExporter,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The navigation argument is supplied at creation, while the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(arg: AppRoute.AllRoutesList): AllRoutesViewModel
    }

    /**
     * This child is built by hand rather than by the framework, so onCleared below clears it
     * explicitly.
     */
    val gpxExportViewModel = GpxExportViewModel(gpxExporter, viewModelScope, savedStateHandle)

    /**
     * The trailing lambda passes a route chosen in the overlay to the GPX exporter.
     */
    val overlayViewModel = HomeOverlayViewModel(
        authSession = authSession,
        destinationRepository = destinationRepository,
        tripRepository = tripRepository,
        getAppVersion = getAppVersion,
        preferences = preferences,
        displayPreferences = displayPreferences,
    ) { route -> gpxExportViewModel.exportRoute(route) }

    /**
     * Holds only what this screen changes itself, the search query; the combine overwrites the
     * other fields on every emission.
     */
    private val _uiState = MutableStateFlow(AllRoutesUiState())

    // @formatter:off
    private val allRoutesFlow: Flow<AllRoutes> =
        MutableStateFlow(allRoutesList.type)
    /**
     * Runs only while collected and stays active for 5 seconds after the last collector leaves, so
     * short gaps such as a configuration change do not restart the upstream flows.
     */
    val uiState: StateFlow<AllRoutesUiState> = combine(
        // Emit empty content first so a combined state is produced before the content loads.
        getHomeContentUiState().onStart { emit(HomeContentUiState()) },
        gpxExportViewModel.uiState,
        allRoutesFlow,
        overlayViewModel.uiState,
        _uiState
    ) {
        // An emission from any source recomputes the filtered data, so both a new query and new
        // content refilter the list.
        homeContent, gpxExport, allRoutes, overlayUiState, state ->
        state.copy(
            allRoutes = allRoutes,
            routesData = extractRoutesData(homeContent, allRoutes, state.searchQuery),
            gpxExportUiState = gpxExport,
            overlayUiState = overlayUiState,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = AllRoutesUiState()
    )


    /**
     * This forwards cleanup to the GPX child, which the framework does not clear because it is not
     * a managed ViewModel.
     */
    public override fun onCleared() {
        super.onCleared()
        gpxExportViewModel.onCleared()
    }

    fun refreshKomootRoutes() = komootRoutesRepository.refresh()
    fun refreshStravaRoutes() = stravaRoutesRepository.refresh()

    /**
     * Picks the data variant for the category; only that category's content is filtered, and the
     * other categories' content is dropped.
     */
    private fun extractRoutesData(
        content: HomeContentUiState,
        allRoutes: AllRoutes,
        query: String
    ): AllRoutesData = when(allRoutes) {
        AllRoutes.PLACE -> {
            AllRoutesData.Places(
                items = filterByQuery(content.destinations, query) { it.name }.toImmutableList()
            )
        }

        AllRoutes.ROUTE -> {
            AllRoutesData.Routes(
                items = filterByQuery(content.routes, query) { it.name }.toImmutableList()
            )
        }

        // The integration state is copied so that only its routes list shrinks; for example, query
        // "loop" keeps only routes whose name contains "loop" in any case.
        AllRoutes.STRAVA -> {
            AllRoutesData.StravaRoutes(
                items = content.stravaUiState.copy(
                    routes = filterByQuery(content.stravaUiState.routes, query) { it.name },
                )
            )
        }

        AllRoutes.KOMOOT -> {
            AllRoutesData.KomootRoutes(
                items = content.komootUiState.copy(
                    routes = filterByQuery(content.komootUiState.routes, query) { it.name },
                )
            )
        }
    }

    /**
     * Names match as case-insensitive substrings; an item with a null name never matches a
     * non-blank query.
     */
    private inline fun <T> filterByQuery(list: List<T>, query: String, name: (T) -> String?): List<T> {
        // A blank or whitespace-only query returns the same list instance unfiltered.
        if (query.isBlank()) return list
        // The query is trimmed, so " ride " matches "Evening Ride".
        return list.filter { name(it)?.contains(query.trim(), ignoreCase = true) == true }
    }

    // @formatter:off
    fun retryRouteDownload(routeName: String) = syncScheduler.scheduleDownload(routeName, SyncMode.RIDER)
    // @formatter:on

    fun setSearchQuery(searchQuery: String) = _uiState.update { it.copy(searchQuery = searchQuery) }

}
