/*
 * Builds the ride control bar: a fixed options button followed by five slots, each shown or hidden
 * by its own flag in the recording view model's UI state. Every slot wraps one button in the same
 * 300 ms fade-and-width animation. StartRecordingButton calls startRide, StopRecordingButton
 * pauseRide, FinishButton stopRide and ResumeRecordingButton resumeRide directly, while options
 * and edit-route go to the caller's callbacks. All buttons are 56 dp tall, so the row keeps one
 * height as slots come and go.
 */
package co.brivarix.ui.common.views.riding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.riding.RideRecordingViewModel
import co.brivarix.ui.common.views.buttons.CircularIconButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme

/*
 * The ride controls (the Kotlin form of the decompiled RideControlsKt.java): the options button,
 * then the edit-route, start, pause, finish and resume buttons, each fading and growing in or out
 * as the recording UI state shows or hides it. Their resources are named by number, as the code
 * has them.
 */

@Composable
fun RideControls(
    model: RideRecordingViewModel,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onOptionsClick: () -> Unit = {},
    onEditRouteClick: () -> Unit = {},
) {
    // collectAsState recomposes the row on each new UI state, so every slot reads its flag fresh;
    // the flags are read independently, so any mix of buttons can be on screen at once.
    val uiState by model.uiState.collectAsState()
    Row(modifier, Arrangement.spacedBy(BeelineTheme.dimensions.spacingM), Alignment.CenterVertically) {
        OptionsButton(onOptionsClick)
        // The edit-route and start slots share the width left; the others take their content's.
        AnimatedVisibilityRow(uiState.isEditRouteButtonVisible, Modifier.weight(1f)) {
            // Here visible only picks between two label resources; it never hides the button,
            // which the state flag does. animateContentSize eases the width change over 300 ms
            // when the label's length changes.
            EditRouteButton(visible, onEditRouteClick, Modifier.fillMaxWidth().animateContentSize(tween(300)))
        }
        // The start slot has the same weight as the edit-route slot, so when both show they split
        // the free width equally, e.g. 300 dp left after the options button and spacing gives 150
        // dp each.
        AnimatedVisibilityRow(uiState.isStartButtonVisible, Modifier.weight(1f)) { StartRecordingButton(model::startRide) }
        AnimatedVisibilityRow(uiState.isPauseButtonVisible) { StopRecordingButton(model::pauseRide) }
        AnimatedVisibilityRow(uiState.isStopButtonVisible) { FinishButton(model::stopRide) }
        AnimatedVisibilityRow(uiState.isResumeButtonVisible) { ResumeRecordingButton(model::resumeRide) }
    }
}

/**
 * Fades the slot and grows its width from the centre together over 300 ms, reversing both on exit;
 * the RowScope receiver is what lets callers pass weight modifiers.
 */
@Composable
private fun RowScope.AnimatedVisibilityRow(visible: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible,
        modifier,
        enter = fadeIn(tween(300)) + expandHorizontally(tween(300), Alignment.CenterHorizontally),
        exit = fadeOut(tween(300)) + shrinkHorizontally(tween(300), Alignment.CenterHorizontally),
    ) { content() }
}

/** The 56 dp text button whose label follows [visible]. */
@Composable
private fun EditRouteButton(visible: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    RoundedTextButton(
        modifier.height(56.dp), onClick = onClick, elevation = 0.dp, backgroundColor = BeelineTheme.colors.beelineDarkGrey,
        text = stringResource(if (visible) 2132018110 else 2132018103), leadingIconRes = 2131231079,
        textStyle = BeelineTheme.typography.h4Left, textColor = BeelineTheme.colors.white, autoSizeText = false,
    )
}

@Composable
private fun StartRecordingButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Unlike the round icon buttons, start carries a text label and the ride-track icon, drawn in
    // black on yellow.
    RoundedTextButton(
        modifier.height(56.dp), onClick = onClick, elevation = 0.dp, backgroundColor = BeelineTheme.colors.beelineYellow,
        contentColor = BeelineTheme.colors.beelineBlack, text = stringResource(2132017603), leadingIconRes = R.drawable.ic_track_ride,
        textStyle = BeelineTheme.typography.h4Left,
    )
}

@Composable
private fun StopRecordingButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Receives pauseRide from RideControls and shows it as a steel-coloured icon button.
    RideActionButton(BeelineTheme.colors.beelineSteel, 2131231111, modifier, onClick = onClick)
}

@Composable
private fun FinishButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    RideActionButton(BeelineTheme.colors.errorRed, 2131231020, modifier, onClick = onClick)
}

@Composable
private fun ResumeRecordingButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    RideActionButton(BeelineTheme.colors.lightGreen, 2131231085, modifier, onClick = onClick)
}

@Composable
private fun OptionsButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The only action button that passes a tint: its icon is drawn white over dark grey, while the
    // others keep the drawable's own colours.
    RideActionButton(BeelineTheme.colors.beelineDarkGrey, 2131231348, modifier, ColorFilter.tint(BeelineTheme.colors.white), onClick)
}

/** The 56 dp round icon button on [bgColor]. */
@Composable
private fun RideActionButton(
    bgColor: Color,
    iconRes: Int,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    onClick: () -> Unit = {},
) {
    // All round buttons share this 56 dp flat square with the theme's medium shape, differing only
    // in colour, icon and tint.
    CircularIconButton(
        onClick, iconRes, modifier.size(56.dp), elevation = 0.dp, backgroundColor = bgColor,
        colorFilter = colorFilter, shape = BeelineTheme.shapes.medium,
    )
}
