/*
 * Connects the search screen to the search controller, passing on queries, start and stop, and the
 * favourites flag, and relaying its results, errors and active state. Selecting a result pushes it
 * into a subject, which resolves it into a flag-and-pair triple, and then stops the search.
 * History deletion goes to the destination repository.
 */
package co.brivarix.ui.search

import D4.DestinationRepository
import E3.DistanceFormatter
import Rb.ResultSubject
import T3.LocationProvider
import Z4.SearchController
import Z4.SearchResult
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.map
import mc.asObservable
import pb.Observable

class SearchViewModel(
    private val searchController: SearchController,
    private val locationProvider: LocationProvider,
    private val distanceFormatter: DistanceFormatter,
    private val destinationRepository: DestinationRepository
) : ViewModel(), SearchResultsViewModel {

    /**
     * Holds picked results; selectedResult switchMaps over it, so a newer pick abandons the
     * resolve still pending for an older one.
     */
    private val selectedResultSubject = ResultSubject.create<SearchResult>()

    val errors: Observable<Any> = searchController.errors()

    override val results: Observable<List<SearchResult>> = searchController.results()

    // Emits whether the result is neither a favourite nor a recent search, plus the resolved pair
    val selectedResult = selectedResultSubject.switchMap { selection ->
        selection.resolve()
                .map { latLon ->
                    Triple(!selection.isFavourite() && !selection.isRecentlySearched(), latLon.first, latLon.second)
                }
                .asObservable()
    }

    override fun isSearchActiveObservable(): Observable<Boolean> = searchController.isSearchActiveObservable()

    fun isSearchActive(): Boolean = searchController.isSearchActive()

    override fun onSearchResultSelected(result: SearchResult) {
        // Starts resolving this result through selectedResult before the search is stopped below.
        selectedResultSubject.onNext(result)
        stopSearch()
    }

    /**
     * Sets on the controller whether favourites take part in search; nothing here keeps the flag.
     */
    fun lateInit(includeFavourites: Boolean) {
        searchController.setIncludeFavourites(includeFavourites)
    }

    /**
     * Runs when the ViewModel is discarded, so the controller is cleared only at that point.
     */
    override fun onCleared() {
        searchController.clear()
    }

    fun setSearchQuery(query: String) {
        searchController.setSearchQuery(query)
    }

    fun startSearch() {
        searchController.startSearch()
    }

    fun stopSearch() {
        searchController.stopSearch()
    }

    override fun deleteSearchHistoryDestination(id: String) {
        destinationRepository.delete(id)
    }

    /**
     * Builds a new instance on every call; nothing is cached per result.
     */
    override fun viewModel(result: SearchResult): SearchResultViewModel =
            SearchResultViewModel(result, locationProvider, distanceFormatter)
}
