/*
 * Fills the home LazyColumn's scope with the content sections. homeContentList takes each part of
 * HomeContentUiState to a section builder and wraps the builders' plain callbacks into HomeAction
 * values, so the rows never see the action types. Only the download retry passes through
 * untouched. places and trips share one shape: a header, then an empty row or item rows, then
 * view-all. integrationRoutes serves both Strava and Komoot with a title picker and an error flag.
 */
package co.brivarix.ui.home.components.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.home.actions.HomeAction
import co.brivarix.ui.home.routes.AllRoutes
import co.brivarix.ui.home.usecases.HomeContentUiState
import co.brivarix.ui.home.usecases.integration.HomeIntegrationRoutesUiState
import unnamed.Destination
import unnamed.Labelled

/*
 * The home list's content sections, written from the decompiled HomeContentListKt.java beside this
 * file (which stays out as its copy).
 */

/**
 * The sections in a fixed order: places, routes, Strava routes, Komoot routes, then an 80dp gap
 * so the last row can scroll clear of the buttons over the list.
 */
fun LazyListScope.homeContentList(
    state: HomeContentUiState,
    onAction: (HomeAction) -> Unit,
    onRetryRouteDownload: (String) -> Unit,
) {
    places(
        state.destinations,
        { onAction(HomeAction.Content.PlaceHeaderButton) },
        { onAction(HomeAction.Content.PlaceClick(it)) },
        { onAction(HomeAction.Content.PlaceActionButton(it)) },
        { onAction(HomeAction.Content.ViewAllClick(AllRoutes.PLACE)) },
    )
    trips(
        state.routes,
        { onAction(HomeAction.Content.RouteHeaderButton) },
        { onAction(HomeAction.Content.RouteClick(it)) },
        { onAction(HomeAction.Content.RouteActionButton(it)) },
        onRetryRouteDownload,
        { onAction(HomeAction.Content.ViewAllClick(AllRoutes.ROUTE)) },
    )
    // Strava and Komoot use the same builder; only the title, icon, state and action types differ,
    // and a click sends just the route's id.
    integrationRoutes(
        R.string.strava, R.drawable.ic_home_strava, state.stravaUiState, { it.name },
        { onAction(HomeAction.Content.StravaHeaderButton) },
        { onAction(HomeAction.Content.StravaRouteClick(it.id)) },
        { onAction(HomeAction.Content.StravaRouteError(it)) },
        { onAction(HomeAction.Content.ViewAllClick(AllRoutes.STRAVA)) },
    )
    integrationRoutes(
        R.string.komoot, R.drawable.ic_home_komoot, state.komootUiState, { it.name },
        { onAction(HomeAction.Content.KomootHeaderButton) },
        { onAction(HomeAction.Content.KomootRouteClick(it.id)) },
        { onAction(HomeAction.Content.KomootRouteError(it)) },
        { onAction(HomeAction.Content.ViewAllClick(AllRoutes.KOMOOT)) },
    )
    item { Spacer(Modifier.fillMaxWidth().height(80.dp)) }
}

/**
 * Nothing when the integration is hidden; else its header, the error row (its flag goes back to
 * [onErrorClick]), the placeholder row, one row per route and, when there are routes and no error
 * nor loading, the view-all row.
 */
