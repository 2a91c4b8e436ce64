/*
 * Drives a route-planner search: it tracks which route slot (start, a numbered stop, destination
 * or a new stop) is being searched, and from that focus derives the hint, icon and stop number,
 * using the route plan and the device location. Query, category, refreshing and loading state live
 * in the search controller, which the show methods and stopSearch change. A chosen result is
 * resolved in the scope and emitted with the focus read after resolving, so collectors of
 * selectedResult know which slot to fill. From init on, the location bias is pushed to the
 * controller as it changes.
 */
package co.brivarix.ui.route.viewmodels

import androidx.annotation.StringRes
import co.brivarix.R
import co.brivarix.ui.map.PlanRouteMarkers
import co.brivarix.ui.route.viewmodels.data.SearchFocus
import co.brivarix.ui.route.viewmodels.data.SelectedSearchResult
import co.brivarix.ui.search.SearchResultViewModel
import co.brivarix.ui.search.SearchResultsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.Coordinate2 as AnyCoordinate
import unnamed.ContentSpec
import unnamed.DestinationRepository
import unnamed.StateSource
import unnamed.Waypoint2
import unnamed.DistanceFormatter
import unnamed.DistanceProvider
import unnamed.Onboarding
import unnamed.RoutePlannerHost
import unnamed.SearchState as SearchController
import unnamed.SearchHint
import unnamed.SearchSuggestionItem
import unnamed.Waypoint4 as Waypoint

