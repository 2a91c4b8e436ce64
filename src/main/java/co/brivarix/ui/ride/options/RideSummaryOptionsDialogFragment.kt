/*
 * Shows a two-level options sheet for a ride summary, built on a base dialog that shows the
 * Content list first and the PageContent list after showSubMenu. The main list offers rename, save
 * as route (only when the ride has a route), export and delete. Export switches to the sub-page,
 * where the user shares the ridden track or, when a route exists, the planned route. Every action
 * goes through RideSummaryViewModel, which is shared with the parent fragment, so the rename and
 * save-route dialog flags live in its uiState rather than in composition. Finishing actions hand
 * work to the view model and call close().
 */
package co.brivarix.ui.ride.options

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import co.brivarix.R
import co.brivarix.ui.common.dialogs.showDeleteConfirmation
import co.brivarix.ui.common.dialogs.options.composables.ActionItem
import co.brivarix.ui.common.views.dialog.EditTextDialog
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState
import co.brivarix.ui.ride.RideSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DeleteDialogType
import unnamed.ErrorMessage
import unnamed.IntResource

@AndroidEntryPoint
class RideSummaryOptionsDialogFragment : BaseOptionsDialogFragment() {

    /**
     * Scoped to the parent fragment, so this sheet reads and writes the same view model instance
     * as the ride summary screen; requireParentFragment throws if the dialog is not hosted as a
     * child fragment.
     */
    private val rideSummaryViewModel by viewModels<RideSummaryViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Heading of the export sub-page, which reuses the export item's label string.
     */
    override fun pageTitle(): ErrorMessage = IntResource(R.string.ride_summary__main_dialog_export_title)

    @get:StringRes
    override val title: Int = R.string.ride_summary__main_dialog_title

    @Composable
    override fun Content(modifier: Modifier) {

        // Starts as false until the flow emits, so the route-dependent item is hidden at first and
        // appears once a route is known.
        val hasRoute by rideSummaryViewModel.hasRoute.collectAsState(initial = false)
        // Its two dialog flags decide whether the edit dialogs below are composed.
        val uiState by rideSummaryViewModel.uiState.collectAsState()

        Column(modifier = modifier) {
            ActionItem(
                title = stringResource(R.string.ride_summary__main_dialog_rename),
                icon = R.drawable.ic_rename_24dp,
                onClick = { rideSummaryViewModel.showRenameDialog(true) },
            )
            if (hasRoute) {
                ActionItem(
                    title = stringResource(R.string.ride_summary__main_dialog_save_as_route),
                    icon = R.drawable.ic_route_24dp,
                    onClick = { rideSummaryViewModel.showSaveRouteDialog(true) },
                )
            }
            ActionItem(
                title = stringResource(R.string.ride_summary__main_dialog_export_title),
                icon = R.drawable.ic_export_24dp,
                spaceUnderItem = true,
                onClick = { shareGPX() }
            )
            ActionItem(
                title = stringResource(R.string.ride_summary__main_dialog_delete),
                icon = R.drawable.ic_erase_24dp,
                onClick = { deleteRideSummary() }
            )
        }

        // The dialogs are composed beside the column, not inside it, and each stays up until its
        // flag is cleared by submit or dismiss.
        if (uiState.showSaveRouteDialog) {
            SaveRouteDialog()
        }

        if (uiState.showRenameDialog) {
            RenameDialog()
        }
    }

    @Composable
    override fun PageContent(modifier: Modifier) {
        val hasRoute by rideSummaryViewModel.hasRoute.collectAsState(initial = false)
        Column(modifier = modifier) {
            ActionItem(
                title = stringResource(id = R.string.ride_summary__main_dialog_export_actual_route),
                icon = R.drawable.ic_export_actual_route_24dp,
                onClick = { shareRiddenRoute() },
            )
            if (hasRoute) {
                ActionItem(
                    title = stringResource(id = R.string.ride_summary__main_dialog_export_planned_route),
                    icon = R.drawable.ic_export_planned_route_24dp,
                    onClick = { sharePlannedRoute() }
                )
            }
        }
    }

    /**
     * The ride is deleted only in onConfirm, so cancelling the confirmation leaves both the ride
     * and this sheet in place.
     */
    internal fun deleteRideSummary() {
        requireActivity().showDeleteConfirmation(
            getString(R.string.ride_summary_delete_confirmation_title),
            DeleteDialogType.DeleteRide,
            onConfirm = {
                rideSummaryViewModel.deleteRide()
                close()
            }
        )
    }

    /**
     * Export does not share anything itself; it moves to the sub-page drawn by PageContent.
     */
    internal fun shareGPX() {
        showSubMenu()
    }

    /**
     * The sheet closes before the share call is made; the view model belongs to the parent
     * fragment, so the request is not tied to this dialog's lifetime.
     */
    internal fun sharePlannedRoute() {
        close()
        rideSummaryViewModel.shareRoute()
    }

    internal fun shareRiddenRoute() {
        close()
        rideSummaryViewModel.shareRide()
    }

    /**
     * Submitting clears the flag first, then saves the route under the entered name and closes the
     * sheet; dismissing only clears the flag, so the sheet stays open.
     */
    @Composable
    private fun SaveRouteDialog() {
        EditTextDialog(
            editTextDialogUiState = EditTextDialogUiState(
                title = stringResource(id = R.string.ride_summary__main_dialog_save_as_route_title),
                descriptionText = stringResource(id = R.string.ride_summary__main_dialog_save_as_route),
                positiveButtonText = stringResource(id = R.string.ride_summary__main_dialog_save_as_route)
            ),
            onSubmit = { name ->
                rideSummaryViewModel.showSaveRouteDialog(false)
                rideSummaryViewModel.saveRoute(name)
                close()
            },
            onDismiss = { rideSummaryViewModel.showSaveRouteDialog(false) }
        )
    }

    /**
     * Pre-filled with the ride's current name, or an empty string when the ride or its name is
     * null; submit and dismiss follow the same order as the save-route dialog.
     */
    @Composable
    private fun RenameDialog() {
        EditTextDialog(
            editTextDialogUiState = EditTextDialogUiState(
                text = rideSummaryViewModel.ride?.name ?: "",
                title = stringResource(id = R.string.ride_summary__rename_dialog_title),
                descriptionText = stringResource(id = R.string.save),
                positiveButtonText = stringResource(id = R.string.save),
                autoFocus = true
            ),
            onSubmit = { name ->
                rideSummaryViewModel.showRenameDialog(false)
                rideSummaryViewModel.renameRide(name)
                close()
            },
            onDismiss = { rideSummaryViewModel.showRenameDialog(false) }
        )
    }
}
