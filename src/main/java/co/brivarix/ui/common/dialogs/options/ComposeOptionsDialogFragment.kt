/*
 * Base dialog fragment that hosts a Compose screen with a two-page pager: a main options page and
 * an optional sub page, switched by the view model's menu state. onCreateView builds a ComposeView
 * that collects the view model's UI state, sends system back either to dismiss or to the main
 * menu, renders Screen, and shows an account-creation bottom sheet when the state asks for it.
 * Screen collects isOnSubMenu to animate the pager and derives the title from the current page.
 * PlusMapTypeContent is a ready-made map type picker that puts the 3D option behind an account and
 * an active Plus subscription, otherwise opening a sign-up flow.
 */
package co.brivarix.ui.common.dialogs.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.brivarix.settings.Preference
import co.brivarix.ui.common.dialogs.BeelineDialogFragment
import co.brivarix.ui.common.dialogs.options.composables.OptionsDialogScreen
import co.brivarix.ui.common.dialogs.options.composables.RadioItemsOptions
import co.brivarix.ui.common.dialogs.options.map.MapTypeDialogFragmentDirections
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheet
import co.brivarix.ui.settings.SettingsFragmentDirections
import co.brivarix.ui.settings.preferences.OptionDataSource
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.toImmutableList
import unnamed.MapType
import unnamed.asString
import unnamed.PreferenceProperty
import unnamed.IntResource
import unnamed.StringInterface

/**
 * Compose based options dialog which you need to extend to create a compose options menu.
 * The dialog holds two pages in a pager: the main page shows `Content`, the sub page shows `PageContent`.
 * The pager switches pages when the view model moves between the main menu and the sub menu.
 *
 * To extend, make sure to:
 * 1. implement the `Content` composable method, ie what composable you want to display
 * 2. implement `title` to the id of the string res
 * 3. override `PageContent` and `pageTitle` when the dialog has a sub menu
 */
abstract class ComposeOptionsDialogFragment : BeelineDialogFragment() {

