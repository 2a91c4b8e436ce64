/*
 * Builds Material alert dialogs that list actions for a recent destination or a saved route, plus
 * a sort-order picker for saved routes. Every function is a Fragment extension, so it can use
 * requireContext and getString, and it needs an attached fragment because requireContext throws
 * otherwise. Each menu pairs string resources with lambdas through setActionItems, and those
 * lambdas forward to HomeOverlayViewModel or to a callback from the caller. Delete entries never
 * delete directly: they open a second confirmation dialog whose onConfirm lambda calls the view
 * model's delete method.
 */
package co.brivarix.ui.home

import androidx.fragment.app.Fragment
import co.brivarix.R
import co.brivarix.ui.common.dialogs.showDeleteConfirmation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.RecentDestinationsItem
import unnamed.SavedRouteCardItem
import unnamed.SavedRoutesOrdering
import unnamed.TravelToDestinationCallback
import unnamed.setActionItems

/**
 * Shows the context menu for a recent destination.
 */
fun Fragment.showDestinationActions(
    item: RecentDestinationsItem,
    model: HomeOverlayViewModel,
    callback: TravelToDestinationCallback) {

    // The title is the destination's displayName. Of the four entries, travel calls the callback
    // with the id, while the other three go to the model.
    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme).apply {
        setTitle(item.displayName)
        setActionItems(
            R.string.destination_context_menu_move_top to { model.moveDestinationToTop(item.id) },
            R.string.destination_context_menu_travel to { callback(item.id) },
            R.string.destination_context_menu_rename to { model.showRenameDestinationDialog(item) },
            R.string.destination_context_menu_delete to {
                // Inside apply, a plain this would be the MaterialAlertDialogBuilder, so the
                // labeled this is needed to reach the Fragment receiver that owns this extension.
                this@showDestinationActions.showDeleteDestinationConfirmation(item, model)
            })
    }.show()
}

/**
 * The message puts displayName into the shared delete string, and deleteDestination(item.id) is
 * handed over as onConfirm instead of being called here.
 */
fun Fragment.showDeleteDestinationConfirmation(item: RecentDestinationsItem, model: HomeOverlayViewModel) {
    requireContext().showDeleteConfirmation(
        message = getString(R.string.destination_context_menu_delete_message, item.displayName),
        onConfirm = { model.deleteDestination(item.id) }
    )
}


/**
 * Shows the context menu for a saved route.
 */
fun Fragment.showRouteActions(routeCard: SavedRouteCardItem,
                              model: HomeOverlayViewModel,
                              onMoveRouteToTop: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme).apply {
        // A route with a null title gets the route_unnamed string as its dialog title.
        setTitle(routeCard.title ?: getString(R.string.route_unnamed))
        setActionItems(
            R.string.destination_context_menu_move_top to {
                // The model is told to reorder first, and only then is the caller's
                // onMoveRouteToTop hook run.
                model.moveRouteToTop(routeCard.id)
                onMoveRouteToTop()
            },
            R.string.destination_context_menu_rename to { model.showRenameRouteDialog(routeCard) },
            R.string.journey_context_menu_share to { model.shareRoute(routeCard) },
            R.string.destination_context_menu_delete to {
                // The id is passed separately from the card, and showDeleteRouteConfirmation
                // deletes by that id, not by routeCard.id.
                this@showRouteActions.showDeleteRouteConfirmation(routeCard.id, routeCard, model)
            })
    }.show()
}

fun Fragment.showDeleteRouteConfirmation(journeyId: String,
                                         journey: SavedRouteCardItem,
                                         model: HomeOverlayViewModel) {
    // It uses the same null-title fallback as showRouteActions, so an untitled route is named the
    // same way in the menu title and in this message.
    requireContext().showDeleteConfirmation(
        message = getString(R.string.destination_context_menu_delete_message, journey.title ?: getString(R.string.route_unnamed)),
        onConfirm = { model.deleteRoute(journeyId) }
    )
}

internal fun Fragment.selectRouteSortOption(model: HomeOverlayViewModel) {
    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        .setTitle(R.string.saved_journeys_sorting_dialog_title)
        .apply {
            // Each choice assigns a SavedRoutesOrdering value to the model's savedRoutesOrdering
            // property, in the order Z–A, last used, A–Z.
            setActionItems(
                R.string.saved_journeys_sorting_dialog_name_desc to { model.savedRoutesOrdering = SavedRoutesOrdering.NAME_ZA },
                R.string.saved_journeys_sorting_dialog_last_used to { model.savedRoutesOrdering = SavedRoutesOrdering.LAST_USED },
                R.string.saved_journeys_sorting_dialog_name_asc to { model.savedRoutesOrdering = SavedRoutesOrdering.NAME_AZ })
        }
        .show()
}
