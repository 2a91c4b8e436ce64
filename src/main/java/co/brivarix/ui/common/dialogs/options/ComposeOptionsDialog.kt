/*
 * Shows a full-screen dialog with two pages, a main menu and a sub menu, switched by flows from
 * OptionsDialogViewModel. Emissions of isOnSubMenu scroll a horizontal pager to page 1 or 0, and
 * the title is derived from the current page. Back closes the dialog on the main menu and calls
 * onBackPressed on the sub menu. When the dialog leaves composition, the menu state is reset to
 * MAIN so the next opening starts on the main page.
 */
package co.brivarix.ui.common.dialogs.options

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import co.brivarix.ui.common.dialogs.options.composables.OptionsDialogScreen
import co.brivarix.ui.theme.BeelineTheme
import unnamed.IntResource
import unnamed.asString
import unnamed.ErrorMessage

/**
 * The default onBackPressed refers to the optionsDialogViewModel parameter, so it resets whichever
 * view model instance the caller passes, not only the Hilt one.
 */
@Composable
fun ComposeOptionsDialog(
    titleRes: Int,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    optionsDialogViewModel: OptionsDialogViewModel = hiltViewModel(),
    subMenuTitle: () -> ErrorMessage? = { null },
    onBackPressed: () -> Unit = {
        optionsDialogViewModel.setMenuState(OptionsDialogViewModel.MenuState.MAIN)
    },
    subMenuContent: @Composable (Modifier) -> Unit = {},
    mainContent: @Composable (Modifier) -> Unit,
) {

    // Keyed on Unit, this runs once and only its dispose step does work, because the view model's
    // state can outlive this dialog.
    DisposableEffect(Unit) {
        onDispose {
            optionsDialogViewModel.setMenuState(OptionsDialogViewModel.MenuState.MAIN)
        }
    }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        BackHandler {
            // The state is read when back is pressed rather than collected, so the handler sees
            // the current menu state.
            when (optionsDialogViewModel.getMenuState()) {
                OptionsDialogViewModel.MenuState.MAIN -> onDismissRequest()
                OptionsDialogViewModel.MenuState.SUB -> onBackPressed()
            }
        }
        // Starts as false until the view model's flow emits its first value.
        val showBack by optionsDialogViewModel
            .getShowBackButton()
            .collectAsState(initial = false)
        // The page count is fixed: page 0 holds the main content and page 1 the sub menu.
        val pagerState = rememberPagerState(pageCount = { 2 })

        // The main page shows the dialog title, the sub menu page its own title.
        val title by remember {
            derivedStateOf {
                // For example, once the pager settles on page 1, subMenuTitle() is called, and if
                // it returns null the screen gets an empty title.
                if (pagerState.currentPage == 0) IntResource(titleRes) else subMenuTitle()
            }
        }

        // This is the only place pages change, since user swiping is disabled; true animates to
        // page 1 and false to page 0.
        LaunchedEffect(Unit) {
            optionsDialogViewModel.isOnSubMenu().collect {
                pagerState.animateScrollToPage(
                    if (it) 1 else 0
                )
            }

        }
        // Full-size backdrop: a tap outside the content calls onDismissRequest, with no ripple
        // because indication is null.
        Box(
            modifier = modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismissRequest,
                ),
            contentAlignment = Alignment.Center,
        ) {
            OptionsDialogScreen(
                title = title?.asString() ?: "",
                // Consumes clicks so taps on the dialog itself don't dismiss it.
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
                showBackButton = showBack,
                onBackClick = onBackPressed,
                onCloseClick = onDismissRequest,
                content = {
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth(),
                        beyondViewportPageCount = 2,
                        verticalAlignment = Alignment.Top,
                        userScrollEnabled = false,
                    ) { page ->
                        if (page == 0) {
                            // With beyondViewportPageCount of 2, both pages stay composed, so the
                            // hidden page keeps its state while the other is shown.
                            mainContent(Modifier.fillMaxWidth())
                        } else {
                            subMenuContent(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = BeelineTheme.dimensions.spacingM)
                            )
                        }
                    }
                },
            )
        }
    }
}
