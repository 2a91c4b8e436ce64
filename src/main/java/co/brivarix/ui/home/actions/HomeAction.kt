/*
 * Two sealed hierarchies: HomeAction for what the screen's parts emit, and HomeExternalAction for
 * what the screen passes to its host. Because both are sealed, handleHomeAction and
 * handleDialogAction can match every case. The nested groups let a handler take a whole group,
 * such as Overlay.Dialog or Overlay.GpxExport, and pass it on. Cases without data are data objects
 * and the rest are data classes, so two actions for the same item compare equal.
 */
package co.brivarix.ui.home.actions

import android.net.Uri
import co.brivarix.ui.home.components.header.components.DeviceStatusAction
import co.brivarix.ui.home.routes.AllRoutes
import unnamed.Destination
import unnamed.Labelled
import unnamed.NavigationTarget
import unnamed.SortMode

/**
 * What the home screen's parts report, grouped by the part that sends it: the header, the
 * notification list, the content list (places, saved routes, Strava and Komoot) and the overlays
 * (dialogs, sheets, GPX export, the floating buttons). The screen handles most of them itself;
 * those that leave the screen become a [HomeExternalAction].
 */
sealed interface HomeAction {

    sealed interface Header : HomeAction {
        /**
         * Carries the header's device action unchanged into HomeExternalAction.DeviceStatusClick.
         */
        data class DeviceStatus(val action: DeviceStatusAction) : Header
        data object AnonymousUserCreateAccount : Header
        data object AnonymousUserTooltip : Header
    }

    sealed interface Notification : HomeAction {
        data class MessageAction(val message: NavigationTarget) : Notification
        /**
         * Takes the same target as MessageAction, but the dismiss stays on the screen and goes to
         * the view model.
         */
        data class MessageDismiss(val message: NavigationTarget) : Notification
        data object ConnectionWarning : Notification
        /**
         * The address string is forwarded as is in FirmwareUpdateNotification.
         */
        data class FirmwareUpdate(val macAddress: String) : Notification
        data object BeelinePlusClick : Notification
        data object MarketingSignUp : Notification
        data object RoadRatingOnboarding : Notification
        /**
         * Unlike its neighbours, this is handled on this screen: it opens the what's-new sheet.
         */
        data object WhatsNew : Notification
        data object BackgroundActivity : Notification
        data object PowerSaverOn : Notification
    }

    sealed interface Content : HomeAction {
        data object PlaceHeaderButton : Content
        data class PlaceClick(val destination: Destination) : Content
        data class PlaceActionButton(val destination: Destination) : Content
        data object RouteHeaderButton : Content
        data class RouteClick(val route: Labelled) : Content
        data class RouteActionButton(val route: Labelled) : Content
        data object StravaHeaderButton : Content
        /**
         * Strava and Komoot route ids are Long, while saved routes and places use String ids.
         */
        data class StravaRouteClick(val routeId: Long) : Content
        /** [isActivitySyncError]: the error row's flag, true for an activity sync error. */
        data class StravaRouteError(val isActivitySyncError: Boolean) : Content
        data object KomootHeaderButton : Content
        data class KomootRouteClick(val routeId: Long) : Content
        data class KomootRouteError(val isActivitySyncError: Boolean) : Content
        /**
         * The AllRoutes value names the section the view-all row belongs to.
         */
        data class ViewAllClick(val allRoutes: AllRoutes) : Content
    }

    sealed interface Overlay : HomeAction {
        /**
         * Sent by the floating buttons in HomeScreen, not by a dialog.
         */
        data object NavigateToFreeRide : Overlay
        data object NavigateToPlanRoute : Overlay

