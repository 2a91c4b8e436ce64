/*
 * Shows the ride recording controls by reading the view model's UI state and emitting one button
 * for each visibility flag that is set. Each button is bound to the matching view model action.
 * The four button composables hold no state and take only a click callback, so all behaviour lives
 * in the view model. RideControls adds no Row or Column, so the caller's layout decides how the
 * buttons are arranged.
 */
package co.brivarix.ui.common.views.compose.riding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivarix.R
import co.brivarix.ui.common.riding.RideRecodingUiState
import co.brivarix.ui.common.riding.RideRecordingViewModel
import co.brivarix.ui.common.views.compose.buttons.CircularIconButton
import co.brivarix.ui.common.views.compose.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme

@Composable
fun RideControls(viewModel: RideRecordingViewModel) {
    // The flow is collected only while the lifecycle is at least STARTED. Until the first
    // emission, a default-constructed RideRecodingUiState decides which buttons appear.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(RideRecodingUiState())
    // The flags are checked one by one, so zero, one or several buttons can be emitted in the same
    // pass.
    if (uiState.isStartButtonVisible) StartRecordingButton(viewModel::startRide)
    // This grey pause-icon button is the one wired to pauseRide; stopRide is wired to FinishButton
    // below.
    if (uiState.isPauseButtonVisible) StopRecordingButton(viewModel::pauseRide)
    if (uiState.isStopButtonVisible) FinishButton(viewModel::stopRide)
    if (uiState.isResumeButtonVisible) ResumeRecordingButton(viewModel::resumeRide)
}

@Composable
fun StartRecordingButton(onClick: () -> Unit) {
    RoundedTextButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        onClick = onClick,
        backgroundColor = BeelineTheme.colors.beelineYellow,
        textColor = BeelineTheme.colors.beelineBlack,
        text = stringResource(R.string.start_ride),
        iconId = R.drawable.ic_start_ride,
        textStyle = BeelineTheme.typography.h4Left
    )
}

@Composable
fun FinishButton(onClick: () -> Unit) {
    // The padding comes before size, so the circle stays 64dp and the spacingS gap is added
    // outside it on the end side.
    CircularIconButton(
        iconId = R.drawable.ic_finish_ride,
        onClick = onClick,
        modifier = Modifier
            .padding(end = BeelineTheme.dimensions.spacingS)
            .size(64.dp),
        backgroundColor = BeelineTheme.colors.errorRed
    )
}

@Composable
fun StopRecordingButton(onClick: () -> Unit) {
    CircularIconButton(
        iconId = R.drawable.ic_pause_ride,
        onClick = onClick,
        modifier = Modifier.size(64.dp),
        backgroundColor = BeelineTheme.colors.beelineSteel
    )
}

@Composable
fun ResumeRecordingButton(onClick: () -> Unit) {
    // The start padding mirrors FinishButton's end padding, leaving spacingS between the two
    // buttons when they sit side by side.
    CircularIconButton(
        iconId = R.drawable.ic_resume_ride,
        onClick = onClick,
        modifier = Modifier
            .padding(start = BeelineTheme.dimensions.spacingS)
            .size(64.dp),
        backgroundColor = BeelineTheme.colors.lightGreen
    )
}
