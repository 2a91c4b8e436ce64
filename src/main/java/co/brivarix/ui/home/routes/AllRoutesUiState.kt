/*
 * Immutable screen state for the route list, combining category, filtered data, search query, GPX
 * export and overlay state.
 */
package co.brivarix.ui.home.routes

import co.brivarix.ui.common.gpx.GpxExportUiState
import co.brivarix.ui.home.HomeOverlayUiState
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults render an empty route list before any content loads.
 */
data class AllRoutesUiState(
    val allRoutes: AllRoutes = AllRoutes.ROUTE,
    val routesData: AllRoutesData = AllRoutesData.Routes(items = persistentListOf()),
    val searchQuery: String = "",
    val gpxExportUiState: GpxExportUiState = GpxExportUiState(),
    val overlayUiState: HomeOverlayUiState = HomeOverlayUiState(),
)
