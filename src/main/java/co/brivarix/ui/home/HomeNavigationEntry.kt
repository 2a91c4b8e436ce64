/*
 * Registers the Home tab's two navigation entries and turns each screen's action events into
 * AppNavState calls. homeEntries binds AppRoute.Tab.Home to HomeEntry and AppRoute.AllRoutesList
 * to AllRoutesEntry; each entry remembers one handler whose when sends every action to navigate,
 * pop, selectTab, a view-model call or an outside intent. Actions that lead into planning or
 * riding are passed as a callback to requestLocationAndThen rather than run at once, while editing
 * a destination and the list's sheets are not. The private helpers at the end each build one
 * AppRoute, so both entries open the plan-route screen with the same arguments.
 */
package co.brivarix.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import co.brivarix.ui.common.dialogs.showError
import co.brivarix.ui.common.state.BluetoothRequestStateKt
import co.brivarix.ui.common.state.RequestLocationPermissionHandler
import co.brivarix.ui.common.state.rememberLocationPermissionState
import co.brivarix.ui.device.PairingViewModel
import co.brivarix.ui.home.actions.HomeExternalAction
import co.brivarix.ui.home.components.header.components.DeviceStatusAction
import co.brivarix.ui.home.routes.AllRoutesAction
import co.brivarix.ui.home.routes.AllRoutesRoute
import co.brivarix.ui.home.routes.AllRoutesViewModel
import co.brivarix.ui.navigation.AppNavEntryPointKt
import co.brivarix.ui.navigation.AppNavState
import co.brivarix.ui.navigation.AppRoute
import co.brivarix.ui.navigation.insets
import co.brivarix.ui.navigation.routeInsets
import co.brivarix.ui.restriction.BackgroundRestrictedDialog
import co.brivarix.ui.roadrating.RoadRatingOnboardingDialog
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel
import co.brivarix.ui.restriction.PowerSaverOnDialog
import co.brivarix.ui.restriction.PowerSaverOnViewModel
import unnamed.BleState
import unnamed.FeatureEntry
import unnamed.NavigationTarget

/**
 * The Home tab's screens: the tab's root (the home screen) and the full list behind a section's
 * "view all" (AllRoutesList). Both stay in the Home tab's stack, as AppRoute.tab gives every route
 * not of Rides or Settings to Home; the routes they open (plan route, destination, pairing, Plus,
 * Strava, Komoot, marketing, account) are registered by their own *Entries.
 */
fun EntryProviderScope<NavKey>.homeEntries(state: AppNavState) {
    // Home reads its insets from the tab object, while AllRoutesList below reads them from the
    // route instance it is given.
    entry<AppRoute.Tab.Home> {
        HomeEntry(state, Modifier.routeInsets(AppRoute.Tab.Home.insets))
    }
    entry<AppRoute.AllRoutesList> { route ->
        AllRoutesEntry(route, state, Modifier.routeInsets(route.insets))
    }
}

/**
 * The home screen with the two restriction sheets its notifications open. Actions that leave the
 * screen come back as [HomeExternalAction]s and are turned into navigation here; those that need a
 * location fix first (free ride, plan route, a place or a route) wait for the location permission
 * and services, as the home fragment did.
 */
