/*
 * A contract only: implementations supply the flows and the actions a search results screen binds
 * to.
 */
package co.brivarix.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ContentSpec
import unnamed.DistanceProvider

/** What a search results list reads and calls: the rows, whether the search is open, the picked category. */
interface SearchResultsViewModel {
    val resultsFlow: Flow<List<DistanceProvider>>
    val isSearchActiveFlow: StateFlow<Boolean>
    val selectedCategoryFlow: Flow<ContentSpec?>
    fun onCategorySelected(item: ContentSpec)
    fun onSearchResultSelected(result: DistanceProvider)
    fun deleteSearchHistoryDestination(query: String)
    /**
     * SearchResultList calls this inside remember keyed on the result, so it runs once per shown
     * result.
     */
    fun viewModel(result: DistanceProvider): SearchResultViewModel
}
