/*
 * Builds the route planner screen in Jetpack Compose and connects it to PlanRouteViewModel and its
 * child view models. PlanRouteRoute is the entry point. It gets the view models from Hilt, sets up
 * the dialogs, bottom sheets, file chooser and back handling, and starts the effects that feed
 * route framing into the map. It then hands the layout to PlanRouteScreen. PlanRouteScreen fills
 * the slots of a MapSheetLayout: the map as background, the notification and overview cards as
 * overlay, the top buttons and map controls, the route details in the peek and expanded sheet, the
 * start buttons, and the search panel over everything. State comes down as flows collected into
 * Compose state, and user actions go back up as view model method references. One
 * MapCameraPaddingState is shared: the top row height and the sheet sizes are written into its fit
 * padding so that route framing keeps clear of the controls.
 */
package co.brivarix.ui.route

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.ui.common.gpx.GpxProgressCard
import co.brivarix.ui.common.gpx.GpxProgressType
import co.brivarix.ui.common.views.notifications.MotoNotSupportedNotification
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel
import co.brivarix.ui.restriction.PowerSaverOnViewModel
import co.brivarix.ui.ride.compose.GpxExportCompleteNotification
import co.brivarix.ui.route.components.PlanRouteErrorCallout
import co.brivarix.ui.route.components.PlanRouteOnboardingTooltip
import co.brivarix.ui.route.components.ScrollableAutoRouteRow
import co.brivarix.ui.route.viewmodels.PlanRouteBottomSheetUiState
import co.brivarix.ui.route.viewmodels.data.MessageSaveState
import co.brivarix.ui.route.waypointcontrols.WaypointControls
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import unnamed.IntResource
import kotlin.time.Duration.Companion.seconds
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.collections.immutable.toImmutableSet
import co.brivarix.ui.common.dialogs.BeelineAlertDialog
import co.brivarix.ui.common.views.dialog.ErrorDialog
import co.brivarix.ui.map.MapCameraPaddingState
import co.brivarix.ui.map.MapEvent
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.composables.RouteMap
import co.brivarix.ui.route.gpximport.GpxImportModeDialog
import unnamed.ErrorText
import unnamed.NavigationMode
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.TextFieldValue
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.BackButton
import co.brivarix.ui.route.components.PlanRouteSearchInput
import co.brivarix.ui.route.viewmodels.PlanRouteSearchViewModel
import co.brivarix.ui.search.SearchResultList
import unnamed.SearchHint
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.setValue
import co.brivarix.ui.common.gpx.GpxIndicatorViewModel
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import kotlinx.coroutines.flow.merge
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivarix.ui.common.dialogs.EndRideToCreateAccountDialogKt
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel
import co.brivarix.ui.common.dialogs.options.map.MapTypeBottomSheet
import co.brivarix.ui.common.gpx.GpxExportEffect
import co.brivarix.ui.common.state.RequestLocationPermissionHandler
import co.brivarix.ui.common.state.rememberLocationPermissionState
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheet
import co.brivarix.ui.common.views.dialog.EditTextDialog
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState
import co.brivarix.ui.map.CameraPaddingDp
import co.brivarix.ui.map.hiltMapViewModel
import co.brivarix.ui.map.rememberMapCameraPaddingState
import co.brivarix.ui.restriction.BackgroundRestrictedDialog
import co.brivarix.ui.restriction.PowerSaverOnDialog
import co.brivarix.ui.roadrating.RoadRatingOnboardingDialog
import co.brivarix.ui.route.components.PlanRouteTrafficModalBottomSheet
import co.brivarix.ui.route.components.PlanRouteTypeModalBottomSheet
import co.brivarix.ui.route.options.RouteOptionsDialog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.MapType
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutSizes
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutState
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetValue
import co.brivarix.ui.map.composables.MapControls
import co.brivarix.ui.route.components.bottomSheet.routeDetails.PlanRouteBottomSheetRouteDetailsUiState
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsBottomButtonsRow
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsExpandedContent
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsPeekContent
import co.brivarix.ui.route.components.PlanRouteOverviewCard
import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import co.brivarix.ui.common.views.buttons.MapBackButton
import co.brivarix.ui.common.views.buttons.MapOptionsButton
import co.brivarix.coordinate.Coordinate
import co.brivarix.ui.common.views.bottomSheetLayout.MapSheetDragHandle
import co.brivarix.ui.common.views.bottomSheetLayout.MapSheetLayout
import co.brivarix.ui.common.views.bottomSheetLayout.rememberBottomSheetLayoutState
import kotlinx.coroutines.launch
import unnamed.Coordinate2
import unnamed.FeatureEntry
import unnamed.MapCamera
import unnamed.MapMode
import unnamed.NoTarget
import unnamed.ZoomOwner

/**
 * Shows the auto-route chips from the auto-route view model's state and recomposes whenever that
 * state emits.
 */
@Composable
private fun AutoRouteControls(planRouteViewModel: PlanRouteViewModel) {
    // uiState is a StateFlow, so collectAsState needs no initial value and starts from the flow's
    // current value.
    val uiState by planRouteViewModel.getAutoRouteViewModel().uiState.collectAsState()
    // The chips are copied into an immutable list, the list type ScrollableAutoRouteRow takes.
    ScrollableAutoRouteRow(uiState.autoRouteChips.toImmutableList())
}

/**
 * Stacks the overlay cards at the bottom of the map, in this order: GPX export done, import and
 * export progress, the error callout, then either the waypoint controls or the status
 * notifications, then the auto-route chips and the overview card. The first-use tooltip is drawn
 * over them in the same Box.
 */