class PlanRouteSearchViewModel(
	private val routePlanner:RoutePlannerHost,
	private val searchController:SearchController,
	private val locationProvider:StateSource,
	private val distanceFormatter:DistanceFormatter,
	private val destinationRepository:DestinationRepository,
	private val onboarding:Onboarding,
	private val scope:CoroutineScope
) : SearchResultsViewModel {

	/**
	 * Starts on AddStop, so before any show call the hint asks for a destination and the icon is
	 * the end marker.
	 */
	private val _searchFocus = MutableStateFlow<SearchFocus>(SearchFocus.AddStop.INSTANCE)
	// Prefer the planned start point, falling back to the device location
	private val searchLocationBias: Flow<AnyCoordinate> = routePlanner.routePlanState.map { it.origin }.distinctUntilChanged().combine(locationProvider.location().map { Waypoint2(it.latitude, it.longitude, null) }) { userStartLocation, currentLocation ->
		userStartLocation ?: currentLocation
	}.distinctUntilChanged()
	/**
	 * With no replay, a selection emitted while nothing collects is not kept for later collectors.
	 */
	private val _selectedResult = MutableSharedFlow<SelectedSearchResult>()
	init {
		searchController.isLoading.value = true
		scope.launch {
			// Runs until the scope is cancelled; each distinct bias is passed on to the
			// controller.
			searchLocationBias.collect(searchController::setSearchLocationBias)
		}
	}

	private var searchFocus: SearchFocus
		get() = _searchFocus.value
		set(value) {
			_searchFocus.value = value
		}

	/**
	 * Numbers are one-based: Via(0) shows "1", Via(2) shows "3"; every other focus shows an empty
	 * label.
	 */
	val iconWaypointNumber: Flow<String> get() = _searchFocus.map {
		when (it) {
			is SearchFocus.Via -> (it.waypointIndex + 1).toString()
			else -> ""
		}
	}.distinctUntilChanged()

	override val resultsFlow get() = searchController.items

	override val isSearchActiveFlow get() = searchController.isRefreshing

	override val selectedCategoryFlow get() = searchController.selectedItem

	val selectedResult: Flow<SelectedSearchResult> get() = _selectedResult

	val isSearchActive get() = searchController.isRefreshing.value

	val searchHintObservable get() = _searchFocus.flatMapLatest {
		hint(it)
	}.distinctUntilChanged()

	val searchIconObservable get() = _searchFocus.map {
		when (it) {
			SearchFocus.Start.INSTANCE -> R.drawable.ic_waypoint_start
			is SearchFocus.Via -> PlanRouteMarkers.marker(it.waypointIndex)
			else -> R.drawable.ic_waypoint_end // AddStop, End
		}
	}.distinctUntilChanged()
	
	/**
	 * Start, Via and End follow routePlanState, so the hint changes when the plan does;
	 * flatMapLatest drops the previous inner location stream on each new plan.
	 */
	private fun hint(searchFocus: SearchFocus): Flow<SearchHint> = when (searchFocus) {
		SearchFocus.Start.INSTANCE -> routePlanner.routePlanState.flatMapLatest {
			hint(it.origin, R.string.plan_route_choose_start)
		}
		is SearchFocus.Via ->
			routePlanner.routePlanState.flatMapLatest {
				// getOrNull gives the label-only hint instead of throwing when the index is past
				// the list, e.g. index 3 with two waypoints.
				hint(it.waypoints.getOrNull(searchFocus.waypointIndex), R.string.waypoint_controls_add_stop)
			}
		SearchFocus.End.INSTANCE -> routePlanner.routePlanState.flatMapLatest {
			// The destination is taken as the last entry of waypoints.
			hint(it.waypoints.lastOrNull(), R.string.plan_route_choose_destination)
		}
		else -> flowOf(SearchHint(R.string.plan_route_choose_destination)) // AddStop
	}


	private fun hint(waypoint: Waypoint?, @StringRes waypointLabelResource: Int): Flow<SearchHint> {
		// An empty slot shows only its label; a filled slot's hint is rebuilt on each location
		// update.
		waypoint ?: return flowOf(SearchHint(waypointLabelResource))
		return locationProvider.location().map { location ->
			SearchHint(waypoint, location)
		}
	}

	override fun onCategorySelected(item: ContentSpec) {
		searchController.apply {
			// The cast throws if the item is not a SearchSuggestionItem; the query is set before
			// the selected item.
			query.value = (item as SearchSuggestionItem).suggestion.c
			selectedItem.value = item
		}
	}

	override fun onSearchResultSelected(result: DistanceProvider) {
		scope.launch {
			// A null resolve emits nothing; the first flag is true only when the result is neither
			// a favourite nor recently searched.
			result.resolve()?.let { (searchResultLocation, routeResult)  ->
				val searchResultSelection = SelectedSearchResult(
					!(result.isFavourite() || result.isRecentlySearched()),
					searchResultLocation, routeResult, searchFocus
				)
				_selectedResult.emit(searchResultSelection)
			}
		}
		// Runs at once, without waiting for resolve to finish.
		stopSearch()
	}

	fun showStartSearch() {
		startSearch(SearchFocus.Start.INSTANCE)
	}

	fun showViaSearch(waypointIndex: Int) {
		startSearch(SearchFocus.Via(waypointIndex))
	}

	fun showEndSearch() {
		// Sets the onboarding flag on every destination search.
		onboarding.showEndHint.set(true)
		startSearch(SearchFocus.End.INSTANCE)
	}

	fun showAddStopSearch() {
		startSearch(SearchFocus.AddStop.INSTANCE)
	}

	fun setSearchQuery(query: String) {
		searchController.setQuery(query)
	}

	fun stopSearch() {
		searchController.apply {
			isRefreshing.value = false
			setQuery("")
			selectedItem.value = null
		}
	}

	override fun deleteSearchHistoryDestination(query: String) {
		destinationRepository.deleteDestination(query)
	}

	private fun startSearch(searchFocus: SearchFocus) {
		this.searchFocus = searchFocus
		searchController.apply {
			// The focus is changed even if a search is already running, so switching slots
			// mid-search only retargets it.
			if (!isRefreshing.value) {
				isRefreshing.value = true
			}
		}
	}

	override fun viewModel(result: DistanceProvider): SearchResultViewModel {
		// Every row shares the same bias stream, so it follows the planned origin or the device
		// location.
		return SearchResultViewModel(result,searchLocationBias,distanceFormatter)
	}

	fun dispose() {
		// Cancels only the controller's scope; the scope passed to this class is left running.
		searchController.scope.cancel()
	}

}
