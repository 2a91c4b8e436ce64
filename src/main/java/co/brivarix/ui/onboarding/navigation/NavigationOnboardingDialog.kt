/*
 * Shows a full-screen navigation onboarding dialog whose pages and buttons are driven by
 * NavigationOnboardingViewModel. NavigationOnboardingDialog starts the view model when it enters
 * composition, stops it on disposal, and collects its flows into state that it passes down to
 * NavigationOnboardingContent. The content hosts a pager that cannot be swiped, so pages change
 * only through the back and next buttons. Every page change is reported back to the view model
 * with setPosition. Finishing the last page and dismissing both call onCompleted before the
 * caller's onDismiss.
 */
package co.brivarix.ui.onboarding.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import co.brivarix.R
import co.brivarix.ui.Intents
import co.brivarix.ui.common.dialogs.BeelineFullScreenDialog
import co.brivarix.ui.common.views.buttons.DismissButton
import co.brivarix.ui.common.views.buttons.SmallRoundedButton
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.launch
import co.brivarix.beelinedevice.BeelineDevice.UiOrientation

@Composable
fun NavigationOnboardingDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NavigationOnboardingViewModel = viewModel(),
) {
    // Keyed on Unit, so start runs once per entry into composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // Pairs with start above: stop runs when the dialog leaves composition, including when
    // onDismiss removes it.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.stop()
        }
    }

    // These initial values apply until each flow first emits: the label is "next", the dismiss and
    // back buttons are hidden, and the next button is disabled with no chevron.
    val nextButtonText by viewModel.getNextButtonTextFlow().collectAsState(initial = R.string.next)
    val showDismissButton by viewModel.getShowDismissButtonFlow().collectAsState(initial = false)
    val showBackButton by viewModel.getShowBackButtonFlow().collectAsState(initial = false)
    val isNextButtonEnabled by viewModel.isNextButtonEnabledFlow().collectAsState(initial = false)
    val showNextButtonChevron by viewModel.getShowNextButtonChevronFlow().collectAsState(initial = false)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // A dismiss request from the dialog itself takes the same path as the dismiss button, so
    // onboarding is marked completed in both cases.
    BeelineFullScreenDialog(
        onDismissRequest = { onDismissClicked(viewModel, onDismiss) },
        modifier = modifier,
        false,
        false,
    ) {
        NavigationOnboardingContent(
            model = viewModel,
            onDismiss = onDismiss,
            showDismissButton = showDismissButton,
            context = context,
            scope = scope,
            showBackButton = showBackButton,
            nextButtonText = nextButtonText,
            showNextButtonChevron = showNextButtonChevron,
            isNextButtonEnabled = isNextButtonEnabled
        )
    }
}

