package co.brivarix.ui.ride

import co.brivarix.ui.common.gpx.GpxExportUiState

/**
 * The ride summary's overlays and dialogs: what happened to the ride (deleted, its route saved under
 * [routeSavedNotification], its rating taken), the review prompt, the upload errors shown as
 * snackbars, and which dialog of the options menu (save route, rename, delete) or the create-account
 * sheet is open.
 */
data class RideSummaryUiState(
    val rideDeleted: Boolean = false,
    val requestReview: Boolean = false,
    val stravaUploadError: String? = null,
    val komootUploadError: String? = null,
    val showCreateAccountDialog: Boolean = false,
    val isRatingCalloutVisible: Boolean = false,
    val isRatingConfirmationVisible: Boolean = false,
    val routeSavedNotification: String? = null,
    val showSaveRouteDialog: Boolean = false,
    val showRenameDialog: Boolean = false,
    val showDeleteRideDialog: Boolean = false,
)

/** The ride's Strava and Komoot upload buttons. */
data class RideUploadsUiState(
    val stravaUploadUiState: RideSummaryViewModel.RideUploadUiState = RideSummaryViewModel.RideUploadUiState.Hidden,
    val komootUploadUiState: RideSummaryViewModel.RideUploadUiState = RideSummaryViewModel.RideUploadUiState.Hidden,
)

/** The rating card: shown until the ride is rated; [fiveRating] is the rating given (1 to 5). */
data class RideFeedbackUiState(
    val isRatingCardVisible: Boolean = false,
    val fiveRating: Int? = null,
)

/** Everything the ride summary screen draws (RideSummaryViewModel.screenUiState). */
data class RideSummaryScreenUiState(
    val overlayUiState: RideSummaryUiState = RideSummaryUiState(),
    val rideDetails: RideSummaryViewModel.RideDetailsUiState = RideSummaryViewModel.RideDetailsUiState(),
    val uploadsUiState: RideUploadsUiState = RideUploadsUiState(),
    val feedbackUiState: RideFeedbackUiState = RideFeedbackUiState(),
    val gpxExportUiState: GpxExportUiState = GpxExportUiState(),
)
