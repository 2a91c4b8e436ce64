package co.brivarix.ui.common.gpx

import android.net.Uri

/**
 * What the GPX export shows: the progress card while a file is made, the error of a failed export
 * and the confirmation of a file saved to [gpxDownloadConfirmation] (GpxExportViewModel.uiState).
 */
data class GpxExportUiState(
    val isGpxExportProgressVisible: Boolean = false,
    val gpxDownloadError: GpxIndicatorViewModel.GpxError? = null,
    val gpxDownloadConfirmation: Uri? = null,
)