@Composable
private fun BoxScope.BackgroundOverlayContent(
    overlayState: PlanRouteOverlayUiState,
    planRouteViewModel: PlanRouteViewModel,
    backgroundRestrictedViewModel: BackgroundRestrictedViewModel,
    powerSaverOnViewModel: PowerSaverOnViewModel
) {
    // Both view model states below are StateFlows, and they are collected before any early return,
    // so this composable stays subscribed while the overlay is loading.
    val uiState by planRouteViewModel.getUiState().collectAsState()
    val tooltipUiState by planRouteViewModel.getFirstUseTooltipViewModel().uiState.collectAsState()
    // These two flows take an initial null, so no restriction notification shows until the flow
    // emits a message resource.
    val backgroundNotificationMessage by backgroundRestrictedViewModel.backgroundNotificationMessage.collectAsState(null)
    val powerSaverNotificationMessage by powerSaverOnViewModel.powerSaverNotificationMessage.collectAsState(null)

    // While the overlay is loading nothing is drawn. PlanRouteScreen runs the same check before it
    // calls this.
    if (overlayState.isLoading) return

    // The error is read once into a local, so the null checks below apply to the same value each
    // branch uses.
    val error = overlayState.error
    // The cards share one bottom-centred Box, so the Column grows upward from the sheet edge as
    // cards appear.
    Box(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
        Column {
            val gpxExportCompleteNotification = overlayState.gpxExportCompleteNotification
            // Tapping the notification's action shares the exported file through the export view
            // model, passing the notification value captured here.
            if (gpxExportCompleteNotification != null) {
                GpxExportCompleteNotification(
                    Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                    { planRouteViewModel.getGpxExportViewModel().share(gpxExportCompleteNotification) }
                )
                // Each card brings its own spacingS spacer, so a gap exists only when the card
                // above it is shown.
                Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
            }

            if (overlayState.isGpxImportProgressVisible) {
                // The import progress card's stop action calls stopProcessingGpxFile on the import
                // view model, which is fetched again on each recomposition.
                GpxProgressCard(
                    Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                    GpxProgressType.Import,
                    planRouteViewModel.getGpxImportViewModel()::stopProcessingGpxFile
                )
                Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
            }

            // The export progress card is checked separately, so an import card and an export card
            // can show one above the other.
            if (overlayState.isGpxExportProgressVisible) {
                GpxProgressCard(
                    Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                    GpxProgressType.Export,
                    planRouteViewModel.getGpxExportViewModel()::stopProcessingGpxFile
                )
                Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
            }

            // The callout needs both the showErrorCallout flag and a non-null error. The flag
            // alone draws nothing.
            if (uiState.showErrorCallout) {
                if (error != null) {
                    // Dismissing the callout goes to toggleErrorCallout, and its second action
                    // selects compass mode.
                    PlanRouteErrorCallout(
                        error,
                        Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                        planRouteViewModel::toggleErrorCallout,
                        planRouteViewModel::selectCompassMode
                    )
                    Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
                }
            }

            // Exactly one of the two branches runs. While the waypoint controls show, the save,
            // restriction, unpaved, moto, failed-to-match and activity-switch notifications are
            // all hidden.
            if (overlayState.isWaypointControlsVisible) {
                if (error != null) {
                    // resolve takes the current composer, so the message is turned into text
                    // during composition.
                    val message = error.message.resolve(currentComposer)
                    Notification(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                        // Retry is only offered for errors that can be retried
                        onRetry = if (error.isRetryAllowed) planRouteViewModel::retry else null,
                        onDismiss = planRouteViewModel::toggleErrorCallout,
                        level = NotificationLevel.WARNING,
                        text = message
                    )
                    Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
                }
                // The waypoint controls get the add-stop enabled and loading flags, a callback
                // that hides them, and a callback that opens the add-stop search.
                WaypointControls(
                    planRouteViewModel,
                    Modifier.fillMaxWidth(),
                    overlayState.isAddStopEnabled,
                    overlayState.isWaypointControlsLoadingVisible,
                    planRouteViewModel::hideWaypointControls,
                    planRouteViewModel.getSearchViewModel()::showAddStopSearch
                )
            } else {
                // Hidden draws nothing. Show draws a confirmation notification with no tap or
                // dismiss action.
                when (val saveMessageState = uiState.saveMessageState) {
                    MessageSaveState.Hidden -> {}
                    is MessageSaveState.Show -> {
                        val modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS)
                        // A route saved without a name falls back to the untitled-route string.
                        // For example, a null message gives the untitled text, which is then
                        // formatted into the route-saved sentence.
                        val message = saveMessageState.message ?: stringResource(R.string.untitled_route)
                        Notification(
                            modifier = modifier,
                            level = NotificationLevel.CONFIRMATION,
                            text = IntResource(R.string.route_saved_notification, message).resolve(currentComposer)
                        )
                    }
                }

                // Tapping opens the background-restriction dialog. The notification has no dismiss
                // action, so it stays until the flow emits null.
                backgroundNotificationMessage?.let { messageRes ->
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = backgroundRestrictedViewModel::showBackgroundRestrictedDialog,
                        level = NotificationLevel.ERROR,
                        text = stringResource(messageRes),
                        showChevron = true
                    )
                }

                // Same pattern as the background notification, with tapping opening the
                // power-saver dialog.
                powerSaverNotificationMessage?.let { messageRes ->
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = powerSaverOnViewModel::showPowerSaverOnDialog,
                        level = NotificationLevel.ERROR,
                        text = stringResource(messageRes),
                        showChevron = true
                    )
                }

                // Tapping the unpaved warning and dismissing it do the same thing: both call
                // dismissUnpavedRouteNotification.
                if (uiState.showUnpavedRouteWarning) {
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = planRouteViewModel::dismissUnpavedRouteNotification,
                        onDismiss = planRouteViewModel::dismissUnpavedRouteNotification,
                        level = NotificationLevel.WARNING,
                        text = stringResource(R.string.route_unpaved_warning)
                    )
                }

                // One action switches the activity type to bicycle, the other dismisses the
                // warning.
                if (overlayState.isMotoNotSupportedWarningVisible) {
                    MotoNotSupportedNotification(
                        planRouteViewModel::switchActivityTypeToBicycle,
                        planRouteViewModel::dismissMotoNotSupportedNotification,
                        Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS)
                    )
                }

                // Tapping and dismissing both call showFailedToMatchWarningDescription with its
                // default argument. The description dialog below passes false to close it. The
                // unmatched distance is formatted into the warning text.
                if (uiState.showFailedToMatchWarningNotification) {
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = planRouteViewModel::showFailedToMatchWarningDescription,
                        onDismiss = planRouteViewModel::showFailedToMatchWarningDescription,
                        level = NotificationLevel.WARNING,
                        text = stringResource(R.string.route_failed_to_match_warning, uiState.failedToMatchDistance)
                    )
                }

                // The description is a Dialog, so it opens in its own window even though it is
                // composed inside the overlay Column.
                if (uiState.showFailedToMatchWarningDescription) {
                    FailedToMatchWarningDescription(
                        planRouteViewModel,
                        Modifier.fillMaxWidth().padding(BeelineTheme.dimensions.spacingM)
                    )
                }

                // A confirmation shown after the activity type was switched. Tapping it
                // acknowledges it at once.
                if (uiState.showActivityTypeSwitchNotification) {
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = planRouteViewModel::acknowledgeActivityTypeSwitchNotification,
                        level = NotificationLevel.CONFIRMATION,
                        text = stringResource(R.string.route_activity_type_switched)
                    )
                    // The notification acknowledges itself after a short delay
                    LaunchedEffect(Unit) {
                        // The effect is keyed on Unit and lives only while this branch is
                        // composed. If the notification is acknowledged by a tap before the two
                        // seconds pass, the flag goes false, the branch leaves composition and the
                        // delayed acknowledge is cancelled.
                        delay(2.seconds)
                        planRouteViewModel.acknowledgeActivityTypeSwitchNotification()
                    }
                }
            }

            if (overlayState.isAutoRouteControlsVisible) {
                // The chips sit below the notifications and above the overview card.
                AutoRouteControls(planRouteViewModel)
            }

            // Always called. RouteOverviewCard itself decides from the planner state whether
            // anything is drawn.
            RouteOverviewCard(overlayState.state, overlayState.overview, planRouteViewModel)
        }

        // Placed after the Column in the same Box, so the tooltip draws on top of the cards.
        if (tooltipUiState.showTooltipOnBackgroundOverlay) {
            PlanRouteOnboardingTooltip(
                tooltipUiState,
                planRouteViewModel.getFirstUseTooltipViewModel()::hideTooltip
            )
        }
    }
}

