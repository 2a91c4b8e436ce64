/*
 * Wires the home screen to HomeViewModel and lays it out. HomeRoute collects the combined state,
 * runs two lifecycle effects and builds one stable callback. HomeScreen turns the state into a
 * scrolling list with floating controls and overlays. Every HomeAction the parts emit goes through
 * handleHomeAction, which either calls the view model or its overlay or GPX export view model, or
 * turns the action into a HomeExternalAction for the host. Route download retries skip that
 * dispatcher and go straight to the view model.
 */
package co.brivarix.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivarix.ui.home.actions.HomeAction
import co.brivarix.ui.home.actions.HomeExternalAction
import co.brivarix.ui.home.actions.handleDialogAction
import co.brivarix.ui.home.actions.handleGpxExportAction
import co.brivarix.ui.home.components.content.homeContentList
import co.brivarix.ui.home.components.header.HomeHeader
import co.brivarix.ui.home.components.notification.HomeNotificationListKt
import co.brivarix.ui.home.components.overlay.GpxExportContent
import co.brivarix.ui.home.components.HomeButtons
import co.brivarix.ui.home.components.overlay.HomeDialogs

/**
 * The Home tab's screen bound to its view model. Actions the screen handles itself (refreshing an
 * integration, dismissing a message, its dialogs and sheets, the GPX export) go to the view model;
 * those that leave the screen go to [onAction]. Each time the screen resumes, an anonymous account
 * whose days have run out is signed out.
 */
@Composable
fun HomeRoute(
    onAction: (HomeExternalAction) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // Collected only while the lifecycle is at least started, so a backgrounded screen stops
    // reading state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Lets the long-running effect and the remembered callback below call the newest onAction
    // without restarting when the host passes a new lambda.
    val currentOnAction by rememberUpdatedState(onAction)
    // Plus sign-up shown by itself after onboarding: reported as an automatic display, then opened.
    LaunchedEffect(viewModel) {
        // Keyed on the view model, so collection runs once per instance. Each entry is reported to
        // the view model before the host is asked to open sign-up.
        viewModel.showPlusSignUp.collect { entry ->
            viewModel.onAutoShowBeelinePlus(entry)
            currentOnAction(HomeExternalAction.ShowPlusSignUp)
        }
    }
    LifecycleResumeEffect(viewModel) {
        // Runs on every resume, including the first, not only once per composition.
        viewModel.signOutIfAnonymousAccountExpired()
        // There is nothing to undo on pause, but the effect has to end with this block.
        onPauseOrDispose { }
    }
    // Remembered per view model, so HomeScreen gets the same lambda on every recomposition, while
    // currentOnAction keeps the outgoing calls current.
    val onHomeAction = remember(viewModel) {
        { action: HomeAction -> handleHomeAction(action, viewModel) { currentOnAction(it) } }
    }
    HomeScreen(uiState, onHomeAction, { routeId: String -> viewModel.retryRouteDownload(routeId) }, modifier)
}

/**
 * The header and the lists (notifications, places, saved routes, Strava, Komoot) scroll together;
 * the ride buttons and the GPX export progress stay over the bottom of the list, and the dialogs
 * and sheets of [HomeUiState.overlay] show above everything.
 */
@Composable
fun HomeScreen(
    uiState: HomeUiState,
    onAction: (HomeAction) -> Unit,
    onRetryRouteDownload: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Later children of the Box draw over earlier ones: the full-size list first, then the
    // buttons, then the export panel, which sits on top of the buttons at the same bottom-centre
    // spot.
    Box(modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                HomeHeader(uiState.header, onAction)
            }
            // Called with the list scope as its first argument; it adds the notification rows
            // right after the header.
            HomeNotificationListKt.homeNotifications(this, uiState.notification, onAction)
            homeContentList(uiState.content, onAction, onRetryRouteDownload)
        }
        HomeButtons(
            Modifier.align(Alignment.BottomCenter),
            { onAction(HomeAction.Overlay.NavigateToFreeRide) },
            { onAction(HomeAction.Overlay.NavigateToPlanRoute) },
        )
        GpxExportContent(
            uiState.gpxExport,
            onAction,
            Modifier.align(Alignment.BottomCenter),
        )
    }
    HomeDialogs(uiState.overlay, onAction)
}