@Composable
private fun HomeEntry(
    state: AppNavState,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel(),
    backgroundRestrictedViewModel: BackgroundRestrictedViewModel = hiltViewModel(),
    powerSaverOnViewModel: PowerSaverOnViewModel = hiltViewModel(),
    // The app-wide device settings model (AppNavEntryPoint), as the settings entry takes it.
    deviceSettingsViewModel: BeelineDeviceSettingsViewModel =
        AppNavEntryPointKt.rememberAppNavEntryPoint(currentComposer, 0).deviceSettingsViewModel(),
) {
    // context is a key of the handler's remember, so a new context builds a new handler that
    // starts activities and shows dialogs with it.
    val context = LocalContext.current
    val locationPermission = rememberLocationPermissionState()
    val bluetoothRequest = BluetoothRequestStateKt.rememberBluetoothRequestState(currentComposer, 0)
    // Both handlers are composed on every pass, before HomeRoute, with the same request objects
    // that the action handler below calls into.
    RequestLocationPermissionHandler(locationPermission)
    BluetoothRequestStateKt.RequestBluetoothHandler(bluetoothRequest, currentComposer, 0)
    // remember keeps this flag across recompositions only; if the entry leaves composition the
    // dialog starts hidden again.
    var showRoadRatingOnboarding by remember { mutableStateOf(false) }
    // A new handler is built only when the navigation state, a view model or the context changes;
    // otherwise HomeRoute gets the same lambda instance on each pass.
    val onAction = remember(
        state, viewModel, backgroundRestrictedViewModel, powerSaverOnViewModel, deviceSettingsViewModel, context
    ) {
        { action: HomeExternalAction ->
            when (action) {
                is HomeExternalAction.DeviceStatusClick -> when (val device = action.action) {
                    // One request covers both: the permission is asked first, then Bluetooth is
                    // switched on.
                    DeviceStatusAction.RequestBluetoothPermission,
                    DeviceStatusAction.EnableBluetooth -> bluetoothRequest.requestBluetooth()
                    // Pairing opens the pairing route with Type.Pairing and no address, unlike
                    // UpdateFirmware below, which passes the device's MAC address with
                    // Type.Update.
                    DeviceStatusAction.PairDevice -> openPairing(state)
                    // Settings is a tab, so it is selected rather than pushed onto Home's stack.
                    DeviceStatusAction.ShowSettings -> state.selectTab(AppRoute.Tab.Settings)
                    is DeviceStatusAction.UpdateFirmware -> openFirmwareUpdate(state, device.macAddress)
                }
                is HomeExternalAction.MessageAction -> openMessage(context, action.message)
                // The warning says what keeps the device from connecting; the request for that is
                // made (Bluetooth permission or switching it on, location permission or services).
                HomeExternalAction.ConnectionWarningNotification -> when (deviceSettingsViewModel.getBleState()) {
                    // getBleState is read when the notification is tapped, so the request matches
                    // the state at that moment; any BleState not listed does nothing.
                    BleState.BLUETOOTH_CONNECT_PERMISSION_NOT_GRANTED,
                    BleState.BLUETOOTH_SCAN_PERMISSION_NOT_GRANTED,
                    BleState.BLUETOOTH_NOT_ENABLED -> bluetoothRequest.requestBluetooth()
                    BleState.LOCATION_PERMISSION_NOT_GRANTED,
                    BleState.LOCATION_SERVICES_NOT_ENABLED -> locationPermission.requestLocation()
                    else -> Unit
                }
                is HomeExternalAction.FirmwareUpdateNotification -> openFirmwareUpdate(state, action.macAddress)
                HomeExternalAction.BeelinePlusNotification -> {
                    // The sign-up screen is opened first, then the view model records the click
                    // (and dismisses the banner).
                    state.navigate(AppRoute.PlusSignUp(FeatureEntry.HOME_BANNER))
                    viewModel.onBeelinePlusNotificationClicked()
                }
                HomeExternalAction.MarketingSignUpNotification -> state.navigate(AppRoute.MarketingPreference())
                // Only sets the flag; RoadRatingOnboardingDialog is composed at the end of
                // HomeEntry on the next recomposition and clears it on dismiss.
                HomeExternalAction.RoadRatingOnboardingNotification -> showRoadRatingOnboarding = true
                // Both only ask their view models to show a dialog; BackgroundRestrictedDialog and
                // PowerSaverOnDialog below are composed with those same view models.
                HomeExternalAction.BackgroundActivityNotification -> backgroundRestrictedAction(backgroundRestrictedViewModel)
                HomeExternalAction.PowerSaverOnNotification -> powerSaverOnAction(powerSaverOnViewModel)
                is HomeExternalAction.ViewAllClick -> state.navigate(AppRoute.AllRoutesList(action.allRoutes))
                // navigateFromHome with a null id opens the destination screen for a new place.
                HomeExternalAction.PlaceHeaderButton ->
                    locationPermission.requestLocationAndThen { navigateFromHome(state, null) }
                is HomeExternalAction.PlaceClick ->
                    locationPermission.requestLocationAndThen { onHomePlaceClick(state, action) }
                is HomeExternalAction.EditDestination -> navigateFromHome(state, action.destinationId)
                is HomeExternalAction.RouteClick ->
                    locationPermission.requestLocationAndThen { onHomeRouteClick(state, action) }
                is HomeExternalAction.PlanRouteWithStrava ->
                    locationPermission.requestLocationAndThen { onPlanRouteWithStrava(state, action) }
                is HomeExternalAction.PlanRouteWithKomoot ->
                    locationPermission.requestLocationAndThen { onPlanRouteWithKomoot(state, action) }
                // Re-authentication reuses the onboarding screens with isReauthenticate set; no
                // location request is made for it.
                HomeExternalAction.ReauthWithStrava ->
                    state.navigate(AppRoute.StravaOnboarding(isReauthenticate = true))
                HomeExternalAction.ReauthWithKomoot ->
                    state.navigate(AppRoute.KomootOnboarding(isReauthenticate = true))
                // A ride without a route: this graph has no free-ride route of its own, the riding
                // screen records one (and offers to plan a route from there).
                HomeExternalAction.NavigateToFreeRide ->
                    locationPermission.requestLocationAndThen { state.navigate(AppRoute.Riding) }
                // PlanRoute() sets none of its ids, unlike the place and route clicks, which set
                // exactly one.
                HomeExternalAction.NavigateToPlanRoute ->
                    locationPermission.requestLocationAndThen { state.navigate(AppRoute.PlanRoute()) }
                HomeExternalAction.CreateAccountModalBottomSheetSignUp -> state.navigate(AppRoute.CreateFullAccount)
                is HomeExternalAction.WhatsNewBottomSheetMoreInfo -> openReleaseNotes(context, action.uri)
                // This sign-up uses PlusSignUp's default feature entry, while the banner above
                // passes HOME_BANNER and also tells the view model.
                HomeExternalAction.ShowPlusSignUp -> state.navigate(AppRoute.PlusSignUp())
                // The home screen shows its own sheets for these (HomeOverlayViewModel).
                is HomeExternalAction.PlaceActionButton,
                is HomeExternalAction.RouteActionButton,
                HomeExternalAction.RouteHeaderButton -> Unit
            }
        }
    }
    // HomeRoute gets the one handler for all its actions; the two restriction dialogs are composed
    // on every pass and given their view models.
    HomeRoute(onAction, modifier, viewModel)
    BackgroundRestrictedDialog(backgroundRestrictedViewModel, context)
    PowerSaverOnDialog(powerSaverOnViewModel, context)
    if (showRoadRatingOnboarding) {
        RoadRatingOnboardingDialog(onDismiss = { showRoadRatingOnboarding = false })
    }
}