/**
 * Shows the import-mode chooser while the dialog state is Visible. The selected mode comes from
 * the view model, so a choice made with setGpxImportMode returns through the mode flow.
 */
@Composable
private fun GpxImportModeComposeDialog(viewModel: PlanRouteViewModel) {
    // Reading the value into a local allows the smart cast to Visible that gpxContentTypes needs.
    val dialogState = viewModel.getGpxImportDialogState().collectAsState().value
    if (dialogState is GpxImportDialogState.Visible) {
        // Collected only while the dialog shows. Until the flow emits, ROUTE is shown as the
        // selected mode.
        val navigationMode = viewModel.getGpxImportModeFlow().collectAsState(NavigationMode.ROUTE)
        Dialog(
            onDismissRequest = viewModel::dismissGpxImportDialog,
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            GpxImportModeDialog(
                modifier = Modifier
                    .padding(horizontal = BeelineTheme.dimensions.spacingM)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentTypes = dialogState.gpxContentTypes.toImmutableList(),
                selectedMode = navigationMode.value,
                onModeSelected = viewModel::setGpxImportMode,
                onConfirm = viewModel::confirmGpxImport,
                onClose = viewModel::dismissGpxImportDialog,
            )
        }
    }
}

/**
 * Shows a dialog for each plain-text import error message. The text is kept in local state and
 * cleared on dismiss without telling the view model.
 */
@Composable
private fun PlainTextImportErrorDialog(viewModel: PlanRouteViewModel) {
    // Held with remember, so it lasts only as long as this composable stays in composition.
    val errorText: MutableState<String?> = remember { mutableStateOf(null) }
    LaunchedEffect(Unit) {
        // Each emission replaces the previous one. A value that is not a String casts to null and
        // hides the dialog.
        viewModel.getPlainTextImportErrors().collect { message: Any? ->
            val text = message as? String
            // A blank message also hides the dialog. For example, "   " is stored as null.
            errorText.value = if (!text.isNullOrBlank()) text else null
        }
    }
    // The dialog shows while a message is held. Dismissing it only clears the local state.
    errorText.value?.let { message ->
        ErrorDialog(
            title = IntResource(R.string.plain_text_import_error_title),
            error = ErrorText(message),
            onDismiss = { errorText.value = null },
        )
    }
}

/**
 * Draws the route map and turns each of its gestures into a MapEvent sent to onMapEvent. The route
 * drawing comes from the planner's map model, and the markers come from markerViewModel.
 */
@Composable
private fun MapContent(
    viewModel: PlanRouteViewModel,
    markerViewModel: MapViewModel,
    cameraPadding: MapCameraPaddingState,
    modifier: Modifier = Modifier
) {
    // A map tap passes the coordinate and metres per pixel. A marker drag passes the marker, the
    // new coordinate and whether the move is complete. The start of a drag is reported as
    // MarkerButtonClicked, not as a move.
    RouteMap(
        model = viewModel.getMapViewModel(),
        viewModel = markerViewModel,
        mapCameraPaddingState = cameraPadding,
        modifier = modifier,
        markerClick = { viewModel.onMapEvent(MapEvent.MarkerClicked(it)) },
        mapClick = { coordinate, metersPerPixel -> viewModel.onMapEvent(MapEvent.MapClicked(coordinate, metersPerPixel)) },
        markerDrag = { marker, coordinate, isMoveComplete ->
            viewModel.onMapEvent(MapEvent.MarkerMoved(coordinate, marker, isMoveComplete))
        },
        markerDragStart = { viewModel.onMapEvent(MapEvent.MarkerButtonClicked(it)) },
    )
}

/**
 * Asks whether to navigate to the route start. Both buttons first dismiss the dialog. Confirm then
 * calls navigateToStart, and cancel runs onBeginRide, which PlanRouteRoute wires to starting the
 * ride with the check skipped.
 */
@Composable
private fun NavigateToStartDialog(viewModel: PlanRouteViewModel, onBeginRide: () -> Unit) {
    // A StateFlow of the visibility flag. Tapping outside only dismisses the dialog, without
    // starting either action.
    val show = viewModel.getShowNavigateToStartDialog().collectAsState()
    if (show.value) {
        BeelineAlertDialog(
            onDismissRequest = { viewModel.dismissNavigateToStartDialog() },
            title = R.string.navigate_to_start_title,
            body = IntResource(R.string.navigate_to_start_message),
            confirmText = R.string.dialog_ok,
            onConfirm = {
                viewModel.dismissNavigateToStartDialog()
                viewModel.navigateToStart()
            },
            onCancel = {
                viewModel.dismissNavigateToStartDialog()
                onBeginRide()
            },
        )
    }
}

/**
 * The full-screen search panel. The query text lives here and is pushed to the model only while
 * search is active. Results, hint and icon come back from the model's flows.
 */
@Composable
private fun SearchBar(model: PlanRouteSearchViewModel, modifier: Modifier = Modifier) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Local text state that includes selection. The model sees only its text, through the effect
    // below.
    val searchQuery = remember { mutableStateOf(TextFieldValue()) }
    val isFocused = remember { mutableStateOf(false) }
    // These initial values are shown until each flow first emits: inactive, the search icon, no
    // waypoint number, the default hint and no results.
    val isSearchActive by model.isSearchActiveFlow.collectAsState(initial = false)
    val searchIcon by model.searchIconObservable.collectAsState(R.drawable.ic_search)
    val iconWaypointNumber by model.iconWaypointNumber.collectAsState("")
    val searchHint by model.searchHintObservable.collectAsState(SearchHint(R.string.plan_route_search_hint))
    val results by model.resultsFlow.collectAsState(emptyList())

    // Choosing a category clears the typed text. Keyed on the model, so collection restarts only
    // if a different model instance is passed.
    LaunchedEffect(model) {
        model.selectedCategoryFlow.collect { searchQuery.value = TextFieldValue() }
    }
    // Restarts on each change of the active flag or the text. Typing "ca" sends "c" and then "ca"
    // to setSearchQuery. While search is inactive nothing is sent.
    LaunchedEffect(isSearchActive, searchQuery.value.text) {
        if (isSearchActive) {
            model.setSearchQuery(searchQuery.value.text)
        }
    }

    // Clear the query and hide the keyboard when the search closes; focus the input shortly after it opens
    LaunchedEffect(isSearchActive) {
        if (!isSearchActive) {
            searchQuery.value = TextFieldValue()
            // Clearing focus before hiding the keyboard stops the input from keeping focus while
            // the panel slides away. The controller can be null, and then the keyboard call is
            // skipped.
            focusManager.clearFocus()
            keyboardController?.hide()
        } else {
            // A short wait before requesting focus. Requesting it before the field's
            // focusRequester modifier is attached would fail.
            delay(50)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // Padding for the union of navigation bar and keyboard insets keeps the input and the results
    // above whichever of the two is taller.
    Column(
        modifier = modifier
            .background(BeelineTheme.colors.backgroundPaper)
            .windowInsetsPadding(WindowInsets.navigationBars.union(WindowInsets.ime))
    ) {
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = BeelineTheme.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back button ends the search through the model and does not touch the local query
            // directly.
            BackButton(onClick = { model.stopSearch() })
            Spacer(Modifier.width(BeelineTheme.dimensions.spacingS))
            // The hint names the slot being searched or, once it has a place, that place.
            val hint = searchHint
            // The label uses the hint's string resource when it has one, otherwise the waypoint's
            // decimal description, otherwise empty text. Each edit updates the local query, which
            // the effect above forwards.
            PlanRouteSearchInput(
                hintText = iconWaypointNumber,
                state = searchQuery.value,
                label = hint.labelRes?.let { stringResource(it) } ?: hint.waypoint?.decimalDescription.orEmpty(),
                iconResId = searchIcon,
                isFocused = isFocused.value,
                focusRequester = focusRequester,
                modifier = Modifier.weight(1f),
                onValueChange = { searchQuery.value = it },
                onFocusChanged = { isFocused.value = it }
            )
        }
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
        // weight(1f) lets the results take all the height left under the input row.
        SearchResultList(
            results.toImmutableList(),
            model = model,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )
    }
}