@Composable
private fun NavigationOnboardingContent(
    model: NavigationOnboardingViewModel,
    onDismiss: () -> Unit,
    showDismissButton: Boolean,
    context: android.content.Context,
    scope: kotlinx.coroutines.CoroutineScope,
    showBackButton: Boolean,
    nextButtonText: Int,
    showNextButtonChevron: Boolean,
    isNextButtonEnabled: Boolean
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(BeelineTheme.dimensions.spacingM)
    ) {
        // The page count is read through a lambda whenever the pager needs it, rather than being
        // fixed once when the state is remembered.
        val pagerState = rememberPagerState(pageCount = { model.getOnboardingScreenCount() })

        // Keeps the view model's position in step with the current page
        LaunchedEffect(pagerState.currentPage) {
            // Relaunches each time currentPage changes, including page 0 on first composition.
            model.setPosition(pagerState.currentPage)
        }

        // Title and dismiss button
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.navigation_onboarding_title),
                color = BeelineTheme.colors.beelineDarkGrey,
                style = BeelineTheme.typography.bodySubheadLeft
            )
            // When the dismiss button is hidden, a weighted spacer takes its place in the row.
            if (showDismissButton) {
                DismissButton(onClick = { onDismissClicked(model, onDismiss) })
            } else {
                Spacer(Modifier.weight(1f))
            }
        }

        // User scrolling is disabled, so the only page moves are those made by
        // scrollToPreviousPage and onNextClicked.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = BeelineTheme.dimensions.spacingM),
            userScrollEnabled = false
        ) { page ->
            OnboardingPage(
                model = model,
                context = context,
                pagerState = pagerState,
                page = page
            )
        }

        // Bottom button area (back, next)
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (showBackButton) {
                SmallRoundedButton(
                    text = R.string.back,
                    leadingIconRes = R.drawable.ic_arrow_left,
                    onClick = { scrollToPreviousPage(pagerState, scope) }
                )
            } else {
                // When back is hidden, this spacer and the next one share the free width, which
                // keeps the next button at the right edge.
                Spacer(Modifier.weight(1f))
            }
            Spacer(Modifier.weight(1f))
            // The click handler decides between advancing and finishing, so this button also
            // closes the dialog on the last screen.
            SmallRoundedButton(
                text = nextButtonText,
                trailingIconRes = if (showNextButtonChevron) R.drawable.ic_arrow_right else null,
                backgroundColor = BeelineTheme.colors.beelineYellow,
                enabled = isNextButtonEnabled,
                onClick = { onNextClicked(model, onDismiss, scope, pagerState) },
            )
        }
        Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingM))
    }
}

@Composable
private fun OnboardingPage(
    model: NavigationOnboardingViewModel,
    context: android.content.Context,
    pagerState: PagerState,
    page: Int
) {
    // In orientation selection mode, page 0 is the orientation picker and later pages come from
    // getInstructionAt. Otherwise every page, including page 0, comes from getInstructionAt.
    if (model.getShowOrientationSelectionMode() && page == 0) {
        OrientationSelectionScreen(
            onSelect = { orientation -> setDeviceOrientation(model, orientation) },
            onVideoClick = { openShortsVideo(context) }
        )
    } else {
        val instruction = model.getInstructionAt(page)
        // If getInstructionAt returns null, the page is left empty.
        instruction?.let {
            // The animation plays only on the current page, so a page that is composed during a
            // scroll but is not current does not play it.
            NavigationInstructionScreen(
                instruction = it,
                shouldPlayAnimation = page == pagerState.currentPage
            )
        }
    }
}

/**
 * Starts an activity for a fixed video link, built through Intents.
 */
private fun openShortsVideo(context: android.content.Context) {
    val videoUrl = "https://youtube.com/shorts/Hur8HyITnvU"
    context.startActivity(Intents.INSTANCE.openUri(videoUrl))
}

private fun setDeviceOrientation(
    model: NavigationOnboardingViewModel,
    orientation: UiOrientation
) {
    model.setDeviceUiOrientation(orientation)
}

private fun scrollToPreviousPage(pagerState: PagerState, scope: kotlinx.coroutines.CoroutineScope) {
    // On page 0 the click does nothing. From page 2, it animates to page 1, and the LaunchedEffect
    // above then reports 1 to the view model.
    if (pagerState.currentPage > 0) {
        scope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
        }
    }
}

private fun onNextClicked(
    model: NavigationOnboardingViewModel,
    onDismiss: () -> Unit,
    scope: kotlinx.coroutines.CoroutineScope,
    pagerState: PagerState
) {
    // The view model decides when the last screen is reached. Otherwise the pager animates to
    // currentPage + 1, and setPosition follows once currentPage changes.
    if (model.isOnLastScreen()) {
        model.onCompleted()
        onDismiss()
    } else {
        // Launched in the composition's scope, so the animation is cancelled if the dialog leaves
        // composition.
        scope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}

private fun onDismissClicked(model: NavigationOnboardingViewModel, onDismiss: () -> Unit) {
    // Same order as the last-screen path: completion is recorded before the caller's dismiss runs.
    model.onCompleted()
    onDismiss()
}
