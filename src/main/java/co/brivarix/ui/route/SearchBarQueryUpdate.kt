/*
 * Holds two Compose State holders and the search view model, and reads both state values only at
 * the moment update is called.
 */
package co.brivarix.ui.route

import androidx.compose.runtime.State
import co.brivarix.ui.route.viewmodels.PlanRouteSearchViewModel

/**
 * Callable object to update searchQuery state when isSearchActive.
 */
class SearchBarQueryUpdate(
    private val viewModel: PlanRouteSearchViewModel,
    private val searchQuery: State<String>,
    private val isSearchActive: State<Boolean>
) {
    fun update() {
        // While search is inactive, the view model's query is left untouched.
        if (isSearchActive.value) {
            viewModel.setSearchQuery(searchQuery.value)
        }
    }
}