/**
 * Slides the search panel in from below and back out whenever the model reports search as visible.
 */
@Composable
private fun SearchBarContent(model: PlanRouteViewModel) {
    // The flow is remembered, so collectAsState keeps one collection instead of restarting on a
    // new flow at each recomposition.
    val isSearchVisible by remember { model.isSearchVisibleFlow() }.collectAsState(false)
    // The search panel slides in and out by the full window height
    val windowHeight = LocalWindowInfo.current.containerSize.height
    val searchViewModel: PlanRouteSearchViewModel = model.getSearchViewModel()
    AnimatedVisibility(
        visible = isSearchVisible,
        enter = slideInVertically { windowHeight },
        exit = slideOutVertically { windowHeight }
    ) {
        SearchBar(
            model = searchViewModel,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * A dialog explaining the failed-to-match warning. Dismissing it and pressing OK both pass false
 * to showFailedToMatchWarningDescription.
 */
@Composable
private fun FailedToMatchWarningDescription(planModel: PlanRouteViewModel, modifier: Modifier = Modifier) = Dialog(
    onDismissRequest = { planModel.showFailedToMatchWarningDescription(false) },
    properties = DialogProperties()
) {
    // The modifier from the caller sets the card's width and outer padding. Inside, the text sits
    // above a centred OK button.
    Card(
        modifier = modifier,
        shape = BeelineTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = BeelineTheme.colors.white)
    ) {
        Column(
            modifier = Modifier.padding(all = BeelineTheme.dimensions.spacingM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.route_plan_SortOfOffRoutingWarningDescription),
                style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey)
            )
            RoundedTextButton(
                modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingM),
                onClick = { planModel.showFailedToMatchWarningDescription(false) },
                text = stringResource(R.string.ok),
                backgroundColor = BeelineTheme.colors.beelineYellow
            )
        }
    }
}

/**
 * Shown while the view model holds a list of devices that need a firmware update. Every exit
 * dismisses the dialog first.
 */
@Composable
private fun FirmwareUpdateRequiredDialog(
    planModel: PlanRouteViewModel,
    onNavigateToOfferDetails: (String) -> Unit,
    onOpenAllOffers: () -> Unit
) {
    // A null list means no dialog, so the function returns before drawing anything.
    val devices = planModel.getFirmwareUpdateRequiredDevices().collectAsState().value ?: return

    BeelineAlertDialog(
        onDismissRequest = { planModel.dismissFirmwareUpdateRequiredDialog() },
        title = R.string.offers_firmware_required_alert_title,
        body = IntResource(R.string.offers_firmware_required_alert_message),
        confirmText = R.string.offers_firmware_required_alert_action,
        onConfirm = {
            planModel.dismissFirmwareUpdateRequiredDialog()
            devices.first().let(onNavigateToOfferDetails)
        },
        onCancel = {
            planModel.dismissFirmwareUpdateRequiredDialog()
            onOpenAllOffers()
        },
        onClose = { planModel.dismissFirmwareUpdateRequiredDialog() }
    )
}

/**
 * Shows the most recent GPX error from import or export. The error is held locally and cleared on
 * dismiss.
 */
@Composable
private fun GpxErrorDialog(planRouteViewModel: PlanRouteViewModel) {
    var error by remember { mutableStateOf<GpxIndicatorViewModel.GpxError?>(null) }

    // Show the latest error reported by either GPX import or GPX export.
    LaunchedEffect(Unit) {
        // Merging both error flows into one collector means a newer error from either side
        // replaces the one on screen.
        merge(
            planRouteViewModel.getGpxImportViewModel().gpxErrors,
            planRouteViewModel.getGpxExportViewModel().gpxErrors
        ).collect { error = it }
    }

    // Nothing is drawn while no error is held.
    val activeError = error ?: return

    // The error's title is a string resource id wrapped in IntResource. Its body is passed through
    // as it is.
    ErrorDialog(
        title = IntResource(activeError.title),
        error = activeError.body,
        onDismiss = { error = null }
    )
}

/**
 * Shows a GPX parse error held in the view model. The error destructures into title and message,
 * and dismissing writes null back into the same state holder.
 */
@Composable
private fun GpxFileParseErrorDialog(planModel: PlanRouteViewModel) {
    // A null value means no error, so the function returns before drawing.
    val parseError = planModel.getGpxFileParseError().collectAsState().value ?: return
    val (title, message) = parseError

    ErrorDialog(
        title = title,
        error = message,
        onDismiss = { planModel.getGpxFileParseError().value = null }
    )
}

/**
 * Entry point of the planner. It gets its view models, sets up the location permission, file
 * chooser, back handling and camera padding, collects the flags that open dialogs, and starts the
 * framing effects. It then composes the dialogs and sheets and hands the layout to
 * PlanRouteScreen.
 */