        /**
         * Choices that open a follow-up dialog carry the whole Destination or Labelled, because
         * the overlay state holds that object. Choices that write to storage carry only the id.
         * For example, DestinationActionRename(destination) opens the rename dialog with it, and
         * RenameDestinationSuccess(id, newName) then saves by id.
         */
        sealed interface Dialog : Overlay {
            data object CreateAccountSignUp : Dialog
            data object CreateAccountDismiss : Dialog
            data class DeleteDestinationConfirm(val destinationId: String) : Dialog
            data object DeleteDestinationCancel : Dialog
            data class DeleteRouteConfirm(val routeId: String) : Dialog
            data object DeleteRouteCancel : Dialog
            data class DestinationActionMoveToTop(val destinationId: String) : Dialog
            data class DestinationActionEdit(val destinationId: String) : Dialog
            data class DestinationActionRename(val destination: Destination) : Dialog
            data class DestinationActionDelete(val destination: Destination) : Dialog
            data object DestinationActionsSheetDismiss : Dialog
            /**
             * newName reaches storage exactly as typed; nothing on the way trims or checks it.
             */
            data class RenameDestinationSuccess(val destinationId: String, val newName: String) : Dialog
            data object RenameDestinationDismiss : Dialog
            data class RenameRouteSuccess(val routeId: String, val newName: String) : Dialog
            data object RenameRouteDismiss : Dialog
            data class RouteActionMoveToTop(val routeId: String) : Dialog
            data class RouteActionRename(val route: Labelled) : Dialog
            data class RouteActionShare(val route: Labelled) : Dialog
            data class RouteActionDelete(val route: Labelled) : Dialog
            data object RouteActionsSheetDismiss : Dialog
            /**
             * Written straight into the saved-routes order preference.
             */
            data class RouteSortSelect(val sortMode: SortMode) : Dialog
            data object RouteSortSheetDismiss : Dialog
            data object WhatsNewDismiss : Dialog
            /**
             * Forwarded after the sheet is dismissed, as WhatsNewBottomSheetMoreInfo's uri.
             */
            data class WhatsNewMoreInfo(val url: String) : Dialog
        }

        /**
         * Each case maps to one call on GpxExportViewModel in handleGpxExportAction.
         */
        sealed interface GpxExport : Overlay {
            data object GpxProgressCancel : GpxExport
            data object GpxDownloadErrorHidden : GpxExport
            data object GpxExportCompleteHidden : GpxExport
            /**
             * The saved file's address, handed to the share call.
             */
            data class GpxExportCompleteClick(val uri: Uri) : GpxExport
        }
    }
}

/**
 * The home actions that leave the home screen: another screen, a sheet of the host, an intent.
 * The host (the navigation entry, earlier HomeFragment) turns each into a navigation.
 */
sealed interface HomeExternalAction {
    data class DeviceStatusClick(val action: DeviceStatusAction) : HomeExternalAction
    data class MessageAction(val message: NavigationTarget) : HomeExternalAction
    data object ConnectionWarningNotification : HomeExternalAction
    data class FirmwareUpdateNotification(val macAddress: String) : HomeExternalAction
    data object BeelinePlusNotification : HomeExternalAction
    data object MarketingSignUpNotification : HomeExternalAction
    data object RoadRatingOnboardingNotification : HomeExternalAction
    data object BackgroundActivityNotification : HomeExternalAction
    /** The power saver notification (HomeAction.Notification.PowerSaverOn): the host shows its sheet. */
    data object PowerSaverOnNotification : HomeExternalAction
    data class ViewAllClick(val allRoutes: AllRoutes) : HomeExternalAction
    data object PlaceHeaderButton : HomeExternalAction
    data class PlaceClick(val destination: Destination) : HomeExternalAction
    data class PlaceActionButton(val destination: Destination) : HomeExternalAction
    /**
     * Made by handleDialogAction after the place actions sheet closes; it carries just the id.
     */
    data class EditDestination(val destinationId: String) : HomeExternalAction
    data object RouteHeaderButton : HomeExternalAction
    data class RouteClick(val route: Labelled) : HomeExternalAction
    data class RouteActionButton(val route: Labelled) : HomeExternalAction
    data class PlanRouteWithStrava(val routeId: Long) : HomeExternalAction
    /**
     * Sent when the Strava error row's flag marks an activity sync error; other errors refresh
     * instead.
     */
    data object ReauthWithStrava : HomeExternalAction
    data class PlanRouteWithKomoot(val routeId: Long) : HomeExternalAction
    data object ReauthWithKomoot : HomeExternalAction
    data object NavigateToFreeRide : HomeExternalAction
    data object NavigateToPlanRoute : HomeExternalAction
    /**
     * Sent after the create-account dialog has been closed.
     */
    data object CreateAccountModalBottomSheetSignUp : HomeExternalAction
    data class WhatsNewBottomSheetMoreInfo(val uri: String) : HomeExternalAction
    /**
     * Comes from the view model's showPlusSignUp flow in HomeRoute rather than from a HomeAction.
     */
    data object ShowPlusSignUp : HomeExternalAction
}
