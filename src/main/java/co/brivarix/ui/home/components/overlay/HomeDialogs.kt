/*
 * Composes every home dialog and bottom sheet from HomeOverlayUiState. Nullable parts carry the
 * destination or route a dialog is about, and Boolean parts only switch a sheet on. When several
 * parts are set, they all compose, in the order HomeDialogs lists them. The private dialogs turn
 * taps into Dialog actions carrying the item's id or the item itself. The rename pair and the
 * delete pair each share one dialog and differ only in text and in the actions they send.
 */
package co.brivarix.ui.home.components.overlay

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import co.brivarix.ui.common.dialogs.BeelineAlertDialog
import co.brivarix.ui.common.dialogs.options.composables.ActionItem
import co.brivarix.ui.common.views.BeelineModalBottomSheet
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheet
import co.brivarix.ui.common.views.dialog.EditTextDialog
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState
import co.brivarix.ui.common.views.dialog.WhatsNewBottomSheet
import co.brivarix.ui.home.HomeOverlayUiState
import co.brivarix.ui.home.actions.HomeAction
import co.brivarix.ui.home.actions.HomeAction.Overlay.Dialog
import co.brivarix.ui.theme.BeelineTheme
import unnamed.Destination
import unnamed.ErrorMessage
import unnamed.IntResource
import unnamed.Labelled
import unnamed.SortMode

/*
 * The home screen's dialogs and sheets, written from the decompiled HomeDialogsKt.java beside this
 * file (which stays out as its copy). Each shows while its part of [HomeOverlayUiState] is set, and
 * each choice is sent as a [HomeAction.Overlay.Dialog].
 */

@Composable
fun HomeDialogs(uiState: HomeOverlayUiState, onAction: (HomeAction.Overlay.Dialog) -> Unit) {
    // The create-account and what's-new sheets are always composed and are given their flag. The
    // other dialogs are left out of composition while their part is unset.
    CreateAccountModalBottomSheet(
        uiState.showCreateAccountDialog,
        { onAction(Dialog.CreateAccountSignUp) },
        { onAction(Dialog.CreateAccountDismiss) },
    )
    // The rename result carries the destination's id and the new name from the dialog, and
    // dismissing sends RenameDestinationDismiss.
    uiState.showRenameDestinationDialog?.let { destination ->
        RenameDestinationDialog(
            destination,
            { onAction(Dialog.RenameDestinationSuccess(destination.id, it)) },
            { onAction(Dialog.RenameDestinationDismiss) },
        )
    }
    uiState.showRenameRouteDialog?.let { route ->
        RenameRouteDialog(
            route,
            { onAction(Dialog.RenameRouteSuccess(route.id, it)) },
            { onAction(Dialog.RenameRouteDismiss) },
        )
    }
    WhatsNewBottomSheet(
        uiState.showWhatsNewBottomSheet,
        { onAction(Dialog.WhatsNewDismiss) },
        { onAction(Dialog.WhatsNewMoreInfo(it)) },
    )
    // The action sheets and delete confirmations get onAction itself and choose their own actions.
    uiState.showRouteActionsSheet?.let { RouteActionsSheet(it, onAction) }
    uiState.showDestinationActionsSheet?.let { DestinationActionsSheet(it, onAction) }
    // The sort sheet has no item to show, only the flag.
    if (uiState.showRouteSortSheet) RouteSortSheet(onAction)
    uiState.showDeleteRouteConfirmation?.let { DeleteRouteConfirmationDialog(it, onAction) }
    uiState.showDeleteDestinationConfirmation?.let { DeleteDestinationConfirmationDialog(it, onAction) }
}

@Composable
private fun DeleteConfirmationDialog(description: ErrorMessage, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The title and the confirm button both use the delete string. Cancelling and dismissing the
    // dialog both call onDismiss, so they send the same cancel action.
    BeelineAlertDialog(
        onDismiss,
        title = R.string.delete,
        body = description,
        confirmText = R.string.delete,
        cancelText = R.string.cancel,
        onConfirm = onConfirm,
        onCancel = onDismiss,
    )
}

@Composable
private fun DeleteDestinationConfirmationDialog(destination: Destination, onAction: (Dialog) -> Unit) {
    // A destination without a name puts an empty string into the confirmation message.
    DeleteConfirmationDialog(
        IntResource(R.string.delete_confirmation_message, destination.name.orEmpty()),
        { onAction(Dialog.DeleteDestinationConfirm(destination.id)) },
        { onAction(Dialog.DeleteDestinationCancel) },
    )
}