@Composable
fun PlanRouteRoute(
    onNavigateToHome: () -> Unit,
    onNavigateToExport: () -> Unit,
    onNavigateToChangePersona: (String) -> Unit,
    onNavigateToUpSell: () -> Unit,
    onNavigateToAppSettings: (MapType) -> Unit,
    onNavigateToAddRidesPass: () -> Unit,
    modifier: Modifier = Modifier,
    planRouteViewModel: PlanRouteViewModel = hiltViewModel(),
    mapViewModel: MapViewModel = hiltMapViewModel {
        // The map view model starts in route-planning mode with no target and an empty coordinate
        // list.
        MapCamera(MapMode.ROUTE_PLANNING, NoTarget, false, 0L, emptyList<Coordinate2>(), 0, ZoomOwner.Screen)
    },
    backgroundRestrictedViewModel: BackgroundRestrictedViewModel = hiltViewModel(),
    powerSaverOnViewModel: PowerSaverOnViewModel = hiltViewModel(),
    optionsDialogViewModel: OptionsDialogViewModel = hiltViewModel()
) {
    // The context is passed to the background-restriction and power-saver dialogs.
    val context: Context = LocalContext.current
    val autoRouteViewModel = planRouteViewModel.getAutoRouteViewModel()
    val locationPermissionState = rememberLocationPermissionState()
    // The GetContent picker returns null when the user backs out, and then nothing is imported. A
    // chosen uri goes to importGpxFile.
    val gpxImportFileChooser = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(planRouteViewModel::importGpxFile)
    }

    RequestLocationPermissionHandler(locationPermissionState)

    GpxExportEffect(planRouteViewModel.getGpxExportViewModel())

    // Camera fit padding starts with the fit margin at the bottom and the right. fitPaddingTop and
    // fitPaddingBottom later replace the top and bottom with measured heights.
    val mapCameraPaddingState = rememberMapCameraPaddingState(
        CameraPaddingDp(
            bottom = CameraPaddingDp.fitMargin,
            right = CameraPaddingDp.fitMargin
        )
    )

    // The handler is enabled only while the view model says it handles back. Otherwise back goes
    // to the normal navigation.
    val isBackHandled by remember { planRouteViewModel.isBackHandledFlow() }.collectAsState(false)
    BackHandler(isBackHandled) {
        planRouteViewModel.onBackPressed()
    }

    // Shared by both modal sheets below.
    val autoRouteUiState by autoRouteViewModel.uiState.collectAsState()

    // Each of these reads one flag from the whole UI state. It is remembered so the mapped flow is
    // built once, and distinctUntilChanged passes on only changes of that flag.
    val launchGpxFileChooser by remember {
        planRouteViewModel.getUiState().map { it.launchGpxFileChooser }.distinctUntilChanged()
    }.collectAsState(false)
    val createAccountVisible by remember {
        planRouteViewModel.getUiState().map { it.showCreateAccountDialog }.distinctUntilChanged()
    }.collectAsState(false)
    val editTextDialogVisible by remember {
        planRouteViewModel.getUiState().map { it.showSaveRouteDialog }.distinctUntilChanged()
    }.collectAsState(false)
    val endRideToCreateAccountVisible by remember {
        planRouteViewModel.getUiState().map { it.showEndRideToCreateAccountDialog }.distinctUntilChanged()
    }.collectAsState(false)
    val isInitialRouteUnavailable by remember {
        planRouteViewModel.getUiState().map { it.isInitialRouteUnavailable }.distinctUntilChanged()
    }.collectAsState(false)

    // Runs again only when the flag changes. When it turns true the map is told its content is
    // unavailable, and turning false does nothing.
    LaunchedEffect(isInitialRouteUnavailable) {
        if (isInitialRouteUnavailable) {
            mapViewModel.onContentUnavailable()
        }
    }
    // A null framing is skipped. Otherwise the framing points are converted into Coordinate values
    // for the map to fit.
    LaunchedEffect(mapViewModel) {
        planRouteViewModel.getRouteFraming().framing.collect { framing ->
            if (framing != null) mapViewModel.setContent(framing.points.map { Coordinate(it.latitude, it.longitude) })
        }
    }
    // The user taking the camera cancels a framing under way (RouteFramingCancelCollector);
    // collection stops when this composable leaves composition.
    LaunchedEffect(mapViewModel) {
        mapViewModel.userMovedMap.collect(RouteFramingCancelCollector(planRouteViewModel))
    }

    // The chooser opens with a filter for any type, then the flag is acknowledged. Once the flag
    // turns false this branch leaves composition, so the next true launches the chooser again.
    if (launchGpxFileChooser) {
        LaunchedEffect(Unit) {
            gpxImportFileChooser.launch("*/*")
            planRouteViewModel.acknowledgeLaunchGpxFileChooser()
        }
    }

    // Each dialog below checks its own state and draws nothing when it is hidden.
    BackgroundRestrictedDialog(backgroundRestrictedViewModel, context)
    PowerSaverOnDialog(powerSaverOnViewModel, context)
    ResumePlanningDialog(planRouteViewModel)
    // Cancelling the navigate-to-start dialog starts the ride with the check skipped and goes to
    // export when it succeeds.
    NavigateToStartDialog(planRouteViewModel) {
        planRouteViewModel.startRide(skipCheck = true, onSuccess = onNavigateToExport)
    }

    // Confirming passes the first device to onNavigateToChangePersona. Cancelling starts the ride
    // with the check skipped and without navigation.
    FirmwareUpdateRequiredDialog(planRouteViewModel, onNavigateToChangePersona) {
        planRouteViewModel.startRide(skipCheck = true, withoutNavigate = true, onSuccess = onNavigateToExport)
    }

    // Anonymous users are asked to create an account, users without Plus are sent to the up-sell.
    PlanRouteTypeModalBottomSheet(
        autoRouteUiState,
        {
            // Closing the route-type sheet hides both its mode dialog and its distance dialog.
            autoRouteViewModel.showAutoRouteModeDialog(false)
            autoRouteViewModel.showAutoRouteDistanceDialog(false)
        },
        autoRouteViewModel::setPlanRouteType,
        planRouteViewModel::setGenerateDistance,
        {
            // The up-sell source is recorded before navigating, so it is stored before the up-sell
            // screen opens.
            planRouteViewModel.recordGetPlusSource(FeatureEntry.ROUTE_PLANNER_GENERATE)
            onNavigateToUpSell()
        },
        planRouteViewModel::showCreateAccountDialog,
        {
            // This callback records the same generate source as the one above.
            planRouteViewModel.recordGetPlusSource(FeatureEntry.ROUTE_PLANNER_GENERATE)
            onNavigateToUpSell()
        }
    )
    // Closing the traffic sheet hides its dialog. Enabling live speeds and closures goes to the
    // auto-route view model.
    PlanRouteTrafficModalBottomSheet(
        autoRouteUiState,
        { autoRouteViewModel.showTrafficDialog(false) },
        autoRouteViewModel::enableLiveSpeedsAndClosures,
        {
            // The up-sell from the traffic sheet records the traffic source instead of the
            // generate source.
            planRouteViewModel.recordGetPlusSource(FeatureEntry.ROUTE_PLANNER_TRAFFIC)
            onNavigateToUpSell()
        },
        planRouteViewModel::showCreateAccountDialog
    )

    // Each of these dialogs reads its own view model state and decides for itself whether to show.
    GpxImportModeComposeDialog(planRouteViewModel)
    PlainTextImportErrorDialog(planRouteViewModel)
    GpxErrorDialog(planRouteViewModel)
    GpxFileParseErrorDialog(planRouteViewModel)

    // Show create account dialog if needed
    CreateAccountModalBottomSheet(
        createAccountVisible,
        onNavigateToAddRidesPass,
        planRouteViewModel::hideCreateAccountDialog
    )

    if (endRideToCreateAccountVisible) {
        // Shown only while its flag is set. Dismissing it goes to
        // hideEndRideToCreateAccountDialog.
        EndRideToCreateAccountDialogKt.EndRideToCreateAccountDialog(planRouteViewModel::hideEndRideToCreateAccountDialog, currentComposer, 0)
    }

    if (editTextDialogVisible) {
        // The suggested name is read from the view model on each recomposition while the dialog
        // shows. The entered text goes to saveRoute, and cancelling hides the dialog.
        EditTextDialog(
            EditTextDialogUiState(
                planRouteViewModel.getSuggestedName(),
                stringResource(R.string.rename_route_hint),
                stringResource(R.string.save_route),
                stringResource(R.string.save_route)
            ),
            planRouteViewModel::saveRoute,
            { planRouteViewModel.hideSaveRouteDialog() }
        )
    }

    // These three flags live only in the screen and are saved across configuration changes with
    // rememberSaveable, not kept in a view model.
    val showMapTypeSheet = rememberSaveable { mutableStateOf(false) }
    val showRouteOptionsDialog = rememberSaveable { mutableStateOf(false) }
    val showRoadRatingOnboarding = rememberSaveable { mutableStateOf(false) }

    if (showRouteOptionsDialog.value) {
        // Closing the options dialog clears its flag. The road-rating callbacks only raise the
        // onboarding flag and leave the options dialog open.
        RouteOptionsDialog(
            planRouteViewModel,
            { showRouteOptionsDialog.value = false },
            // The road-rating tutorial and the road-rating item both open its onboarding, the
            // planner's only road-rating screen.
            { showRoadRatingOnboarding.value = true },
            { showRoadRatingOnboarding.value = true },
            optionsDialogViewModel
        )
    }

    // Read once per composition, not collected, and passed on as isRideInProgress.
    val isEditingActiveRide = planRouteViewModel.isEditingActiveRide()
    // The location and compass actions first go through the location permission request, and only
    // then reach the map view model.
    PlanRouteScreen(
        planRouteViewModel,
        mapViewModel,
        mapCameraPaddingState,
        modifier,
        isEditingActiveRide,
        backgroundRestrictedViewModel,
        powerSaverOnViewModel,
        onBackClick = onNavigateToHome,
        onOptionsClick = { showRouteOptionsDialog.value = true },
        onCenterOnLocation = { locationPermissionState.requestLocationAndThen(mapViewModel::resumeFollowing) },
        onCompassClicked = { locationPermissionState.requestLocationAndThen(mapViewModel::onCompassButtonPressed) },
        onLayerChange = { showMapTypeSheet.value = true },
        onStartRide = { planRouteViewModel.startRide(onSuccess = onNavigateToExport) },
    )

    // Closing the onboarding only clears its own flag.
    if (showRoadRatingOnboarding.value) {
        RoadRatingOnboardingDialog(
            { showRoadRatingOnboarding.value = false }
        )
    }

    // Choosing a map type that needs an account opens the create-account dialog. The last callback
    // records the up-sell source and then opens app settings for the chosen map type.
    if (showMapTypeSheet.value) {
        // A map type that needs Plus records where the upgrade came from, then opens the sign-up
        // for that map type (as the ride summary's sheet does).
        MapTypeBottomSheet(
            optionsDialogViewModel,
            { showMapTypeSheet.value = false },
            { planRouteViewModel.showCreateAccountDialog() },
            { mapType ->
                optionsDialogViewModel.recordGetPlusSource()
                // The chosen map type is passed on so the next screen knows which type was picked.
                onNavigateToAppSettings(mapType)
            }
        )
    }
}

