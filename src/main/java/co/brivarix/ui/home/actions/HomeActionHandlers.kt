/*
 * Turns overlay actions into calls. handleDialogAction drives HomeOverlayViewModel and
 * handleGpxExportAction drives GpxExportViewModel; both are called from handleHomeAction and keep
 * no state of their own. Where a choice both closes a sheet and acts, the close comes first, as
 * two separate state updates. A collector may therefore see a moment with neither the sheet nor
 * the follow-up dialog open.
 */
package co.brivarix.ui.home.actions

import co.brivarix.ui.common.gpx.GpxExportViewModel
import co.brivarix.ui.home.HomeOverlayViewModel

/**
 * A choice in one of the home dialogs or sheets (shared by the home screen and the all-routes
 * list): each choice closes the sheet it came from, then changes the saved places or routes
 * through [overlayViewModel], opens the next dialog, or leaves the screen through [onExternalAction].
 */
fun handleDialogAction(
    action: HomeAction.Overlay.Dialog,
    overlayViewModel: HomeOverlayViewModel,
    onExternalAction: (HomeExternalAction) -> Unit,
) {
    // Inside with, the unqualified calls and the savedRoutesOrdering assignment below all go to
    // overlayViewModel.
    with(overlayViewModel) {
        when (action) {
            HomeAction.Overlay.Dialog.CreateAccountSignUp -> {
                // The dialog is closed before the host is told, so the state no longer shows it.
                showCreateAccountDialog(false)
                onExternalAction(HomeExternalAction.CreateAccountModalBottomSheetSignUp)
            }
            HomeAction.Overlay.Dialog.CreateAccountDismiss -> showCreateAccountDialog(false)

            is HomeAction.Overlay.Dialog.DestinationActionMoveToTop -> {
                showDestinationActionsSheet(null)
                // An id that no longer matches a place changes nothing except the sheet, which is
                // already closed.
                moveDestinationToTop(action.destinationId)
            }
            is HomeAction.Overlay.Dialog.DestinationActionEdit -> {
                showDestinationActionsSheet(null)
                onExternalAction(HomeExternalAction.EditDestination(action.destinationId))
            }
            is HomeAction.Overlay.Dialog.DestinationActionRename -> {
                showDestinationActionsSheet(null)
                showRenameDestinationDialog(action.destination)
            }
            is HomeAction.Overlay.Dialog.DestinationActionDelete -> {
                showDestinationActionsSheet(null)
                showDeleteDestinationConfirmation(action.destination)
            }
            HomeAction.Overlay.Dialog.DestinationActionsSheetDismiss -> showDestinationActionsSheet(null)
            is HomeAction.Overlay.Dialog.RenameDestinationSuccess -> renameDestination(action.destinationId, action.newName)
            // Dismiss only closes. The Success case above leaves closing to renameDestination
            // itself, and the delete and route cases follow the same split.
            HomeAction.Overlay.Dialog.RenameDestinationDismiss -> showRenameDestinationDialog(null)
            is HomeAction.Overlay.Dialog.DeleteDestinationConfirm -> deleteDestination(action.destinationId)
            HomeAction.Overlay.Dialog.DeleteDestinationCancel -> showDeleteDestinationConfirmation(null)

            is HomeAction.Overlay.Dialog.RouteActionMoveToTop -> {
                showRouteActionsSheet(null)
                // This also switches the saved-routes order to last use.
                moveRouteToTop(action.routeId)
            }
            is HomeAction.Overlay.Dialog.RouteActionRename -> {
                showRouteActionsSheet(null)
                showRenameRouteDialog(action.route)
            }
            is HomeAction.Overlay.Dialog.RouteActionShare -> {
                showRouteActionsSheet(null)
                // Hands the route to the owner's export function passed into the overlay view
                // model.
                shareRoute(action.route)
            }
            is HomeAction.Overlay.Dialog.RouteActionDelete -> {
                showRouteActionsSheet(null)
                showDeleteRouteConfirmation(action.route)
            }
            HomeAction.Overlay.Dialog.RouteActionsSheetDismiss -> showRouteActionsSheet(null)
            is HomeAction.Overlay.Dialog.RenameRouteSuccess -> renameRoute(action.routeId, action.newName)
            HomeAction.Overlay.Dialog.RenameRouteDismiss -> showRenameRouteDialog(null)
            is HomeAction.Overlay.Dialog.DeleteRouteConfirm -> deleteRoute(action.routeId)
            HomeAction.Overlay.Dialog.DeleteRouteCancel -> showDeleteRouteConfirmation(null)

            is HomeAction.Overlay.Dialog.RouteSortSelect -> {
                showRouteSortSheet(false)
                // Saved to the preference after the sheet closes; uiState is not changed by it.
                savedRoutesOrdering = action.sortMode
            }
            HomeAction.Overlay.Dialog.RouteSortSheetDismiss -> showRouteSortSheet(false)

            HomeAction.Overlay.Dialog.WhatsNewDismiss -> dismissWhatsNew()
            is HomeAction.Overlay.Dialog.WhatsNewMoreInfo -> {
                // Opening more info also records the notes as seen, before the host gets the url.
                dismissWhatsNew()
                onExternalAction(HomeExternalAction.WhatsNewBottomSheetMoreInfo(action.url))
            }
        }
    }
}

/** The GPX export panel: cancel the export, hide its error or its confirmation, share the file. */
fun handleGpxExportAction(action: HomeAction.Overlay.GpxExport, gpxExportViewModel: GpxExportViewModel) {
    when (action) {
        // Each action maps to exactly one view-model call; nothing here touches the overlay state.
        HomeAction.Overlay.GpxExport.GpxProgressCancel -> gpxExportViewModel.stopProcessingGpxFile()
        HomeAction.Overlay.GpxExport.GpxDownloadErrorHidden -> gpxExportViewModel.acknowledgeError()
        HomeAction.Overlay.GpxExport.GpxExportCompleteHidden -> gpxExportViewModel.acknowledgeSavedConfirmation()
        is HomeAction.Overlay.GpxExport.GpxExportCompleteClick -> gpxExportViewModel.share(action.uri)
    }
}
