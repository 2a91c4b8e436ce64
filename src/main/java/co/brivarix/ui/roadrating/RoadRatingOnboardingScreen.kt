/*
 * Shows the Road Rating onboarding as a full-screen dialog with a horizontal pager and close, back
 * and next or done buttons. RoadRatingOnboardingRoute collects the view model's UI state and
 * resets the view model once on entry. It also forwards button clicks to the view model together
 * with the caller's exit callback. RoadRatingOnboardingScreen turns state.currentScreen into a
 * pager position, and MainContent picks each page's content by matching its index to
 * RoadRatingScreen ordinals.
 */
package co.brivarix.ui.roadrating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.ui.common.dialogs.BeelineFullScreenDialog
import co.brivarix.ui.common.views.buttons.DismissButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme

@Composable
private fun BottomButtons(
    modifier: Modifier = Modifier,
    backVisible: Boolean = false,
    finishVisible: Boolean = false,
    onBackClick: () -> Unit = {},
    onFinishClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        if (backVisible) {
            RoundedTextButton(
                onClick = onBackClick,
                text = stringResource(R.string.back),
                leadingIconRes = R.drawable.ic_arrow_left,
            )
        } else {
            // The empty Spacer stands in for the back button so the row keeps two children; with
            // only one child, SpaceBetween would put the next button at the start instead of the
            // end.
            Spacer(modifier = Modifier)
        }
        // One button serves as both Next and Done and always calls onFinishClick; only its label
        // changes with finishVisible.
        RoundedTextButton(
            onClick = onFinishClick,
            text =
                stringResource(
                    if (finishVisible) R.string.done else R.string.next,
                ),
            backgroundColor = BeelineTheme.colors.beelineYellow,
            trailingIconRes = R.drawable.ic_arrow_right,
        )
    }
}

@Composable
private fun MainContent(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // The page count comes from the pagerState built in RoadRatingOnboardingScreen, which is the
    // number of RoadRatingScreen entries.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
    ) { page ->
        // Pages map to screens by enum ordinal; an index past the last entry shows nothing.
        when (page) {
            RoadRatingScreen.WHAT.ordinal -> RoadRatingOnboardingWhatScreen(Modifier.fillMaxSize())
            RoadRatingScreen.WHEN.ordinal -> RoadRatingOnboardingWhenScreen(Modifier.fillMaxSize())
        }
    }
}

/**
 * Entry point for Road Rating Onboarding as a Dialog.
 */
@Composable
fun RoadRatingOnboardingDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BeelineFullScreenDialog(
        onDismissRequest = onDismiss,
    ) {
        // The dialog's dismiss callback doubles as the route's exit callback, so leaving the flow
        // from inside closes the dialog.
        RoadRatingOnboardingRoute(
            onBackClick = onDismiss,
            modifier = modifier,
        )
    }
}

@Composable
fun RoadRatingOnboardingRoute(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RoadRatingViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()

    // Reset the view model state when this flow is entered
    LaunchedEffect(Unit) {
        // With the Unit key this runs once each time the route enters composition, not on every
        // recomposition.
        viewModel.reset()
    }

    RoadRatingOnboardingScreen(
        state = state,
        onClose = onBackClick,
        onBackClick = { viewModel.onBackClick(onBackClick) },
        onNextClick = { viewModel.onNextClick(onBackClick) },
        modifier = modifier,
    )
}

@Composable
private fun RoadRatingOnboardingScreen(
    state: RoadRatingUiState,
    onClose: () -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Screen page state
    val pagerState = rememberPagerState { RoadRatingScreen.entries.size }
    // The pager only follows the state. If currentScreen becomes WHEN, it animates to page 1.
    // Nothing here reports a swiped page back to the view model.
    LaunchedEffect(state.currentScreen) {
        pagerState.animateScrollToPage(state.currentScreen.ordinal)
    }
    // Screen content
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(BeelineTheme.dimensions.spacingM),
    ) {
        // Top buttons
        TopButtons(
            onClose = onClose,
            modifier = Modifier.fillMaxWidth(),
        )
        // Pager
        MainContent(
            pagerState = pagerState,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(vertical = BeelineTheme.dimensions.spacingM),
        )
        // Bottom buttons
        BottomButtons(
            modifier = Modifier.fillMaxWidth(),
            backVisible = state.isBackVisible,
            finishVisible = state.isFinishVisible,
            onBackClick = onBackClick,
            onFinishClick = onNextClick,
        )
    }
}

@Composable
private fun TopButtons(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        // The weighted spacer takes the free width, which pushes the dismiss button to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        DismissButton(
            modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingM),
            onClick = onClose,
        )
    }
}
