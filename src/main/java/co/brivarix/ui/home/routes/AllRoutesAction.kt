/*
 * Closed set of actions from the all-routes screen, so a `when` over them can be exhaustive. Click
 * actions carry the clicked item, typed by source (Labelled, Route, KomootRoute, or Destination
 * for places); back, sort and refresh actions carry nothing.
 */
package co.brivarix.ui.home.routes

import unnamed.Destination
import unnamed.KomootRoute
import unnamed.Labelled
import unnamed.Route

sealed interface AllRoutesAction {
    /**
     * Plain objects here, unlike data objects, print the default class-and-hash toString.
     */
    object BackClick : AllRoutesAction
    data class PlaceClick(val destination: Destination) : AllRoutesAction
    data class RouteClick(val route: Labelled) : AllRoutesAction
    data class StravaRouteClick(val route: Route) : AllRoutesAction
    data class RouteActionClick(val route: Labelled) : AllRoutesAction
    data class PlaceActionClick(val destination: Destination) : AllRoutesAction
    object RoutesSortClick : AllRoutesAction
    object RefreshStravaRoutes : AllRoutesAction
    data class KomootRouteClick(val route: KomootRoute) : AllRoutesAction
    object RefreshKomootRoutes : AllRoutesAction
    /**
     * Names the route only by its id string.
     */
    data class RetryRouteDownload(val routeId: String) : AllRoutesAction
    data class SearchQueryChange(val query: String) : AllRoutesAction
}
