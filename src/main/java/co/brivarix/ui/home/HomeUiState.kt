package co.brivarix.ui.home

import co.brivarix.ui.common.gpx.GpxExportUiState
import co.brivarix.ui.home.usecases.HomeContentUiState
import co.brivarix.ui.home.usecases.HomeHeaderUiState
import co.brivarix.ui.home.usecases.HomeNotificationUiState

/**
 * Everything the home screen shows, one part per source HomeViewModel combines: the header, the
 * notification list, the content list, the GPX export progress and the overlays (dialogs and
 * sheets). The no-argument instance is the state before the sources have emitted.
 */
data class HomeUiState(
    val header: HomeHeaderUiState = HomeHeaderUiState(),
    val notification: HomeNotificationUiState = HomeNotificationUiState(),
    val content: HomeContentUiState = HomeContentUiState(),
    val gpxExport: GpxExportUiState = GpxExportUiState(),
    val overlay: HomeOverlayUiState = HomeOverlayUiState(),
)