    /**
     * Fragment-scoped and shared by every composable here; showMainMenu and showSubMenu write menu
     * state into it, which comes back to the pager through isOnSubMenu.
     */
    val viewModel by viewModels<OptionsDialogViewModel>()
    @Composable
    abstract fun Content(modifier: Modifier)
    @get:StringRes
    abstract val title: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())

        view.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BeelineTheme {
                    val uiState by viewModel.uiState.collectAsState()

                    // On the sub menu, back returns to the main page instead of closing the
                    // dialog.
                    BackHandler {
                        when (viewModel.menuState) {
                            OptionsDialogViewModel.MenuState.MAIN -> dismiss()
                            OptionsDialogViewModel.MenuState.SUB -> showMainMenu()
                        }
                    }

                    Screen()

                    // Visibility follows uiState.showCreateAccountDialog; the dismiss callback
                    // clears that flag so the sheet does not reappear on the next recomposition.
                    CreateAccountModalBottomSheet(
                        uiState.showCreateAccountDialog,
                        { findNavController().navigate(SettingsFragmentDirections.signUp()) },
                        { viewModel.showCreateAccountDialog(false) },
                    )
                }
            }
        }

        return view
    }

    /**
     * Empty by default; it is shown on page 1, which the pager reaches only when isOnSubMenu emits
     * true.
     */
    @Composable
    open fun PageContent(modifier: Modifier) {
    }

    /**
     * Map type options selection.
     *
     * Gets the value being observed from the viewModel by the [OptionDataSource] (property),
     * any changes in user's selection change the property and hence change the value.
     * The 3D option is only listed when Plus is available or active.
     */
    @Composable
    fun PlusMapTypeContent(modifier: Modifier = Modifier) {
        // Looked up once and kept across recompositions; if the data source is not an
        // OptionDataSource, nothing is drawn.
        val source = remember {
            viewModel.preferenceViewModelFactory.viewModel(Preference.MapType).dataSource as? OptionDataSource
        }
        if (source != null) {
            val uiState by viewModel.uiState.collectAsState()
            // Seeded with the flow's current value so the first frame already shows the stored
            // selection.
            val selected by (source.property as PreferenceProperty).flow
                .collectAsState((source.property as PreferenceProperty).flow.value)
            val values by source.values.collectAsState(emptyList())

            // Recomputed only when the values or the Plus flag change; without Plus, a list such
            // as [Standard, ThreeDimensional] becomes [Standard], keeping the order of the
            // remaining entries.
            val filteredValues = remember(values, uiState.isPlusAvailableOrActive) {
                if (uiState.isPlusAvailableOrActive) {
                    values
                } else {
                    values.filterNot { it == MapType.ThreeDimensional }
                }
            }

            RadioItemsOptions(
                selected,
                filteredValues.toImmutableList(),
                { source.textHandler(it).asString() },
                modifier,
                iconProvider = { source.iconHandler?.invoke(it) },
                onItemSelected = { mapType ->
                    // 3D maps need an account and an active Plus subscription
                    if (mapType == MapType.ThreeDimensional) {
                        // Checks run in order: an anonymous user gets the account sheet; a
                        // signed-in user without active Plus is sent to sign-up; only with active
                        // Plus is 3D stored. In the first two cases the selection stays unchanged.
                        when {
                            uiState.isUserAnonymous -> {
                                viewModel.showCreateAccountDialog(true)
                            }
                            !uiState.isPlusActive -> {
                                showPlusSignUpScreen()
                            }
                            else -> (source.property as PreferenceProperty).set(mapType)
                        }
                    } else {
                        (source.property as PreferenceProperty).set(mapType)
                    }
                },
            )
        }
    }

    @Composable
    private fun Screen() {
        val showBackButton by viewModel.showBackButton.collectAsState(false)
        // Fixed at two pages: index 0 is the main menu, index 1 is the sub menu.
        val pagerState = rememberPagerState(pageCount = { 2 })
        val currentTitle by remember {
            derivedStateOf {
                // Re-evaluated whenever currentPage changes; pageTitle throws unless overridden,
                // so any subclass that reaches page 1 must override it.
                if (pagerState.currentPage == 0) IntResource(title) else pageTitle()
            }
        }

        // Keyed on Unit, so a single collector lives as long as the composition; true animates to
        // page 1, false to page 0.
        LaunchedEffect(Unit) {
            viewModel.isOnSubMenu.collect {
                pagerState.animateScrollToPage(if (it) 1 else 0)
            }
        }

        OptionsDialogScreen(
            title = currentTitle.asString(),
            showBack = showBackButton,
            onBack = { showMainMenu() },
            onClose = { dismiss() },
        ) {
            // User swiping is disabled, so only menu state moves the pager;
            // beyondViewportPageCount keeps the off-screen page composed.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                beyondViewportPageCount = 2,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
            ) { page ->
                if (page == 0) {
                    Content(Modifier)
                } else {
                    PageContent(Modifier.padding(vertical = BeelineTheme.dimensions.spacingM))
                }
            }
        }
    }

    /**
     * Throws IllegalStateException; this default is only safe while page 1 is never shown.
     */
    open fun pageTitle(): StringInterface = error("Not supported")

    fun close() {
        // Throws if the fragment has no dialog at the time of the call.
        dialog!!.dismiss()
    }

    open fun showMainMenu() {
        viewModel.setMenuState(OptionsDialogViewModel.MenuState.MAIN)
    }

    fun showSubMenu() {
        viewModel.setMenuState(OptionsDialogViewModel.MenuState.SUB)
    }

    private fun showPlusSignUpScreen() {
        // Records where the Plus request came from before leaving this dialog.
        viewModel.recordGetPlusSource()

        val nav = findNavController()

        val direction = MapTypeDialogFragmentDirections.plusSignUp().apply {
            // Adds a fixed source argument to the direction's bundle so the sign-up destination
            // can tell that the request came from the map type setting.
            arguments.putString("source", "SETTINGS_MAP_TYPE")
        }

        nav.navigate(direction)
    }

}
