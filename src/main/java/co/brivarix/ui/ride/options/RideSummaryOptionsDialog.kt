/*
 * Builds the ride options menu on ComposeOptionsDialog, whose view model switches between the main
 * list and the share sub-menu. Every action goes to RideSummaryViewModel. The main list only sets
 * dialog flags there, and the three dialogs are shown from those flags in uiState rather than from
 * local state, so each dialog clears its own flag when it ends. Confirmed actions close the whole
 * menu through onDismissRequest after calling the view model, while cancelling a dialog leaves the
 * menu open. Route entries appear only while hasRoute is true, and until it first emits the menu
 * treats the ride as having no route.
 */
package co.brivarix.ui.ride.options

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.ui.common.dialogs.BeelineAlertDialog
import co.brivarix.ui.common.dialogs.options.ComposeOptionsDialog
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel
import co.brivarix.ui.common.dialogs.options.composables.ActionItem
import co.brivarix.ui.common.views.dialog.EditTextDialog
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState
import co.brivarix.ui.ride.RideSummaryViewModel
import unnamed.IntResource

// The Kotlin source of the decompiled RideSummaryOptionsDialogKt.java beside it (the copy built is this one).

/**
 * The ride's options: rename, save the route (when the ride has one), share (a page of its own: the
 * ride, and the route when there is one) and delete; each of rename, save and delete asks in a
 * dialog of its own first.
 */
@Composable
fun RideSummaryOptionsDialog(
    viewModel: RideSummaryViewModel,
    onDismissRequest: () -> Unit,
    optionsViewModel: OptionsDialogViewModel = hiltViewModel(),
) {
    ComposeOptionsDialog(
        R.string.ride_options_title,
        onDismissRequest,
        optionsDialogViewModel = optionsViewModel,
        subMenuTitle = { IntResource(R.string.share) },
        subMenuContent = { modifier ->
            val hasRoute by viewModel.hasRoute.collectAsState(false)
            Column(modifier) {
                // The menu closes before the share starts, so the share sheet is not under it.
                ActionItem(stringResource(R.string.share_ride), iconRes = R.drawable.ic_options_share_ride, onClick = {
                    onDismissRequest()
                    viewModel.shareRide()
                })
                if (hasRoute) {
                    ActionItem(stringResource(R.string.share_route), iconRes = R.drawable.ic_options_share_route, onClick = {
                        onDismissRequest()
                        viewModel.shareRoute()
                    })
                }
            }
        },
    ) { modifier ->
        val hasRoute by viewModel.hasRoute.collectAsState(false)
        // Reading uiState here means any change of a dialog flag recomposes this content and adds
        // or removes the matching dialog below the list.
        val uiState by viewModel.uiState.collectAsState()
        Column(modifier) {
            // Rename, save route and delete only raise a flag on the view model; the real work
            // runs when the matching dialog is confirmed.
            ActionItem(stringResource(R.string.rename), iconRes = R.drawable.ic_options_rename, onClick = { viewModel.showRenameDialog(true) })
            if (hasRoute) {
                ActionItem(stringResource(R.string.save_route), iconRes = R.drawable.ic_options_save_route, onClick = { viewModel.showSaveRouteDialog(true) })
            }
            // Share does nothing to the ride itself: it only sets the options view model's menu
            // state to SUB, and the share entries live in subMenuContent above.
            ActionItem(
                stringResource(R.string.share),
                iconRes = R.drawable.ic_options_share,
                showTrailingIcon = true,
                onClick = { optionsViewModel.setMenuState(OptionsDialogViewModel.MenuState.SUB) },
            )
            ActionItem(stringResource(R.string.delete_ride), iconRes = R.drawable.ic_options_delete, onClick = { viewModel.showDeleteRideDialog(true) })
        }
        // Each shows while its flag is set, outside the list.
        if (uiState.showSaveRouteDialog) SaveRouteDialog(viewModel, onDismissRequest)
        if (uiState.showRenameDialog) RenameDialog(viewModel, onDismissRequest)
        if (uiState.showDeleteRideDialog) DeleteRideConfirmationDialog(viewModel, onDismissRequest)
    }
}

/** Deleting hides the confirmation, deletes the ride and closes the options last. */
@Composable
private fun DeleteRideConfirmationDialog(viewModel: RideSummaryViewModel, onDismissRequest: () -> Unit) {
    // Dismissing from outside and cancelling both only clear the flag, so the ride is kept and the
    // options menu stays open.
    BeelineAlertDialog(
        { viewModel.showDeleteRideDialog(false) },
        title = R.string.delete,
        body = IntResource(R.string.delete_ride_message),
        confirmText = R.string.delete,
        cancelText = R.string.cancel,
        onConfirm = {
            viewModel.showDeleteRideDialog(false)
            viewModel.deleteRide()
            onDismissRequest()
        },
        onCancel = { viewModel.showDeleteRideDialog(false) },
    )
}

/** The ride's name to edit; an empty name is taken too. */
@Composable
private fun RenameDialog(viewModel: RideSummaryViewModel, onDismissRequest: () -> Unit) {
    // The ride's current name from screenUiState is passed as the field's starting text.
    val screenUiState by viewModel.screenUiState.collectAsState()
    EditTextDialog(
        EditTextDialogUiState(
            screenUiState.rideDetails.name,
            stringResource(R.string.ride_name_hint),
            stringResource(R.string.rename_ride),
            stringResource(R.string.rename_ride_confirm),
            true,
        ),
        { name ->
            viewModel.showRenameDialog(false)
            // A null result becomes an empty string, so renameRide always gets a String. As with
            // delete, the flag is cleared before the rename and the menu closes after it.
            viewModel.renameRide(name.orEmpty())
            onDismissRequest()
        },
        { viewModel.showRenameDialog(false) },
    )
}

/** A name for the ride's route, saved as a route. */
@Composable
private fun SaveRouteDialog(viewModel: RideSummaryViewModel, onDismissRequest: () -> Unit) {
    EditTextDialog(
        EditTextDialogUiState(
            placeholderText = stringResource(R.string.rename_route_hint),
            titleText = stringResource(R.string.save_route),
            buttonText = stringResource(R.string.save_route),
        ),
        { name ->
            viewModel.showSaveRouteDialog(false)
            // Unlike the rename dialog, no starting text is passed, only placeholder, title and
            // button texts. A null name is saved as an empty string, and the menu closes after the
            // save starts.
            viewModel.saveRoute(name.orEmpty())
            onDismissRequest()
        },
        { viewModel.showSaveRouteDialog(false) },
    )
}
