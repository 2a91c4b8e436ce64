/*
 * Runs an options dialog with two pages: the main list of options and, once a setting is picked,
 * that setting's own selection page. The picked setting is kept in saveable local state, while the
 * view model's menu state decides which page shows. Both are set together when a setting is
 * clicked and cleared together on back. Tutorial and action clicks never change the page and go
 * straight to the caller's handlers.
 */
package co.brivarix.ui.common.dialogs.options

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import co.brivarix.settings.Preference
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsList
import co.brivarix.ui.settings.preference.SelectPreferenceScreen
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList
import unnamed.IntResource

// The Kotlin source of the decompiled BasicComposeOptionsDialogKt.java beside it (the copy built is this one).

/**
 * An options dialog of [options]: a setting opens its own page (its title above), a tutorial goes to
 * [handleTutorialOptionClick], an action to [handleActionOptionClick].
 */
@Composable
fun BasicComposeOptionsDialog(
    titleResId: Int,
    options: ImmutableList<OptionsItem>,
    onDismiss: () -> Unit,
    handleTutorialOptionClick: (TutorialOption) -> Unit,
    handleActionOptionClick: (OptionsItem.ActionOption) -> Unit = {},
    viewModel: OptionsDialogViewModel = hiltViewModel(),
) {
    // rememberSaveable keeps the picked setting across configuration changes so the sub page can
    // come back with it; null means the main list is showing.
    var selectedPreference by rememberSaveable { mutableStateOf<Preference?>(null) }
    // subMenuTitle yields null while no setting is picked, and otherwise the picked setting's
    // title taken from its preference view model.
    ComposeOptionsDialog(
        titleResId,
        onDismiss,
        optionsDialogViewModel = viewModel,
        subMenuTitle = { selectedPreference?.let { IntResource(viewModel.preferenceViewModelFactory.viewModel(it).titleResId) } },
        onBackPressed = {
            viewModel.setMenuState(OptionsDialogViewModel.MenuState.MAIN)
            selectedPreference = null
        },
        subMenuContent = { modifier ->
            selectedPreference?.let { preference ->
                val dataSource = remember(preference) { viewModel.preferenceViewModelFactory.viewModel(preference).dataSource }
                // The data source above is remembered per preference, so it is fetched again only
                // when a different setting is picked. This check then throws IllegalStateException
                // if the map type setting reaches this page.
                check(preference != Preference.MapType) { "MapType is not supported in this dialog, use MapTypeBottomSheet" }
                SelectPreferenceScreen(dataSource, modifier.padding(horizontal = BeelineTheme.dimensions.spacingM))
            }
        },
    ) { modifier ->
        OptionsItemsList(options, viewModel.preferenceViewModelFactory, modifier) { item ->
            when (item) {
                is OptionsItem.ActionOptionItem -> handleActionOptionClick(item.option)
                is OptionsItem.PreferenceOptionItem -> {
                    // Stored before the page turns, so the setting's page finds it.
                    selectedPreference = item.preference
                    viewModel.setMenuState(OptionsDialogViewModel.MenuState.SUB)
                }
                is OptionsItem.TutorialOptionItem -> handleTutorialOptionClick(item.tutorial)
            }
        }
    }
}
