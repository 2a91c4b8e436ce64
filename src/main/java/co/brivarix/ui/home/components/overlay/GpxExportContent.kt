/*
 * Stacks the GPX export's progress, error and confirmation in one column, each from its own part
 * of GpxExportUiState, so any of them can show together in that order. Every interaction goes to
 * onAction as a HomeAction.Overlay.GpxExport action.
 */
package co.brivarix.ui.home.components.overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivarix.ui.common.gpx.GpxExportUiState
import co.brivarix.ui.common.gpx.GpxProgressCard
import co.brivarix.ui.common.gpx.GpxProgressType
import co.brivarix.ui.common.views.notifications.ShowThenHide
import co.brivarix.ui.home.actions.HomeAction
import co.brivarix.ui.ride.compose.ErrorNotification
import co.brivarix.ui.ride.compose.GpxExportCompleteNotification
import unnamed.asString

/**
 * The GPX export over the bottom of the home and all-routes lists (GpxExportContentKt.java is its
 * decompiled copy): the progress card while a file is made (its cancel stops the export), a failed
 * export's error and the saved file's confirmation, each shown for a while and then reported hidden;
 * a click on the confirmation reports the file.
 */
@Composable
fun GpxExportContent(
    gpxExportProgressState: GpxExportUiState,
    onAction: (HomeAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // The progress card depends only on the visibility flag, not on whether an error or a
        // confirmation is also set.
        if (gpxExportProgressState.isGpxExportProgressVisible) {
            // The card's cancel lambda sends GpxProgressCancel.
            GpxProgressCard(Modifier.fillMaxWidth(), GpxProgressType.Export) {
                onAction(HomeAction.Overlay.GpxExport.GpxProgressCancel)
            }
        }
        // Present only while the state holds an error, whose body is turned into text with
        // asString.
        gpxExportProgressState.gpxDownloadError?.let { error ->
            ShowThenHide(error, 0, { onAction(HomeAction.Overlay.GpxExport.GpxDownloadErrorHidden) }) {
                ErrorNotification(error.body.asString(), Modifier.fillMaxWidth())
            }
        }
        // The click action carries the same uri that this confirmation was shown for.
        gpxExportProgressState.gpxDownloadConfirmation?.let { uri ->
            ShowThenHide(uri, 5, { onAction(HomeAction.Overlay.GpxExport.GpxExportCompleteHidden) }) {
                GpxExportCompleteNotification(Modifier.fillMaxWidth()) {
                    onAction(HomeAction.Overlay.GpxExport.GpxExportCompleteClick(uri))
                }
            }
        }
    }
}