/**
 * The planner's map under a sheet with the route details: the top content (back, search, options
 * and map controls) above the map, the notifications and overview over it, the start buttons
 * below, and the search panel over everything while search is open.
 */
@Composable
fun PlanRouteScreen(
    planRouteViewModel: PlanRouteViewModel,
    mapViewModel: MapViewModel,
    cameraPaddingState: MapCameraPaddingState,
    modifier: Modifier = Modifier,
    isRideInProgress: Boolean = false,
    backgroundRestrictedViewModel: BackgroundRestrictedViewModel = hiltViewModel(),
    powerSaverOnViewModel: PowerSaverOnViewModel = hiltViewModel(),
    onBackClick: () -> Unit = {},
    onOptionsClick: () -> Unit = {},
    onCenterOnLocation: () -> Unit = {},
    onCompassClicked: () -> Unit = {},
    onLayerChange: () -> Unit = {},
    onStartRide: () -> Unit = {},
) {
    // The sheet state is owned here and shared by the layout, the top content and the expand
    // action.
    val sheetState = rememberBottomSheetLayoutState()
    // Expanding the sheet is a suspend call, so it runs in this composition-scoped coroutine
    // scope.
    val scope = rememberCoroutineScope()
    // These are kept as State objects and not read here, so each value is read only inside the
    // slot lambdas that use it.
    val overlayUiState = planRouteViewModel.getOverlayUiState().collectAsState()
    val bottomSheetViewModel = planRouteViewModel.getBottomSheetViewModel()
    val bottomSheetUiState = bottomSheetViewModel.uiState.collectAsState()
    val routeDetailsUiState = bottomSheetViewModel.routeDetailsViewModel.uiState.collectAsState()
    // Used when a peek chip asks for details: it animates the sheet to expanded.
    val onShowDetails: () -> Unit = { scope.launch { sheetState.expand() } }

    Box(modifier.fillMaxSize()) {
        // Peek, sheet and bottom content show only while the sheet state is visible, and swiping
        // is disabled while it is not. The overlay is skipped while loading. Size changes update
        // the bottom camera padding.
        MapSheetLayout(
            state = sheetState,
            sheetColor = BeelineTheme.colors.backgroundPaper,
            peekContent = {
                if (bottomSheetUiState.value.isVisible) {
                    // Uses the same route-details state as the expanded content, so peek and
                    // expanded views always show the same route.
                    routeDetailsPeekBlock(planRouteViewModel, onShowDetails, routeDetailsUiState)
                }
            },
            sheetContent = {
                if (bottomSheetUiState.value.isVisible) routeDetailsExpandedBlock(routeDetailsUiState)
            },
            dragHandle = { MapSheetDragHandle() },
            sheetSwipeEnabled = bottomSheetUiState.value.isVisible,
            backgroundContent = { MapContent(planRouteViewModel, mapViewModel, cameraPaddingState) },
            overlayContent = {
                if (isNotLoading(overlayUiState)) {
                    // The type parameter is PlanRouteOverlayUiState here. The block reads the
                    // overlay state's value and passes it to BackgroundOverlayContent.
                    overlayContentBlock(bottomSheetUiState, { overlayState: PlanRouteOverlayUiState ->
                        BackgroundOverlayContent(overlayState, planRouteViewModel, backgroundRestrictedViewModel, powerSaverOnViewModel)
                    }, overlayUiState)
                }
            },
            topContent = {
                topContentBlock(
                    isRideInProgress,
                    sheetState,
                    onBackClick,
                    planRouteViewModel.getSearchViewModel()::showEndSearch,
                    onOptionsClick,
                    cameraPaddingState,
                    bottomSheetUiState,
                    mapViewModel,
                    onCenterOnLocation,
                    onCompassClicked,
                    onLayerChange
                )
            },
            bottomContent = {
                bottomButtonsBlock(planRouteViewModel, onStartRide, isRideInProgress, bottomSheetUiState, routeDetailsUiState)
            },
            onSizesChanged = { fitPaddingBottom(cameraPaddingState, it) },
        )
        // Composed after the sheet layout in the same Box, so the search panel draws on top of the
        // whole screen.
        SearchBarContent(planRouteViewModel)
    }
}