/**
 * The full list of one section (places, routes, Strava or Komoot, by route.type). Its view model
 * is made by its assisted factory for this route.
 */
@Composable
private fun AllRoutesEntry(
    route: AppRoute.AllRoutesList,
    state: AppNavState,
    modifier: Modifier = Modifier,
    viewModel: AllRoutesViewModel =
        hiltViewModel<AllRoutesViewModel, AllRoutesViewModel.Factory> { createAllRoutesViewModel(route, it) },
) {
    // The list has its own location state, separate from HomeEntry's, with its handler composed
    // right after it.
    val locationPermission = rememberLocationPermissionState()
    RequestLocationPermissionHandler(locationPermission)
    // Every action of the list comes here (AllRoutesRoute hands its dialogs and the GPX export to
    // the view model itself), as AllRoutesFragment.handleAction took them.
    val onAction = remember(state, locationPermission, viewModel) {
        { action: AllRoutesAction ->
            when (action) {
                // Back pops the list off the stack, through the same helper the route's own back
                // callback below uses.
                AllRoutesAction.BackClick -> popFromHome(state)
                is AllRoutesAction.PlaceClick ->
                    locationPermission.requestLocationAndThen { onAllRoutesPlaceClick(state, action) }
                is AllRoutesAction.RouteClick ->
                    locationPermission.requestLocationAndThen { onAllRoutesRouteClick(state, action) }
                is AllRoutesAction.StravaRouteClick ->
                    locationPermission.requestLocationAndThen { onAllRoutesStravaRouteClick(state, action) }
                is AllRoutesAction.KomootRouteClick ->
                    locationPermission.requestLocationAndThen { onAllRoutesKomootRouteClick(state, action) }
                is AllRoutesAction.PlaceActionClick ->
                    viewModel.overlayViewModel.showDestinationActionsSheet(action.destination)
                is AllRoutesAction.RouteActionClick -> viewModel.overlayViewModel.showRouteActionsSheet(action.route)
                AllRoutesAction.RoutesSortClick -> viewModel.overlayViewModel.showRouteSortSheet(true)
                // Refreshing, retrying and searching stay in the view model; none of them
                // navigates.
                AllRoutesAction.RefreshStravaRoutes -> viewModel.refreshStravaRoutes()
                AllRoutesAction.RefreshKomootRoutes -> viewModel.refreshKomootRoutes()
                is AllRoutesAction.RetryRouteDownload -> viewModel.retryRouteDownload(action.routeId)
                is AllRoutesAction.SearchQueryChange -> viewModel.setSearchQuery(action.query)
            }
        }
    }
    // Besides onAction, the route gets a back callback and an edit callback taking a destination
    // id, which opens the destination screen the way EditDestination does on home.
    AllRoutesRoute(
        onAction,
        { popFromHome(state) },
        { destinationId: String -> navigateFromHome(state, destinationId) },
        modifier,
        viewModel,
    )
}

