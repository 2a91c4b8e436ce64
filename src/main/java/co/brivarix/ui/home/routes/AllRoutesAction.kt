package co.brivarix.ui.home.routes

import jf.e_2
import s4.f_2
import x5.c_2
import x5.l_2

/**
 * Sealed so a when over these actions must cover every case. Object cases compare by identity
 * only, unlike data objects and classes, which compare and print by value.
 */
sealed interface AllRoutesAction {
    object BackClick : AllRoutesAction
    data class PlaceClick(val destination: c_2) : AllRoutesAction
    data class RouteClick(val route: l_2) : AllRoutesAction
    data class StravaRouteClick(val route: e_2) : AllRoutesAction
    data class RouteActionClick(val route: l_2) : AllRoutesAction
    data class PlaceActionClick(val destination: c_2) : AllRoutesAction
    object RoutesSortClick : AllRoutesAction
    object RefreshStravaRoutes : AllRoutesAction
    data class KomootRouteClick(val route: f_2) : AllRoutesAction
    object RefreshKomootRoutes : AllRoutesAction
}