@Composable
private fun DeleteRouteConfirmationDialog(route: Labelled, onAction: (Dialog) -> Unit) {
    // A route without a name is referred to by the untitled-route string instead, resolved here
    // during composition.
    DeleteConfirmationDialog(
        IntResource(R.string.delete_confirmation_message, route.name ?: stringResource(R.string.untitled_route)),
        { onAction(Dialog.DeleteRouteConfirm(route.id)) },
        { onAction(Dialog.DeleteRouteCancel) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DestinationActionsSheet(destination: Destination, onAction: (Dialog) -> Unit) {
    // The sheet's title is the destination's name or an empty string. Its state is remembered, so
    // a new one is made each time the sheet enters composition. Move to top and edit send only the
    // id, while rename and delete send the whole destination.
    BeelineModalBottomSheet(
        destination.name.orEmpty(),
        rememberModalBottomSheetState(),
        onDismiss = { onAction(Dialog.DestinationActionsSheetDismiss) },
    ) {
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
        ActionItem(stringResource(R.string.move_to_top), onClick = { onAction(Dialog.DestinationActionMoveToTop(destination.id)) })
        ActionItem(stringResource(R.string.edit), onClick = { onAction(Dialog.DestinationActionEdit(destination.id)) })
        ActionItem(stringResource(R.string.rename), onClick = { onAction(Dialog.DestinationActionRename(destination)) })
        // Delete is the only item drawn in errorRed.
        ActionItem(
            stringResource(R.string.delete),
            titleColor = BeelineTheme.colors.errorRed,
            onClick = { onAction(Dialog.DestinationActionDelete(destination)) },
        )
    }
}

@Composable
private fun RenameDestinationDialog(destination: Destination, onRename: (String) -> Unit, onDismiss: () -> Unit) {
    // The place and route dialogs differ only in their hint, and both pass a name that may be
    // null.
    RenameDialog(destination.name, R.string.rename_place_hint, onRename, onDismiss)
}

@Composable
private fun RenameRouteDialog(route: Labelled, onRename: (String) -> Unit, onDismiss: () -> Unit) {
    RenameDialog(route.name, R.string.rename_route_hint, onRename, onDismiss)
}

/** The rename dialog of a place or route: its name to edit (empty when it has none). */
@Composable
private fun RenameDialog(name: String?, placeholder: Int, onRename: (String) -> Unit, onDismiss: () -> Unit) {
    // The dialog opens with the current name (empty when it has none), the hint, and the rename
    // and save labels. The saved text is asserted non-null with !!, so a null from the dialog
    // throws.
    EditTextDialog(
        EditTextDialogUiState(
            name ?: "",
            stringResource(placeholder),
            stringResource(R.string.rename),
            stringResource(R.string.save),
        ),
        { onRename(it!!) },
        onDismiss,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RouteActionsSheet(route: Labelled, onAction: (Dialog) -> Unit) {
    // Titled by the route's name or the untitled-route string. Move to top sends the id, while
    // rename, share and delete send the whole route.
    BeelineModalBottomSheet(
        route.name ?: stringResource(R.string.untitled_route),
        rememberModalBottomSheetState(),
        onDismiss = { onAction(Dialog.RouteActionsSheetDismiss) },
    ) {
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
        ActionItem(stringResource(R.string.move_to_top), onClick = { onAction(Dialog.RouteActionMoveToTop(route.id)) })
        ActionItem(stringResource(R.string.rename), onClick = { onAction(Dialog.RouteActionRename(route)) })
        ActionItem(stringResource(R.string.share), onClick = { onAction(Dialog.RouteActionShare(route)) })
        ActionItem(
            stringResource(R.string.delete),
            titleColor = BeelineTheme.colors.errorRed,
            onClick = { onAction(Dialog.RouteActionDelete(route)) },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RouteSortSheet(onAction: (Dialog) -> Unit) {
    BeelineModalBottomSheet(
        stringResource(R.string.sort),
        rememberModalBottomSheetState(),
        onDismiss = { onAction(Dialog.RouteSortSheetDismiss) },
    ) {
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
        // Each choice sends RouteSortSelect with its SortMode (last used, name A to Z, or Z to A),
        // and dismissing sends RouteSortSheetDismiss.
        ActionItem(stringResource(R.string.sort_last_used), onClick = { onAction(Dialog.RouteSortSelect(SortMode.LAST_USED)) })
        ActionItem(stringResource(R.string.sort_a_z), onClick = { onAction(Dialog.RouteSortSelect(SortMode.NAME_AZ)) })
        ActionItem(stringResource(R.string.sort_z_a), onClick = { onAction(Dialog.RouteSortSelect(SortMode.NAME_ZA)) })
    }
}
