/*
 * Shows a two-page onboarding screen built with Compose, hosted in a fragment whose view is a
 * ComposeView. The screen collects the view model's uiState and reacts to it: the close flag
 * triggers dismiss, and the ordinal of the current screen sets the page the pager scrolls to. Back
 * and next clicks go only to the view model, so the buttons never scroll the pager directly; the
 * pager follows the state the view model emits. On each start the fragment calls
 * makeDialogFullScreen after the superclass has run.
 */
package co.brivarix.ui.roadrating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import co.brivarix.ui.common.views.buttons.DismissButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoadRatingFragment : Hilt_RoadRatingFragment() {

    /**
     * Created lazily through the viewModels delegate and scoped to this fragment, so every
     * composable here reads and writes the same instance.
     */
    private val viewModel by viewModels<RoadRatingViewModel>()

    @Composable
    private fun RoadRatingOnboardingScreen() {

        // The page count is fixed at 2, and the ordinal of uiState.currentScreen is used as the
        // page index, so the screen values are expected to map onto these two pages.
        val pagerState = rememberPagerState(pageCount = { 2 })

        val uiState by viewModel.uiState.collectAsState()

        // Keyed on the flag, so the effect runs again only when close changes; recompositions with
        // close still true do not call dismiss again.
        LaunchedEffect(uiState.close) {
            if (uiState.close) dismiss()
        }

        // Runs only when currentScreen changes, so a change from ordinal 0 to 1 animates once to
        // the second page, and recompositions with the same screen do not scroll.
        LaunchedEffect(uiState.currentScreen) {
            pagerState.animateScrollToPage(uiState.currentScreen.ordinal)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BeelineTheme.colors.backgroundPaper)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(BeelineTheme.dimensions.spacingM)
            ) {
                TopButtons(
                    modifier = Modifier.fillMaxWidth()
                )
                // weight(1f) gives the pager all the height left between the top row and the
                // bottom row.
                MainContent(
                    pagerState = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(vertical = BeelineTheme.dimensions.spacingM)
                )
                BottomButtons(
                    modifier = Modifier.fillMaxWidth(),
                    backVisible = uiState.isBackVisible,
                    finishVisible = uiState.isFinishVisible,
                    onBack = viewModel::onBackClick,
                    onNext = viewModel::onNextClick
                )
            }
        }
    }

    @Composable
    private fun TopButtons(modifier: Modifier = Modifier) {
        Row(
            modifier = modifier
        ) {
            // The weighted spacer takes the free width, which pushes the dismiss button to the end
            // of the row.
            Spacer(Modifier.weight(1f))
            // Closes the fragment directly, without going through the view model.
            DismissButton(
                Modifier.padding(start = BeelineTheme.dimensions.spacingM),
                this@RoadRatingFragment::dismiss
            )
        }
    }

    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    private fun MainContent(
        pagerState: PagerState,
        modifier: Modifier = Modifier,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier
        ) {
        }
    }

    @Composable
    private fun BottomButtons(
        modifier: Modifier = Modifier,
        backVisible: Boolean = false,
        finishVisible: Boolean = false,
        onBack: () -> Unit = { /* no-op */ },
        onNext: () -> Unit = { /* no-op */ },
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            if (backVisible) {
                RoundedTextButton(
                    onClick = onBack,
                    text = stringResource(2132082772),
                    startIcon = 2131230865
                )
            } else {
                // Keeps the next button at the end of the row
                Spacer(Modifier)
            }
            // onNext is the same handler whether or not finishVisible is set; only the label
            // changes, so the view model decides what a click does on the last page.
            RoundedTextButton(
                onClick = onNext,
                backgroundColor = BeelineTheme.colors.beelineYellow,
                text = stringResource(if (finishVisible) 2132083411 else 2132083402),
                endIcon = 2131230866
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the
            // composition follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BeelineTheme {
                    RoadRatingOnboardingScreen()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        makeDialogFullScreen()
    }
}
