/*
 * Hands each selected search result to onSearchResultSelected while collected.
 */
package co.brivarix.ui.route

internal suspend fun PlanRouteViewModel.collectSearchResults() {
    getSearchViewModel().selectedResult.collect(::onSearchResultSelected)
}
