/*
 * Turns a paged loader into one observable list state. The constructor starts collecting [user] in
 * [scope], and each emission forces a reload. refresh replaces the current load job with a new
 * one, and only that newest job writes a result. The state goes from NoItems to a loading state,
 * and then to a ListItemSource. If the load fails, it falls back to the kept list, or to NoItems,
 * with the error attached.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The routes list of a connected account (Strava routes, Komoot tours) with its loading and error
 * state (HomeViewModel, GetHomeStravaUiState, GetHomeKomootUiState, AllRoutesViewModel), kept as the
 * Rx StravaRepository (co/brivarix/strava) kept it: every emission of the account's [user], sign-out
 * included, reloads the list from scratch; [refresh] reloads unless a load is running. A load asks
 * [loadPage] for pages 1, 2, … until a page comes back empty and shows them as one list; without a
 * signed-in user the list is empty; a failed load keeps the list it had and reports the error.
 */
class RoutesRepository<T>(
    private val user: Flow<Any?>,
    private val loadPage: suspend (user: Any, page: Int) -> List<T>,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {
    private val _state = MutableStateFlow<RoutesState<T>>(NoItems(isLoading = false))
    val state: StateFlow<RoutesState<T>> = _state.asStateFlow()
    /**
     * Job of the latest load, read and replaced only inside the synchronized refresh.
     */
    private var loading: Job? = null

    init {
        // Until the user flow first emits, the state stays NoItems with isLoading false.
        scope.launch { user.collect { refresh(force = true) } }
    }

    /** Reloads the list; a load already running is kept unless [force], which also drops the list. */
    @Synchronized
    fun refresh(force: Boolean = false) {
        // A non-forced call while a load runs does nothing, so repeated pulls do not restart
        // paging.
        if (loading?.isActive == true && !force) return
        // The previous load is cancelled so that its result cannot overwrite the new one.
        loading?.cancel()
        // A forced reload starts from NoItems, so after a sign-out or account switch the previous
        // account's list is not shown while loading.
        val kept = (_state.value as? ListItemSource)?.items?.takeUnless { force }
        _state.value = if (kept != null) ListItemSource(kept, isLoading = true) else NoItems(isLoading = true)
        loading = scope.launch {
            _state.value = try {
                val signedIn = user.first()
                ListItemSource(if (signedIn == null) emptyList() else allRoutes(signedIn))
            } catch (t: Throwable) {
                // Rethrown so that a cancelled load leaves the state to the load that replaced it,
                // instead of writing an error.
                if (t is kotlinx.coroutines.CancellationException) throw t
                if (kept != null) ListItemSource(kept, error = t) else NoItems(isLoading = false, error = t)
            }
        }
    }

    /**
     * Example: pages 1 and 2 return 3 routes each and page 3 returns none, which gives 6 routes
     * after three calls. A failure on any page discards the pages already fetched.
     */
    private suspend fun allRoutes(user: Any): List<T> {
        val routes = mutableListOf<T>()
        var page = 1
        while (true) {
            val next = loadPage(user, page++)
            if (next.isEmpty()) return routes
            routes += next
        }
    }
}

/** A [RoutesRepository]'s state: whether a load is running and the error of the last one (null if none). */
sealed interface RoutesState<out T> {
    val isLoading: Boolean
    val error: Throwable?
}

/** A loaded routes list (kept while a refresh runs and when one fails). */
data class ListItemSource<out T>(
    val items: List<T>,
    override val isLoading: Boolean = false,
    override val error: Throwable? = null,
) : RoutesState<T>

/** No list loaded yet: before the first load, while it (or a forced reload) runs, or after it failed. */
data class NoItems(override val isLoading: Boolean, override val error: Throwable? = null) : RoutesState<Nothing>