/** Sends each home action to the part that handles it; see [HomeRoute]. */
private fun handleHomeAction(
    action: HomeAction,
    viewModel: HomeViewModel,
    onAction: (HomeExternalAction) -> Unit,
) {
    // Fetched on every action. Dialog choices and several header, notification and content actions
    // act on it rather than on the screen's own view model.
    val overlay = viewModel.overlayViewModel
    // The when covers the sealed HomeAction, so a new action type does not compile until it is
    // routed here.
    when (action) {
        is HomeAction.Header.DeviceStatus -> onAction(HomeExternalAction.DeviceStatusClick(action.action))
        HomeAction.Header.AnonymousUserCreateAccount -> overlay.showCreateAccountDialog(true)
        HomeAction.Header.AnonymousUserTooltip -> viewModel.toggleDataDeletionTooltip()

        is HomeAction.Notification.MessageAction -> onAction(HomeExternalAction.MessageAction(action.message))
        is HomeAction.Notification.MessageDismiss -> viewModel.dismissMessage(action.message)
        HomeAction.Notification.ConnectionWarning -> onAction(HomeExternalAction.ConnectionWarningNotification)
        is HomeAction.Notification.FirmwareUpdate ->
            onAction(HomeExternalAction.FirmwareUpdateNotification(action.macAddress))
        HomeAction.Notification.BeelinePlusClick -> onAction(HomeExternalAction.BeelinePlusNotification)
        HomeAction.Notification.MarketingSignUp -> onAction(HomeExternalAction.MarketingSignUpNotification)
        HomeAction.Notification.RoadRatingOnboarding -> onAction(HomeExternalAction.RoadRatingOnboardingNotification)
        // Opens the sheet on this screen instead of going to the host.
        HomeAction.Notification.WhatsNew -> overlay.showWhatsNewBottomSheet(true)
        HomeAction.Notification.BackgroundActivity -> onAction(HomeExternalAction.BackgroundActivityNotification)
        HomeAction.Notification.PowerSaverOn -> onAction(HomeExternalAction.PowerSaverOnNotification)

        // The places header leaves the screen, while the routes header below only opens the sort
        // sheet.
        HomeAction.Content.PlaceHeaderButton -> onAction(HomeExternalAction.PlaceHeaderButton)
        is HomeAction.Content.PlaceClick -> onAction(HomeExternalAction.PlaceClick(action.destination))
        is HomeAction.Content.PlaceActionButton -> overlay.showDestinationActionsSheet(action.destination)
        HomeAction.Content.RouteHeaderButton -> overlay.showRouteSortSheet(true)
        is HomeAction.Content.RouteClick -> onAction(HomeExternalAction.RouteClick(action.route))
        is HomeAction.Content.RouteActionButton -> overlay.showRouteActionsSheet(action.route)
        // The Strava and Komoot header buttons refresh their lists in place.
        HomeAction.Content.StravaHeaderButton -> viewModel.refreshStravaRoutes()
        is HomeAction.Content.StravaRouteClick -> onAction(HomeExternalAction.PlanRouteWithStrava(action.routeId))
        // An activity sync error asks for the account to be connected again; a failed route load
        // is tried again.
        is HomeAction.Content.StravaRouteError ->
            if (action.isActivitySyncError) onAction(HomeExternalAction.ReauthWithStrava)
            else viewModel.refreshStravaRoutes()
        HomeAction.Content.KomootHeaderButton -> viewModel.refreshKomootRoutes()
        is HomeAction.Content.KomootRouteClick -> onAction(HomeExternalAction.PlanRouteWithKomoot(action.routeId))
        is HomeAction.Content.KomootRouteError ->
            if (action.isActivitySyncError) onAction(HomeExternalAction.ReauthWithKomoot)
            else viewModel.refreshKomootRoutes()
        is HomeAction.Content.ViewAllClick -> onAction(HomeExternalAction.ViewAllClick(action.allRoutes))

        // Both floating buttons leave the screen. The Dialog and GpxExport groups below are handed
        // whole to their own handlers.
        HomeAction.Overlay.NavigateToFreeRide -> onAction(HomeExternalAction.NavigateToFreeRide)
        HomeAction.Overlay.NavigateToPlanRoute -> onAction(HomeExternalAction.NavigateToPlanRoute)
        is HomeAction.Overlay.Dialog -> handleDialogAction(action, overlay, onAction)
        is HomeAction.Overlay.GpxExport -> handleGpxExportAction(action, viewModel.gpxExportViewModel)
    }
}
