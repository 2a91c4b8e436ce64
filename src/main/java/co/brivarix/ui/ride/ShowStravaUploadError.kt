/*
 * Shows a pending Strava upload error as an error-level snackbar, then tells the view model to
 * clear that error afterwards.
 */
package co.brivarix.ui.ride

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.common.views.snackbar.BeelineSnackbarVisuals

suspend inline fun RideSummaryFragment.showStravaUploadError(
  state: State<RideSummaryUiState>,
  hostState: SnackbarHostState
) {
  val uiState = state.value
  // When no error is set, the block is skipped and nothing suspends.
  uiState.stravaUploadError?.let { message ->
    hostState.showSnackbar(
      BeelineSnackbarVisuals(
        message = message,
        notificationLevel = NotificationLevel.ERROR
      )
    )
    // Runs only after showSnackbar returns at dismissal, so the error stays set while the snackbar
    // is visible.
    viewModel.acknowledgeStravaError()
  }
}
