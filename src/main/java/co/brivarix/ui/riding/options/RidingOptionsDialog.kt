/*
 * Shows the riding options in the shared options dialog with the route options title. It routes
 * tutorial choices to the caller's callbacks and internal actions to the riding options view
 * model, and every handled choice first calls onOptionSelected so the dialog can close.
 */
package co.brivarix.ui.riding.options

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialog
import co.brivarix.ui.common.dialogs.options.OptionsItem
import co.brivarix.ui.common.dialogs.options.TutorialOption
import kotlinx.collections.immutable.toImmutableList

/**
 * The riding options (the Kotlin form of the decompiled RidingOptionsDialogKt.java): each choice
 * first runs [onOptionSelected]; the tutorials open [onNavigation] or [onRoadRating], the internal
 * actions go to the view model.
 */
@Composable
fun RidingOptionsDialog(
    onOptionSelected: () -> Unit,
    onNavigation: () -> Unit,
    onRoadRating: () -> Unit,
    viewModel: RidingOptionsViewModel = hiltViewModel(),
) {
    // The list is read from the view model and copied once per view model instance, so later
    // recompositions reuse the same immutable list.
    val options = remember(viewModel) { viewModel.options.toImmutableList() }
    // onOptionSelected is also passed to the dialog on its own, alongside the two choice handlers.
    BasicComposeOptionsDialog(
        R.string.route_options_title,
        options,
        onOptionSelected,
        { option ->
            when (option) {
                // Closing comes first, so the caller's options dialog is gone before the
                // onboarding dialog opens. Other tutorial options do nothing, not even close.
                TutorialOption.Navigation -> { onOptionSelected(); onNavigation() }
                TutorialOption.RoadRating -> { onOptionSelected(); onRoadRating() }
                else -> Unit
            }
        },
        { option ->
            onOptionSelected()
            // For actions the close runs before the branch, so every action closes the dialog.
            when (option) {
                // The three internal actions each hand off to the view model: a parameters dialog,
                // a location-simulation toggle or a speed dialog.
                OptionsItem.ActionOption.InternalDeviceParameters -> viewModel.showDeviceCustomParametersDialog(true)
                OptionsItem.ActionOption.InternalToggleEmulator -> viewModel.toggleSimulatingLocations()
                OptionsItem.ActionOption.InternalSetEmulatorSpeed -> viewModel.showSetEmulatorSpeedDialog(true)
            }
        },
    )
}
