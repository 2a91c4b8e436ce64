/*
 * Binds the route planner search bar to its view model in both directions. Typed text reaches the
 * view model only while search is active. Turning active shows the query field after a short
 * delay, and turning inactive empties and hides it. Label, hint, icon and waypoint number follow
 * their streams, the back button stops the search, and every subscription lives until dispose.
 */
package co.brivarix.ui.route.viewholders

import co.brivarix.ui.route.viewmodels.PlanRouteSearchViewModel
import databinding.RoutePlannerSearchBarBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import resources.R
import rx.filterValue
import rxutils.subscribeSafe
import utils.SearchQueryWatcher
import utils.ViewMarginUtils
import utils.hide
import utils.show
import utils.statusBarHeight

class RoutePlannerSearchBarViewHolder(
    private val viewModel: PlanRouteSearchViewModel,
    private val binding: RoutePlannerSearchBarBinding
) {

    private val searchQuery: SearchQueryWatcher = SearchQueryWatcher(binding.routeSearchQuery)
    private val subscriptions = CompositeDisposable()

    init {
        // Forward the typed query to the view model only while search is active.
        viewModel
            .isSearchActiveObservable
            .switchMap { isActive ->
                if (isActive) {
                    // switchMap drops the previous query stream on each change, so a false value
                    // stops forwarding at once and a later true subscribes anew to the watcher.
                    searchQuery.query()
                } else {
                    Observable.empty<String>()
                }
            }
            .map { it.toString() }
            .subscribeSafe { query -> viewModel.setSearchQuery(query) }
            .addTo(subscriptions)

        viewModel.isSearchActiveObservable
            .filterValue(true)
            .delay(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeSafe { showSearch() }
            .addTo(subscriptions)

        viewModel.isSearchActiveObservable
            .filterValue(false)
            .subscribeSafe { clearFocus() }
            .addTo(subscriptions)

        viewModel.searchTextObservable
            .map { it.resolve(binding.searchText.context) }
            .subscribeSafe(binding.searchText::setText)
            .addTo(subscriptions)

        viewModel.searchIconObservable
            .subscribeSafe(binding.searchIcon::setImageResource)
            .addTo(subscriptions)

        viewModel.iconWaypointNumber
            .subscribeSafe(binding.waypointNumber::setText)
            .addTo(subscriptions)

        viewModel.searchHintObservable
            .map { it.resolve(binding.routeSearchQuery.context) }
            .subscribeSafe(binding.routeSearchQuery::setHint)
            .addTo(subscriptions)

        // Whatever watch() starts is tied to the same set, so dispose stops it along with the
        // streams.
        searchQuery.watch().addTo(subscriptions)

        binding.backButton.setOnClickListener { viewModel.stopSearch() }

        // Only the dimension is truncated to whole pixels before the status bar height is added,
        // e.g. 24 plus 16.5 gives 40.
        ViewMarginUtils.setTopMargin(
            binding.card,
            binding.root.context.statusBarHeight + binding.root.resources.getDimension(R.dimen.route_search_bar_margin)
                .toInt()
        )
    }

    private fun clearFocus() {
        binding.routeSearchQuery.setText(null)
        binding.routeSearchQuery.hide()
    }

    private fun showSearch() {
        binding.routeSearchQuery.show()
    }

    fun dispose() {
        subscriptions.clear()
    }
}