private fun <ROUTE> LazyListScope.integrationRoutes(
    title: Int,
    icon: Int,
    state: HomeIntegrationRoutesUiState<ROUTE>,
    routeTitle: (ROUTE) -> String,
    onHeaderClick: () -> Unit,
    onRouteClick: (ROUTE) -> Unit,
    onErrorClick: (Boolean) -> Unit,
    onViewAllClick: () -> Unit,
) {
    // A hidden integration adds no items at all, not even its header.
    if (!state.isVisible) return
    // isLoading goes to the header here and also gates the view-all row below.
    item { HomeIntegrationHeaderItem(Modifier, title, icon, state.isLoading, onHeaderClick) }
    // The error is split into its message and its flag. Tapping the row sends the flag, which
    // handleHomeAction uses to choose between reconnecting and refreshing.
    state.error?.let { (message, isActivitySyncError) ->
        item {
            HomeNotificationItem(message.resolve(currentComposer), NotificationLevel.WARNING) {
                onErrorClick(isActivitySyncError)
            }
        }
    }
    // Nothing here keeps the placeholder, error and route rows apart; each shows whenever its part
    // of the state is present.
    state.placeholder?.let { placeholder -> item { HomeEmptyItem(title = placeholder.resolve(currentComposer)) } }
    // The key is the title followed by the route's hash code.
    items(state.routes, key = { "" + routeTitle(it) + (it?.hashCode() ?: 0) }) { route ->
        HomeRouteItem(routeTitle(route), Modifier, onClick = { onRouteClick(route) })
    }
    // For example, three routes with no error and a finished load show view-all. During a refresh,
    // with an error, or with no routes, it is left out.
    if (state.routes.isNotEmpty() && state.error == null && !state.isLoading) {
        item { ViewAllItem(onClick = onViewAllClick) }
    }
}

/** The header, then an empty row alone, or one row per place and the view-all row. */
private fun LazyListScope.places(
    destinations: List<Destination>,
    onHeaderClick: () -> Unit,
    onPlaceClick: (Destination) -> Unit,
    onPlaceActionButtonClick: (Destination) -> Unit,
    onViewAllClick: () -> Unit,
) {
    // The header's button carries the add label and icon and reports PlaceHeaderButton.
    item {
        HomeHeaderStaticButtonItem(
            Modifier, R.string.home_places, R.drawable.ic_home_places,
            R.string.home_places_add, R.drawable.ic_add, onHeaderClick,
        )
    }
    // An empty list gives the header plus one explanation row; the early return skips the view-all
    // row.
    if (destinations.isEmpty()) {
        item {
            HomeEmptyItem(
                title = stringResource(R.string.home_places_empty),
                subtitle = stringResource(R.string.home_places_empty_description),
            )
        }
        return
    }
    // Rows are keyed by place id, and Compose needs these keys to be unique across the whole list.
    // A place with no name shows a blank title.
    items(destinations, key = { it.id }) { destination ->
        HomeRouteItem(
            destination.name.orEmpty(),
            Modifier,
            onClick = { onPlaceClick(destination) },
            onActionClick = { onPlaceActionButtonClick(destination) },
        )
    }
    // With at least one place, view-all is always added, however few places there are.
    item { ViewAllItem(onClick = onViewAllClick) }
}

/**
 * The saved routes, shaped as places; a route without a name is shown as untitled, and a failed
 * download is tried again for its first route.
 */
private fun LazyListScope.trips(
    trips: List<Labelled>,
    onHeaderClick: () -> Unit,
    onRouteClick: (Labelled) -> Unit,
    onRouteActionButtonClick: (Labelled) -> Unit,
    onRetryRouteDownload: (String) -> Unit,
    onViewAllClick: () -> Unit,
) {
    // Same shape as places, but the header button shows the sort label and icon.
    item {
        HomeHeaderStaticButtonItem(
            Modifier, R.string.home_routes, R.drawable.ic_home_routes,
            R.string.sort, R.drawable.ic_sort, onHeaderClick,
        )
    }
    if (trips.isEmpty()) {
        item {
            HomeEmptyItem(
                title = stringResource(R.string.home_routes_empty),
                subtitle = stringResource(R.string.home_routes_empty_description),
            )
        }
        return
    }
    // A trip with no name shows the untitled string. onDownloadClick uses routeIds.first(), which
    // throws on an empty list, so a trip reaching this row needs at least one route id.
    items(trips, key = { it.id }) { trip ->
        HomeRouteItem(
            trip.name ?: stringResource(R.string.untitled_route),
            Modifier,
            trip.availability,
            onClick = { onRouteClick(trip) },
            onDownloadClick = { onRetryRouteDownload(trip.routeIds.first()) },
            onActionClick = { onRouteActionButtonClick(trip) },
        )
    }
    item { ViewAllItem(onClick = onViewAllClick) }
}