/**
 * hiltViewModel calls this with the factory it obtains, so the view model is created from the very
 * route this entry shows.
 */
private fun createAllRoutesViewModel(route: AppRoute.AllRoutesList, factory: AllRoutesViewModel.Factory) =
    factory.create(route)

private fun backgroundRestrictedAction(viewModel: BackgroundRestrictedViewModel) =
    viewModel.showBackgroundRestrictedDialog()

private fun powerSaverOnAction(viewModel: PowerSaverOnViewModel) = viewModel.showPowerSaverOnDialog()

/**
 * The counterpart of openFirmwareUpdate, with Type.Pairing and no address passed.
 */
private fun openPairing(state: AppNavState) = state.navigate(AppRoute.Pairing(PairingViewModel.Type.Pairing))

/**
 * Example: a device with address A opens AppRoute.Pairing(Type.Update, A); the device status click
 * and the firmware notification both come here.
 */
private fun openFirmwareUpdate(state: AppNavState, macAddress: String) =
    state.navigate(AppRoute.Pairing(PairingViewModel.Type.Update, macAddress))

/**
 * A message's button: its address is opened when it has one (its text is then ignored), else its
 * text is shown in an error dialog; with neither nothing happens.
 */
private fun openMessage(context: Context, message: NavigationTarget) {
    // uri and text are read once into locals so the null checks below can smart-cast them.
    val uri = message.uri
    val text = message.text
    if (uri != null) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    } else if (text != null) {
        context.showError(message.title, text)
    }
}

/** Opens the destination screen: a new place for a null id, else that saved place to edit. */
private fun navigateFromHome(state: AppNavState, destinationId: String?) =
    state.navigate(AppRoute.Destination(destinationId))

/**
 * A block body rather than an expression, so this returns Unit whatever pop returns.
 */
private fun popFromHome(state: AppNavState) {
    state.pop()
}

/**
 * The same ACTION_VIEW launch as a message address, used for the release notes link from the
 * what's new sheet.
 */
private fun openReleaseNotes(context: Context, uri: String) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

/**
 * Example: a place with id p1 gives PlanRoute(destinationId = p1), every other id left at its
 * default.
 */
private fun onHomePlaceClick(state: AppNavState, action: HomeExternalAction.PlaceClick) =
    state.navigate(AppRoute.PlanRoute(destinationId = action.destination.id))

/**
 * Route clicks set routeId instead, from the clicked route's id.
 */
private fun onHomeRouteClick(state: AppNavState, action: HomeExternalAction.RouteClick) =
    state.navigate(AppRoute.PlanRoute(routeId = action.route.id))

/**
 * Home's service actions carry the id itself (action.routeId), while the list's actions below
 * carry a route object and use action.route.id.
 */
private fun onPlanRouteWithStrava(state: AppNavState, action: HomeExternalAction.PlanRouteWithStrava) =
    state.navigate(AppRoute.PlanRoute(stravaRouteId = action.routeId))

private fun onPlanRouteWithKomoot(state: AppNavState, action: HomeExternalAction.PlanRouteWithKomoot) =
    state.navigate(AppRoute.PlanRoute(komootRouteId = action.routeId))

/**
 * The list's place and route helpers build the same PlanRoute as the home ones, so planning opens
 * the same way from either screen.
 */
private fun onAllRoutesPlaceClick(state: AppNavState, action: AllRoutesAction.PlaceClick) =
    state.navigate(AppRoute.PlanRoute(destinationId = action.destination.id))

private fun onAllRoutesRouteClick(state: AppNavState, action: AllRoutesAction.RouteClick) =
    state.navigate(AppRoute.PlanRoute(routeId = action.route.id))

private fun onAllRoutesStravaRouteClick(state: AppNavState, action: AllRoutesAction.StravaRouteClick) =
    state.navigate(AppRoute.PlanRoute(stravaRouteId = action.route.id))

/**
 * The list's last kind sets komootRouteId from the route object, as the previous helper does for
 * stravaRouteId.
 */
private fun onAllRoutesKomootRouteClick(state: AppNavState, action: AllRoutesAction.KomootRouteClick) =
    state.navigate(AppRoute.PlanRoute(komootRouteId = action.route.id))