/**
 * Reads the state's value, so the calling slot recomposes when loading changes.
 */
private fun isNotLoading(overlayUiState: State<PlanRouteOverlayUiState>): Boolean =
    !overlayUiState.value.isLoading

/**
 * The peek part of the route-details sheet. It also collects the first-use tooltip state that the
 * peek content shows.
 */
@Composable
private fun routeDetailsPeekBlock(
    model: PlanRouteViewModel,
    onShowDetails: () -> Unit,
    routeDetailsUiState: State<PlanRouteBottomSheetRouteDetailsUiState>
) {
    val firstUseTooltipUiState by model.getFirstUseTooltipViewModel().uiState.collectAsState()
    val firstUseTooltipViewModel = model.getFirstUseTooltipViewModel()
    // A route tab selects that route; a chip opens the details; the routing error is dismissed or
    // retried.
    RouteDetailsPeekContent(
        routeDetailsUiState.value,
        firstUseTooltipUiState,
        Modifier,
        model::selectRouteAtIndex,
        model::selectCompassMode,
        model::retry,
        model::toggleErrorCallout,
        firstUseTooltipViewModel::hideTooltip,
        { onShowDetails() }
    )
}

/**
 * Reads the details state inside this block, so a change recomposes only the expanded content.
 */
@Composable
private fun routeDetailsExpandedBlock(
    routeDetailsUiState: State<PlanRouteBottomSheetRouteDetailsUiState>
) {
    RouteDetailsExpandedContent(routeDetailsUiState.value)
}

/**
 * Wraps overlay content and reads its value inside the Box, so changes of that value recompose
 * only this block.
 */
@Composable
private fun <T> overlayContentBlock(
    bottomSheetUiState: State<PlanRouteBottomSheetUiState>,
    content: @Composable BoxScope.(T) -> Unit,
    valueState: State<T>
) {
    // Without a visible sheet the overlay has to keep clear of the navigation bar itself.
    val modifier = if (!bottomSheetUiState.value.isVisible) Modifier.navigationBarsPadding() else Modifier
    Box(modifier = modifier) {
        content(valueState.value)
    }
}

/**
 * Adds the ride-in-progress banner while an active ride is edited. Below it come the top buttons,
 * and under them the map controls.
 */
@Composable
private fun topContentBlock(
    isRideInProgress: Boolean,
    sheetState: BottomSheetLayoutState,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onOptionsClick: () -> Unit,
    cameraPaddingState: MapCameraPaddingState,
    bottomSheetUiState: State<PlanRouteBottomSheetUiState>,
    mapViewModel: MapViewModel,
    onCenterOnLocation: () -> Unit,
    onCompassClicked: () -> Unit,
    onLayerChange: () -> Unit
) {
    Column {
        if (isRideInProgress) {
            RideInProgressBanner()
        }
        // The banner already covers the status bar; otherwise the top content pads for it.
        val modifier = if (isRideInProgress) {
            Modifier.padding(top = BeelineTheme.dimensions.spacingM)
        } else {
            Modifier
                .statusBarsPadding()
                .padding(top = BeelineTheme.dimensions.spacingM)
        }
        // The controls show only while search is closed and the sheet is heading to partly
        // expanded. Because targetValue is used, they start hiding as soon as the sheet moves
        // toward another value.
        val showTopControls = !bottomSheetUiState.value.isSearchVisible &&
            sheetState.targetValue == BottomSheetValue.PartiallyExpanded
        TopContent(
            showTopControls,
            onBackClick,
            onSearchClick,
            onOptionsClick,
            remember(cameraPaddingState) { { height: Dp -> fitPaddingTop(cameraPaddingState, height) } },
            {
                // The map controls are passed as a slot, so TopContent can place them under the
                // button row.
                mapControlsBlock(
                    mapViewModel,
                    onCenterOnLocation,
                    onCompassClicked,
                    onLayerChange
                )
            },
            modifier
        )
    }
}

/**
 * The back and options buttons with the search field between them (shown only while
 * [showTopControls]; their height is reported to [onHeightChanged]), then the map controls.
 */
@Composable
private fun TopContent(
    showTopControls: Boolean,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onOptionsClick: () -> Unit,
    onHeightChanged: (Dp) -> Unit,
    mapControls: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used to turn the measured pixel height into Dp.
    val density = LocalDensity.current
    Column(modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM)) {
        AnimatedVisibility(showTopControls) {
            // Each size change reports the row height in Dp. For example, 168 px at density 3
            // reports 56 dp.
            Row(
                Modifier.fillMaxWidth().onSizeChanged { onHeightChanged(with(density) { it.height.toDp() }) },
                Arrangement.spacedBy(BeelineTheme.dimensions.spacingS),
                Alignment.CenterVertically
            ) {
                MapBackButton(onClick = onBackClick)
                // A display-only search field: empty text, never focused by this screen, with its
                // own FocusRequester. A click or a focus gain calls onSearchClick, which
                // PlanRouteScreen wires to showEndSearch.
                PlanRouteSearchInput(
                    null,
                    TextFieldValue(),
                    stringResource(R.string.plan_route_search_hint),
                    R.drawable.ic_search,
                    false,
                    remember { FocusRequester() },
                    Modifier.weight(1f).clickable(onClick = onSearchClick),
                    onFocusChanged = { if (it) onSearchClick() }
                )
                MapOptionsButton(onClick = onOptionsClick)
            }
        }
        // Drawn whether or not the button row above is visible.
        mapControls()
    }
}

/**
 * Sets the top fit padding to the fit margin plus the measured row height, and copy keeps the
 * other sides. A 56 dp row gives fitMargin plus 56 dp.
 */
