/*
 * Keeps one immutable HomeOverlayUiState in a state flow and carries out what the overlays'
 * choices do to saved places and routes. Every show method replaces a single field through an
 * atomic update: false or null closes that overlay, and a value opens it for that item. The rename
 * and delete methods close their own dialog before writing through the repositories. Move-to-top
 * and share leave closing the sheet to their caller, handleDialogAction. The saved-routes order is
 * stored in display preferences and never passes through the flow.
 */
package co.brivarix.ui.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppPreferences
import unnamed.Destination
import unnamed.DestinationQueries
import unnamed.DestinationRepository
import unnamed.GetAppVersion
import unnamed.Labelled
import unnamed.PreferenceSettings
import unnamed.SessionSource
import unnamed.SortMode
import unnamed.TripCache

/**
 * Which of the home screen's dialogs and sheets is open (HomeDialogs draws them): a non-null place
 * or route is the one the sheet or dialog is about. Nothing is open at first.
 */
data class HomeOverlayUiState(
    val showCreateAccountDialog: Boolean = false,
    val showRenameDestinationDialog: Destination? = null,
    val showRenameRouteDialog: Labelled? = null,
    val showWhatsNewBottomSheet: Boolean = false,
    val showRouteActionsSheet: Labelled? = null,
    val showDestinationActionsSheet: Destination? = null,
    val showRouteSortSheet: Boolean = false,
    val showDeleteRouteConfirmation: Labelled? = null,
    val showDeleteDestinationConfirmation: Destination? = null,
)

/**
 * The dialogs and sheets shared by the home screen and the all-routes list, and what their choices
 * do to the saved places and routes. Not a framework view model: its owner (HomeViewModel,
 * AllRoutesViewModel) makes it and combines [uiState] into its own state. [exportRoute] shares a
 * saved route as a GPX file through the owner's GPX export.
 */
class HomeOverlayViewModel(
    private val authSession: SessionSource,
    private val destinationRepository: DestinationRepository,
    private val tripRepository: TripCache,
    private val getAppVersion: GetAppVersion,
    private val preferences: AppPreferences,
    private val displayPreferences: PreferenceSettings,
    private val exportRoute: (Labelled) -> Unit,
) {
    /**
     * The only mutable state here. The update calls below retry their copy until the
     * compare-and-set wins, so two quick calls that change different fields never lose one
     * another.
     */
    private val _uiState = MutableStateFlow(HomeOverlayUiState())
    /**
     * Collectors see only the latest value and skip equal ones, so a quick close followed by an
     * open may reach them as a single change.
     */
    val uiState: StateFlow<HomeOverlayUiState> = _uiState.asStateFlow()

    /** The order of the saved routes list, kept in the display preferences. */
    var savedRoutesOrdering: SortMode
        get() = displayPreferences.routesOrderPref.get() as SortMode
        set(value) = displayPreferences.routesOrderPref.set(value)

    fun showCreateAccountDialog(show: Boolean) = _uiState.update { it.copy(showCreateAccountDialog = show) }

    fun showWhatsNewBottomSheet(show: Boolean) = _uiState.update { it.copy(showWhatsNewBottomSheet = show) }

    /** Closes the sheet and records this version's notes as seen, so the notification goes away. */
    fun dismissWhatsNew() {
        showWhatsNewBottomSheet(false)
        // Stores the running version's name rather than a flag, so the record matches only this
        // version.
        preferences.lastSeenWhatsNewVersion.set(getAppVersion.getAppVersionName())
    }

    fun showRouteSortSheet(show: Boolean) = _uiState.update { it.copy(showRouteSortSheet = show) }

    fun showDestinationActionsSheet(destination: Destination?) =
        _uiState.update { it.copy(showDestinationActionsSheet = destination) }

    fun showRenameDestinationDialog(destination: Destination?) =
        _uiState.update { it.copy(showRenameDestinationDialog = destination) }

    fun showDeleteDestinationConfirmation(destination: Destination?) =
        _uiState.update { it.copy(showDeleteDestinationConfirmation = destination) }

    fun showRouteActionsSheet(route: Labelled?) = _uiState.update { it.copy(showRouteActionsSheet = route) }

    fun showRenameRouteDialog(route: Labelled?) = _uiState.update { it.copy(showRenameRouteDialog = route) }

    fun showDeleteRouteConfirmation(route: Labelled?) =
        _uiState.update { it.copy(showDeleteRouteConfirmation = route) }

    /** Marks the place as used now, which puts it first among the places. */
    fun moveDestinationToTop(destinationId: String) {
        // An id with no saved place does nothing, and the sheet has already been closed by the
        // caller. Only lastUsed changes, set to the current epoch milliseconds. Unlike
        // moveRouteToTop, no sort preference is written.
        val destination = destinationRepository.findDestination(destinationId) ?: return
        destinationRepository.saveDestination(destination.copy(lastUsed = System.currentTimeMillis()))
    }

    fun renameDestination(destinationId: String, name: String) {
        // The dialog is closed first, so it goes away even when the place no longer exists and the
        // write below is skipped. The name is saved exactly as given, empty or not.
        showRenameDestinationDialog(null)
        val destination = destinationRepository.findDestination(destinationId) ?: return
        destinationRepository.saveDestination(destination.copy(name = name))
    }

    fun deleteDestination(destinationId: String) {
        // The dialog is closed before the write. No lookup happens, so an unknown id still writes
        // null at its path.
        showDeleteDestinationConfirmation(null)
        // Writing null at the destination's path removes it from the database.
        destinationRepository.userSession.setValues(null, DestinationQueries.destinationPath(destinationId))
    }

    /** Marks the route as used now; the list is then ordered by last use, so it shows first. */
    fun moveRouteToTop(routeId: String) {
        tripRepository.updateLastUsed(routeId)
        // Forces the saved-routes order to LAST_USED, replacing an order the user chose. If they
        // had sorted by another mode, moving one route up switches the whole list to last-use
        // order. Setting it writes the preference only; uiState does not change.
        savedRoutesOrdering = SortMode.LAST_USED
    }

    /** A saved route is a favourite trip: renaming it keeps it saved. */
    fun renameRoute(routeId: String, name: String) {
        showRenameRouteDialog(null)
        tripRepository.renameFavourite(routeId, name)
    }

    /**
     * Does not close the route actions sheet; handleDialogAction does that before calling.
     */
    fun shareRoute(route: Labelled) = exportRoute(route)

    /** Takes the trip off the saved routes; the trip itself (and its rides) stays. */
    fun deleteRoute(routeId: String) {
        // The confirmation is closed first, as in deleteDestination; then the trip is unmarked by
        // id.
        showDeleteRouteConfirmation(null)
        tripRepository.unmarkFavourite(routeId)
    }
}