private fun fitPaddingTop(
    it: MapCameraPaddingState,
    topHeight: Dp
) {
    it.fit = it.fit.copy(
        top = CameraPaddingDp.fitMargin + topHeight
    )
}

/**
 * The map controls, aligned to the end of the column and placed below the top row.
 */
@Composable
private fun ColumnScope.mapControlsBlock(
    model: MapViewModel,
    onCenterOnLocation: () -> Unit,
    onCompassClicked: () -> Unit,
    onLayerChange: () -> Unit
) {
    // A StateFlow of the map control state, collected with its current value as the start.
    val controls by model.controls.collectAsState()
    MapControls(
        controls,
        Modifier
            .align(Alignment.End)
            .padding(top = BeelineTheme.dimensions.spacingM),
        true,
        onCenterOnLocation,
        onCompassClicked,
        onLayerChange
    )
}

/**
 * The start and save buttons under the sheet, drawn only while the sheet is visible.
 */
@Composable
private fun bottomButtonsBlock(
    model: PlanRouteViewModel,
    onStartRide: () -> Unit,
    isEditingActiveRide: Boolean,
    bottomSheetUiState: State<PlanRouteBottomSheetUiState>,
    routeDetailsUiState: State<PlanRouteBottomSheetRouteDetailsUiState>
) {
    // With the sheet hidden, no buttons are drawn.
    if (!bottomSheetUiState.value.isVisible) return
    // While an active ride is edited the row is compact: no save, and go resumes the ride.
    RouteDetailsBottomButtonsRow(
        routeDetailsUiState.value.bottomButtonsUiState,
        model::showSaveRouteDialog,
        onStartRide,
        compact = isEditingActiveRide
    )
}

/**
 * Keeps route framing clear of the sheet: the bottom fit padding is the peek height plus the
 * overlay height plus the fit margin. For example, a 120 dp peek and a 200 dp overlay give 320 dp
 * plus the margin.
 */
private fun fitPaddingBottom(
    it: MapCameraPaddingState,
    bottomSheetSize: BottomSheetLayoutSizes
) {
    val totalBottomHeight = bottomSheetSize.peekHeight + bottomSheetSize.overlayHeight
    it.fit = it.fit.copy(
        bottom = totalBottomHeight + CameraPaddingDp.fitMargin
    )
}

/**
 * Offers to resume a cached route. Only confirm loads it, and every other exit, including tapping
 * outside, clears it.
 */
@Composable
private fun ResumePlanningDialog(model: PlanRouteViewModel) {
    // The model is asked only for the initial value. After that the flag is saved locally, so once
    // answered the dialog stays closed across configuration changes.
    var showDialog by rememberSaveable { mutableStateOf(model.getShowResumePlanningDialog()) }
    if (showDialog) {
        BeelineAlertDialog(
            onDismissRequest = {
                showDialog = false
                model.clearCachedRoute()
            },
            title = R.string.resume_planning_title,
            body = IntResource(R.string.resume_ride_dialog_message),
            confirmText = R.string.resume_ride_dialog_confirm,
            cancelText = R.string.resume_planning_discard,
            onConfirm = {
                showDialog = false
                model.loadCachedRoute()
            },
            onCancel = {
                showDialog = false
                model.clearCachedRoute()
            },
            onClose = {
                showDialog = false
                model.clearCachedRoute()
            }
        )
    }
}

/**
 * A yellow strip naming the ride in progress. The status bar padding sits on the text, so the
 * yellow background reaches behind the status bar.
 */
@Composable
private fun RideInProgressBanner(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(BeelineTheme.colors.beelineYellow)
    ) {
        Text(
            text = stringResource(R.string.ride_in_progress_bottom_sheet),
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(
                    vertical = BeelineTheme.dimensions.spacingS
                ),
            style = BeelineTheme.typography.bodySubheadLeft.copy(
                textAlign = TextAlign.Center,
                color = BeelineTheme.colors.beelineBlack
            )
        )
    }
}

/**
 * Decorates the overview card by planner state. Route overview gets outer padding and a 2 dp
 * border. The empty state gets top padding, a 95% opaque paper background in the sheet shape, and
 * inner padding. Any other state draws nothing.
 */
@Composable
private fun RouteOverviewCard(
    state: PlanRouteViewModel.State,
    uiState: PlanRouteOverviewViewModel.UiState,
    model: PlanRouteViewModel,
    modifier: Modifier = Modifier,
) {
    // The card is only shown in the route overview and in the empty state
    if (state == PlanRouteViewModel.State.RouteOverview || state == PlanRouteViewModel.State.Empty) {
        // The padding comes before the border, so the border is drawn inset from the card's edges.
        val overviewModifier = if (state == PlanRouteViewModel.State.RouteOverview) {
            modifier.then(
                Modifier
                    .padding(vertical = BeelineTheme.dimensions.spacingS)
                    .padding(horizontal = BeelineTheme.dimensions.spacingM)
                    .border(BorderStroke(2.dp, BeelineTheme.colors.beelineSteelLight), BeelineTheme.shapes.medium)
            )
        } else {
            modifier.then(Modifier)
        }
        // In the route overview state this modifier is used as built above. Only the empty state
        // gets the background and inner padding.
        val cardModifier = if (state == PlanRouteViewModel.State.Empty) {
            overviewModifier.then(
                Modifier
                    .padding(top = BeelineTheme.dimensions.spacingS)
                    .background(BeelineTheme.colors.backgroundPaper.copy(alpha = 0.95f), BeelineTheme.shapes.sheet)
                    .padding(horizontal = BeelineTheme.dimensions.spacingM)
                    .padding(vertical = BeelineTheme.dimensions.spacingM)
            )
        } else {
            overviewModifier.then(Modifier)
        }
        Box(cardModifier) {
            // The first and third callbacks go to the two helpers below. The second and last open
            // the waypoint controls, and reverse flips the route.
            PlanRouteOverviewCard(
                Modifier,
                uiState,
                { RouteOverviewCard_lambda_2_0(uiState, model) },
                model::showWaypointControls,
                { RouteOverviewCard_lambda_2_2(uiState, model) },
                model::reverse,
                model::showWaypointControls,
            )
        }
    }
}

/**
 * While the via row is shown, this tap opens the waypoint controls. Otherwise it opens the start
 * search.
 */
private fun RouteOverviewCard_lambda_2_0(
    uiState: PlanRouteOverviewViewModel.UiState,
    model: PlanRouteViewModel
) {
    if (uiState.isViaVisible) model.showWaypointControls()
    else model.getSearchViewModel().showStartSearch()
}

/**
 * Mirrors the helper above for the other end of the route: waypoint controls when the via row is
 * shown, otherwise the end search.
 */
private fun RouteOverviewCard_lambda_2_2(
    uiState: PlanRouteOverviewViewModel.UiState,
    model: PlanRouteViewModel
) {
    if (uiState.isViaVisible) model.showWaypointControls()
    else model.getSearchViewModel().showEndSearch()
}
