/*
 * Builds the ride summary screen: a map under a draggable bottom sheet of ride stats and upload
 * buttons, with rating and GPX export cards over the map and an NPS survey drawn on top.
 * RideSummaryRoute collects the view models' state flows and turns one-shot flags (a deleted ride,
 * a review request, upload errors) into navigation and snackbars. It then passes plain state and
 * callbacks down to the stateless RideSummaryScreen. Heights measured by the sheet, the top
 * buttons and the overlay flow back up and become map camera padding or the overlay height the map
 * reads. Strava and Komoot taps go through handleStravaButtonClick and handleKomootButtonClick,
 * which choose reauth, upload or opening the activity from the current upload state.
 */
package co.brivarix.ui.ride.compose

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import co.brivarix.R
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel
import co.brivarix.ui.common.dialogs.options.map.MapTypeBottomSheet
import co.brivarix.ui.common.gpx.GpxExportEffect
import co.brivarix.ui.common.gpx.GpxExportUiState
import co.brivarix.ui.common.gpx.GpxProgressCard
import co.brivarix.ui.common.gpx.GpxProgressType
import co.brivarix.ui.common.state.RequestLocationPermissionHandler
import co.brivarix.ui.common.state.rememberLocationPermissionState
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayout
import co.brivarix.ui.common.views.buttons.MapBackButton
import co.brivarix.ui.common.views.buttons.MapOptionsButton
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheet
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.common.views.notifications.ShowThenHide
import co.brivarix.ui.common.views.snackbar.BeelineSnackbarVisuals
import co.brivarix.ui.map.CameraPaddingDp
import co.brivarix.ui.map.MapControlsUiState
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.composables.MapControls
import co.brivarix.ui.map.composables.RouteMap
import co.brivarix.ui.map.hiltMapViewModel
import co.brivarix.ui.map.rememberMapCameraPaddingState
import co.brivarix.ui.nps.NpsSurveyOverlay
import co.brivarix.ui.ride.RideSummaryScreenUiState
import co.brivarix.ui.ride.RideSummaryUiState
import co.brivarix.ui.ride.RideSummaryViewModel
import co.brivarix.ui.ride.options.RideSummaryOptionsDialog
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationChartUiState
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailElevationChart
import co.brivarix.ui.theme.BeelineTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import unnamed.Coordinate2
import unnamed.MapCamera
import unnamed.asString
import unnamed.NoTarget
import unnamed.MapMode
import unnamed.MapType
import unnamed.ZoomOwner

/**
 * Stateful entry point for the screen. It reads three view models, by default provided by Hilt,
 * and holds the screen-local state the stateless RideSummaryScreen can't own: camera padding,
 * overlay height, snackbar host and location permission state. The effects below consume flags the
 * view model raises and report back through acknowledge or onReviewRequested calls.
 */
@Composable
fun RideSummaryRoute(
    onBackClick: () -> Unit,
    onRequestReview: () -> Unit,
    onCreateAccount: () -> Unit,
    onGetPlus: (MapType) -> Unit,
    onStravaReauthRequired: () -> Unit,
    onKomootReauthRequired: () -> Unit,
    onViewStravaActivity: (Long) -> Unit,
    onViewKomootActivity: (Long) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RideSummaryViewModel = hiltViewModel(),
    mapViewModel: MapViewModel = hiltMapViewModel {
        // The map view model starts with a camera in ride-summary mode, no target and an empty
        // coordinate list; the ride's own map content reaches it later through the mapContent
        // collection below.
        MapCamera(MapMode.RIDE_SUMMARY, NoTarget, false, 0L, emptyList<Coordinate2>(), 0, ZoomOwner.Screen)
    },
    optionsViewModel: OptionsDialogViewModel = hiltViewModel()
) {
    // Both flows are read as Compose state, so each new emission recomposes this function and the
    // screen it passes the values to.
    val screenUiState by viewModel.screenUiState.collectAsState()
    val controls by mapViewModel.controls.collectAsState()

    // Keyed on the map view model instance, so the collection restarts only if a different
    // instance is supplied; every value emitted on the ride view model's mapContent is forwarded
    // with setContent.
    LaunchedEffect(mapViewModel) {
        viewModel.mapContent.collect { mapViewModel.setContent(it) }
    }

    val cameraPaddingState = rememberMapCameraPaddingState()
    // Height of the bottom-anchored overlay column in MapOverlayContent. It is written by
    // onOverlayHeightChanged and read through the lambda handed to RouteMap, so the read happens
    // where RouteMap invokes it.
    var overlayHeight by remember { mutableStateOf(0.dp) }
    // Remembered so the same host survives recomposition; the upload error effects below show
    // snackbars on it and BottomSheetLayout receives it to display them.
    val hostState = remember { SnackbarHostState() }
    val locationPermissionState = rememberLocationPermissionState()

    RequestLocationPermissionHandler(locationPermissionState)

    GpxExportEffect(viewModel.gpxExportViewModel)

    // Runs on every ON_START. The pending flag is cleared before the check is launched, so a later
    // start doesn't launch a second survey check unless the flag has been set again.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        val npsSurveyContext = viewModel.npsSurveyContext
        if (npsSurveyContext.pendingSurveyCheck) {
            npsSurveyContext.pendingSurveyCheck = false
            npsSurveyContext.scope.launch { npsSurveyContext.checkForSurvey() }
        }
    }

    // Keyed on the flag, so it runs on first composition and again whenever the flag changes; a
    // true value leaves the screen through the same callback as the back button.
    LaunchedEffect(screenUiState.overlayUiState.rideDeleted) {
        if (screenUiState.overlayUiState.rideDeleted) {
            onBackClick()
        }
    }

    // When the flag becomes true, the view model's onReviewRequested is called first and the
    // caller's onRequestReview second.
    LaunchedEffect(screenUiState.overlayUiState.requestReview) {
        if (screenUiState.overlayUiState.requestReview) {
            viewModel.onReviewRequested()
            onRequestReview()
        }
    }

    // showSnackbar suspends until the snackbar is dismissed or times out, so the error is
    // acknowledged only after it has been shown. If the error value changes while it is showing,
    // this effect is cancelled and restarted with the new value, and that cancelled run never
    // reaches the acknowledge call.
    LaunchedEffect(screenUiState.overlayUiState.stravaUploadError) {
        val stravaUploadError = screenUiState.overlayUiState.stravaUploadError
        if (stravaUploadError != null) {
            hostState.showSnackbar(BeelineSnackbarVisuals(stravaUploadError, notificationLevel = NotificationLevel.ERROR))
            viewModel.acknowledgeStravaError()
        }
    }

    // Same show-then-acknowledge pattern as Strava. Both effects share one host, and
    // SnackbarHostState shows one snackbar at a time, so if both errors are set they appear one
    // after the other.
    LaunchedEffect(screenUiState.overlayUiState.komootUploadError) {
        val komootUploadError = screenUiState.overlayUiState.komootUploadError
        if (komootUploadError != null) {
            hostState.showSnackbar(BeelineSnackbarVisuals(komootUploadError, notificationLevel = NotificationLevel.ERROR))
            viewModel.acknowledgeKomootError()
        }
    }

    // The height callbacks are how measured sizes reach the map camera. A sheet height of 300dp,
    // for example, sets the bottom fit padding to CameraPaddingDp.fitMargin plus 300dp, and the
    // top-buttons height sets the top padding the same way, so fitting the route keeps it clear of
    // both.
    RideSummaryScreen(
        state = screenUiState,
        controls = controls,
        hostState = hostState,
        onBackClick = onBackClick,
        onCreateAccount = onCreateAccount,
        onGetPlus = onGetPlus,
        requestLocationAndThen = locationPermissionState::requestLocationAndThen,
        onBottomSheetHeightChanged = { height ->
            cameraPaddingState.fit = cameraPaddingState.fit.copy(bottom = CameraPaddingDp.fitMargin + height)
        },
        onTopButtonsHeightChanged = { height ->
            cameraPaddingState.fit = cameraPaddingState.fit.copy(top = CameraPaddingDp.fitMargin + height)
        },
        onOverlayHeightChanged = { height -> overlayHeight = height },
        onCompassButtonPressed = mapViewModel::onCompassButtonPressed,
        showCreateAccountDialog = viewModel::showCreateAccountDialog,
        acknowledgeRouteSavedConfirmation = viewModel::acknowledgeRouteSavedConfirmation,
        acknowledgeRatingConfirmation = viewModel::acknowledgeRatingConfirmation,
        acknowledgeGpxSavedConfirmation = viewModel.gpxExportViewModel::acknowledgeSavedConfirmation,
        shareGpx = viewModel.gpxExportViewModel::share,
        stopProcessingGpxFile = viewModel.gpxExportViewModel::stopProcessingGpxFile,
        toggleIsRatingCalloutVisible = viewModel::toggleIsRatingCalloutVisible,
        // The rating card works with a zero-based index, the view model with a 1-5 rating
        onRatingSelected = { rating -> viewModel.submitSmileyRating(rating + 1) },
        onStravaClick = { uploadState ->
            handleStravaButtonClick(uploadState, viewModel, onStravaReauthRequired, onViewStravaActivity)
        },
        onKomootClick = { uploadState ->
            handleKomootButtonClick(uploadState, viewModel, onKomootReauthRequired, onViewKomootActivity)
        },
        mapContent = {
            RouteMap(viewModel.mapViewModel, mapViewModel, cameraPaddingState, Modifier.fillMaxSize(), { overlayHeight })
        },
        optionsDialog = { onDismiss ->
            RideSummaryOptionsDialog(viewModel, onDismiss, optionsViewModel)
        },
        mapTypeSheet = { onDismiss, onCreateAccountClick, onGetPlusClick ->
            MapTypeBottomSheet(optionsViewModel, onDismiss, onCreateAccountClick) { feature ->
                optionsViewModel.recordGetPlusSource()
                // The options view model records the Get Plus source first; the chosen feature is
                // then handed to the Get Plus callback.
                onGetPlusClick(feature)
            }
        },
        npsSurvey = {
            val npsSurveyState by viewModel.npsSurveyContext.uiState.collectAsState()
            NpsSurveyOverlay(
                npsSurveyState,
                viewModel.npsSurveyContext::onScoreSelected,
                viewModel.npsSurveyContext::onSubmit,
                viewModel.npsSurveyContext::onDismiss,
                viewModel.npsSurveyContext::onFeedbackChanged,
                viewModel.npsSurveyContext::onSkip,
                viewModel.npsSurveyContext::onClose,
            )
        },
        modifier = modifier
    )
}

/**
 * Takes all state and behaviour as parameters and arranges them inside BottomSheetLayout. The
 * collapsed sheet holds the ride stats and the expanded sheet the chart and upload buttons.
 * Notification cards sit over the map, and the back, options and map control buttons sit at the
 * top.
 */
@Composable
private fun RideSummaryScreen(
    state: RideSummaryScreenUiState,
    controls: MapControlsUiState,
    hostState: SnackbarHostState,
    onBackClick: () -> Unit,
    onCreateAccount: () -> Unit,
    onGetPlus: (MapType) -> Unit,
    requestLocationAndThen: (() -> Unit) -> Unit,
    onBottomSheetHeightChanged: (Dp) -> Unit,
    onTopButtonsHeightChanged: (Dp) -> Unit,
    onOverlayHeightChanged: (Dp) -> Unit,
    onCompassButtonPressed: () -> Unit,
    showCreateAccountDialog: (Boolean) -> Unit,
    acknowledgeRouteSavedConfirmation: () -> Unit,
    acknowledgeRatingConfirmation: () -> Unit,
    acknowledgeGpxSavedConfirmation: () -> Unit,
    shareGpx: (Uri) -> Unit,
    stopProcessingGpxFile: () -> Unit,
    toggleIsRatingCalloutVisible: () -> Unit,
    onRatingSelected: (Int) -> Unit,
    onStravaClick: (RideSummaryViewModel.RideUploadUiState) -> Unit,
    onKomootClick: (RideSummaryViewModel.RideUploadUiState) -> Unit,
    mapContent: @Composable () -> Unit,
    optionsDialog: @Composable (onDismiss: () -> Unit) -> Unit,
    mapTypeSheet: @Composable (
        onDismiss: () -> Unit,
        onCreateAccount: () -> Unit,
        onGetPlus: (MapType) -> Unit
    ) -> Unit,
    npsSurvey: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once so the overlay, the create-account sheet and the map overlay all use the same
    // snapshot of the overlay state.
    val overlayUiState = state.overlayUiState
    Box(modifier) {
        // The upload click lambdas pass up the upload state this composition drew the button with,
        // and the click handlers decide from that state what the tap does.
        BottomSheetLayout(
            backgroundColor = BeelineTheme.colors.white,
            partiallyExpandedContent = {
                PartiallyExpandedSheetContent(state.rideDetails)
            },
            showDragHandle = true,
            expandedContent = {
                ExpandedSheetContent(
                    state.uploadsUiState.stravaUploadUiState,
                    state.uploadsUiState.komootUploadUiState,
                    state.rideDetails.elevationChartUiState,
                    state.rideDetails.distance,
                    onStravaClick = { onStravaClick(state.uploadsUiState.stravaUploadUiState) },
                    onKomootClick = { onKomootClick(state.uploadsUiState.komootUploadUiState) },
                )
            },
            mapContent = mapContent,
            mapOverlayContent = {
                MapOverlayContent(
                    overlayUiState,
                    state.gpxExportUiState,
                    state.feedbackUiState.isRatingCardVisible,
                    state.feedbackUiState.fiveRating,
                    acknowledgeRouteSavedConfirmation,
                    acknowledgeGpxSavedConfirmation,
                    shareGpx,
                    acknowledgeRatingConfirmation,
                    toggleIsRatingCalloutVisible,
                    onRatingSelected,
                    stopProcessingGpxFile,
                    onOverlayHeightChanged,
                )
            },
            topContent = {
                TopButtons(
                    controls,
                    onBackClick,
                    onTopButtonsHeightChanged,
                    requestLocationAndThen,
                    onCompassButtonPressed,
                    showCreateAccountDialog,
                    onGetPlus,
                    optionsDialog,
                    mapTypeSheet,
                )
                CreateAccountModalBottomSheet(
                    overlayUiState.showCreateAccountDialog,
                    onCreateAccount,
                    { showCreateAccountDialog(false) }
                )
            },
            snackbarHostState = hostState,
            onSheetHeightChanged = onBottomSheetHeightChanged,
        )
        // Composed after BottomSheetLayout in the same Box, so it is drawn over the map, the sheet
        // and the top buttons.
        npsSurvey()
    }
}

/**
 * Stacks transient cards and notifications at the bottom of the map area and reports the stack's
 * height in dp, which the map reads to keep content clear of it.
 */
@Composable
private fun MapOverlayContent(
    state: RideSummaryUiState,
    gpxExportUiState: GpxExportUiState,
    isRatingCardVisible: Boolean,
    fiveRating: Int?,
    onRouteSavedHidden: () -> Unit,
    onGpxConfirmationHidden: () -> Unit,
    onShareGpx: (Uri) -> Unit,
    onRatingConfirmationHidden: () -> Unit,
    toggleIsRatingCalloutVisible: () -> Unit,
    onRatingSelected: (Int) -> Unit,
    onCancelGpxExport: () -> Unit,
    onHeightChanged: (Dp) -> Unit,
) {
    // Needed to turn the pixel sizes from onSizeChanged into Dp before reporting them.
    val density = LocalDensity.current
    Box(
        Modifier
            .padding(horizontal = BeelineTheme.dimensions.spacingM)
            .fillMaxSize()
    ) {
        // The column is anchored to the bottom, so it grows upward as children appear. Each size
        // change is reported: for example 240 px at density 2.0 gives 120dp.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onSizeChanged { size -> onHeightChanged(with(density) { size.height.toDp() }) }
        ) {
            // Children stack top to bottom in this order: callout, rating card, GPX progress, then
            // notifications. A notification that appears at the bottom therefore pushes the cards
            // above it upward.
            RatingCardCallout(
                state.isRatingCalloutVisible,
                toggleIsRatingCalloutVisible,
                Modifier
                    .align(Alignment.Start)
                    .padding(bottom = BeelineTheme.dimensions.spacingS)
            )
            // The card's visibility comes from the feedback state, while the callout's comes from
            // the overlay state; both receive toggleIsRatingCalloutVisible.
            RatingCard(
                isRatingCardVisible,
                fiveRating,
                toggleIsRatingCalloutVisible,
                onRatingSelected,
                Modifier
                    .align(Alignment.Start)
                    .padding(bottom = BeelineTheme.dimensions.spacingS)
            )
            // Visible while the export progress flag is set; its cancel action calls
            // stopProcessingGpxFile on the GPX export view model.
            GpxExportProgressCard(
                gpxExportUiState.isGpxExportProgressVisible,
                onCancelGpxExport,
                Modifier
                    .align(Alignment.Start)
                    .padding(bottom = BeelineTheme.dimensions.spacingS)
            )
            // Copied to a local so the null check smart-casts it. The same value is passed to
            // ShowThenHide and to SaveRouteNotification, and onHidden calls
            // acknowledgeRouteSavedConfirmation.
            val routeSavedNotification = state.routeSavedNotification
            if (routeSavedNotification != null) {
                ShowThenHide(routeSavedNotification, onHidden = onRouteSavedHidden) {
                    SaveRouteNotification(routeSavedNotification)
                }
            }
            // Shows the error's body text; unlike the other notifications here, this call passes
            // no onHidden callback.
            val gpxDownloadError = gpxExportUiState.gpxDownloadError
            if (gpxDownloadError != null) {
                ShowThenHide(gpxDownloadError) {
                    ErrorNotification(
                        gpxDownloadError.body.asString(),
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = BeelineTheme.dimensions.spacingS)
                    )
                }
            }
            // The confirmation value is the Uri of the exported file, and the share action passes
            // that same Uri to onShareGpx. Hiding it calls the GPX view model's
            // acknowledgeSavedConfirmation.
            val gpxDownloadConfirmation = gpxExportUiState.gpxDownloadConfirmation
            if (gpxDownloadConfirmation != null) {
                ShowThenHide(gpxDownloadConfirmation, 5, onGpxConfirmationHidden) {
                    GpxExportCompleteNotification(
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        { onShareGpx(gpxDownloadConfirmation) }
                    )
                }
            }
            // A plain boolean, so ShowThenHide gets no value argument here; hiding it calls
            // acknowledgeRatingConfirmation.
            if (state.isRatingConfirmationVisible) {
                ShowThenHide(onHidden = onRatingConfirmationHidden) {
                    RatingConfirmationNotification()
                }
            }
        }
    }
}

/**
 * Back and options buttons share a row, and the map controls sit below it, aligned to the end. The
 * options dialog is opened and closed from here with its own saveable flag.
 */
@Composable
private fun TopButtons(
    controls: MapControlsUiState,
    onBackClick: () -> Unit,
    onHeightChanged: (Dp) -> Unit,
    requestLocationAndThen: (() -> Unit) -> Unit,
    onCompassButtonPressed: () -> Unit,
    showCreateAccountDialog: (Boolean) -> Unit,
    onGetPlus: (MapType) -> Unit,
    optionsDialog: @Composable (onDismiss: () -> Unit) -> Unit,
    mapTypeSheet: @Composable (
        onDismiss: () -> Unit,
        onCreateAccount: () -> Unit,
        onGetPlus: (MapType) -> Unit
    ) -> Unit,
) {
    // rememberSaveable keeps the dialog open across configuration changes.
    var showOptions by rememberSaveable { mutableStateOf(false) }
    val density = LocalDensity.current
    val statusBars = WindowInsets.statusBars
    val topSpacing = BeelineTheme.dimensions.spacingM
    Column(
        Modifier.padding(
            start = BeelineTheme.dimensions.spacingM,
            top = topSpacing,
            end = BeelineTheme.dimensions.spacingM
        )
    ) {
        // The measured value feeds onTopButtonsHeightChanged, which turns it into the camera's top
        // fit padding.
        Row(
            Modifier.onSizeChanged { size ->
                // Reports the space taken from the top of the screen down to the bottom of this row
                val height = with(density) {
                    // For example a 24dp status bar, 16dp top spacing and a 48dp row report 88dp.
                    statusBars.getTop(density).toDp() + topSpacing + size.height.toDp()
                }
                onHeightChanged(height)
            }
        ) {
            MapBackButton(onClick = onBackClick)
            // The weighted spacer takes all free width, pushing the options button to the far end
            // of the row.
            Spacer(Modifier.weight(1f))
            MapOptionsButton(onClick = { showOptions = true })
        }
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
        SummaryMapControls(
            controls,
            requestLocationAndThen,
            onCompassButtonPressed,
            showCreateAccountDialog,
            onGetPlus,
            mapTypeSheet,
            Modifier.align(Alignment.End)
        )
    }
    // Composed outside the column only while the flag is set; the dismiss callback clears the
    // flag, which removes the dialog.
    if (showOptions) {
        optionsDialog { showOptions = false }
    }
}

/**
 * Maps the Strava upload state to what is drawn. Hidden draws nothing, and NotStarted and Complete
 * draw a clickable button with different wording. Processing draws a non-clickable spinner row.
 * What a click does is decided in handleStravaButtonClick.
 */
@Composable
private fun StravaContent(
    state: RideSummaryViewModel.RideUploadUiState,
    onClick: () -> Unit = {},
) {
    when (state) {
        // Nothing is composed, so the sheet takes no space for Strava.
        RideSummaryViewModel.RideUploadUiState.Hidden -> {}
        RideSummaryViewModel.RideUploadUiState.NotStarted -> UploadButton(
            R.string.ride_summary_upload_leading,
            R.string.ride_summary_upload_trailing,
            R.drawable.ic_ride_summary_strava,
            Modifier
                .fillMaxWidth()
                .padding(top = BeelineTheme.dimensions.spacingM),
            onClick
        )

        // No click handler in this state, so taps are impossible while uploading.
        RideSummaryViewModel.RideUploadUiState.Processing -> UploadProcessing(
            R.drawable.ic_ride_summary_strava,
            Modifier
                .fillMaxWidth()
                .padding(top = BeelineTheme.dimensions.spacingM)
        )

        RideSummaryViewModel.RideUploadUiState.Complete -> UploadButton(
            R.string.ride_summary_uploaded_leading,
            R.string.ride_summary_uploaded_trailing,
            R.drawable.ic_ride_summary_strava,
            Modifier
                .fillMaxWidth()
                .padding(top = BeelineTheme.dimensions.spacingM),
            onClick
        )
    }
}

/**
 * Same state mapping as StravaContent, with the Komoot icon and the same shared strings.
 */
@Composable
private fun KomootContent(
    state: RideSummaryViewModel.RideUploadUiState,
    onClick: () -> Unit = {},
) {
    when (state) {
        RideSummaryViewModel.RideUploadUiState.Hidden -> {}
        RideSummaryViewModel.RideUploadUiState.NotStarted -> UploadButton(
            R.string.ride_summary_upload_leading,
            R.string.ride_summary_upload_trailing,
            R.drawable.ic_ride_summary_komoot,
            Modifier
                .fillMaxWidth()
                .padding(top = BeelineTheme.dimensions.spacingM),
            onClick
        )

        RideSummaryViewModel.RideUploadUiState.Processing -> UploadProcessing(
            R.drawable.ic_ride_summary_komoot,
            Modifier
                .fillMaxWidth()
                .padding(top = BeelineTheme.dimensions.spacingM)
        )

        RideSummaryViewModel.RideUploadUiState.Complete -> UploadButton(
            R.string.ride_summary_uploaded_leading,
            R.string.ride_summary_uploaded_trailing,
            R.drawable.ic_ride_summary_komoot,
            Modifier
                .fillMaxWidth()
                .padding(top = BeelineTheme.dimensions.spacingM),
            onClick
        )
    }
}

/**
 * A 48dp clickable card whose content is centred as leading text, icon, then trailing text, so the
 * provider's icon sits in the middle of the sentence.
 */
@Composable
private fun UploadButton(
    leadingTextRes: Int,
    trailingTextRes: Int,
    iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Positional Card arguments: click handler, modifier with the fixed height, enabled set to
    // true, shape, colours and elevation.
    Card(
        onClick,
        modifier.height(48.dp),
        true,
        BeelineTheme.shapes.medium,
        CardDefaults.cardColors(
            containerColor = BeelineTheme.colors.white,
            contentColor = BeelineTheme.colors.white
        ),
        CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.small)
    ) {
        Row(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(leadingTextRes),
                color = BeelineTheme.colors.darkNavy,
                style = BeelineTheme.typography.bodySubheadLeft
            )
            // Horizontal padding separates the icon from the texts on both sides.
            Image(
                painterResource(iconRes),
                "",
                Modifier.padding(horizontal = BeelineTheme.dimensions.spacingXS)
            )
            Text(
                stringResource(trailingTextRes),
                color = BeelineTheme.colors.darkNavy,
                style = BeelineTheme.typography.bodySubheadLeft
            )
        }
    }
}

/**
 * Same 48dp height as UploadButton, so the content below doesn't jump when an upload starts; it
 * has no click handler.
 */
@Composable
private fun UploadProcessing(iconRes: Int, modifier: Modifier = Modifier) {
    Row(
        modifier.height(48.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(iconRes), "")
        Text(
            stringResource(R.string.ride_summary_uploading),
            Modifier.padding(horizontal = BeelineTheme.dimensions.spacingXS),
            color = BeelineTheme.colors.darkNavy,
            style = BeelineTheme.typography.bodySubheadLeft
        )
        // The composition loads from the app's assets; once loaded, the animation loops for as
        // long as this row stays composed.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("calculating_spinner.json"))
        LottieAnimation(composition, isPlaying = true, iterations = LottieConstants.IterateForever)
    }
}

/**
 * Fades the export progress card in and out; the card always fills the available width.
 */
@Composable
private fun GpxExportProgressCard(visible: Boolean, onCancel: () -> Unit, modifier: Modifier = Modifier) {
    AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
        GpxProgressCard(modifier.fillMaxWidth(), GpxProgressType.Export, onCancel)
    }
}

/**
 * Wraps RideRatingCard in a fade and converts the stored 1-5 rating back to the card's index.
 */
@Composable
private fun RatingCard(
    visible: Boolean,
    fiveRating: Int?,
    toggleIsRatingCalloutVisible: () -> Unit,
    onRatingSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fade-out starts 300 ms after visible turns false and lasts 200 ms, so the card stays on
    // screen for 500 ms in all; the fade-in uses the default timing.
    AnimatedVisibility(
        visible,
        enter = fadeIn(),
        exit = fadeOut(tween(durationMillis = 200, delayMillis = 300))
    ) {
        // A stored rating of 4 reaches the card as index 3; a null rating passes through as null.
        RideRatingCard(modifier, fiveRating?.minus(1), toggleIsRatingCalloutVisible, onRatingSelected)
    }
}

/**
 * Fades the callout in and out; in this screen its click is wired to toggleIsRatingCalloutVisible.
 */
@Composable
private fun RatingCardCallout(visible: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
        RideRatingCallout(modifier, onClick)
    }
}

/**
 * Map control buttons plus the map-type sheet, whose open state is held here with rememberSaveable
 * so the sheet stays open across configuration changes.
 */
@Composable
private fun SummaryMapControls(
    state: MapControlsUiState,
    requestLocationAndThen: (() -> Unit) -> Unit,
    onCompass: () -> Unit,
    showCreateAccountDialog: (Boolean) -> Unit,
    onGetPlus: (MapType) -> Unit,
    mapTypeSheet: @Composable (
        onDismiss: () -> Unit,
        onCreateAccount: () -> Unit,
        onGetPlus: (MapType) -> Unit
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    var showMapTypes by rememberSaveable { mutableStateOf(false) }
    // The compass action is handed to requestLocationAndThen, so the location permission handling
    // runs before onCompass is invoked.
    MapControls(
        state,
        modifier,
        true,
        onCompassClicked = { requestLocationAndThen(onCompass) },
        onLayerChange = { showMapTypes = true },
    )
    // Composed only while the flag is set; dismissing clears it. Its create-account action calls
    // showCreateAccountDialog(true), which shows CreateAccountModalBottomSheet through the overlay
    // state.
    if (showMapTypes) {
        mapTypeSheet(
            { showMapTypes = false },
            { showCreateAccountDialog(true) },
            onGetPlus
        )
    }
}

/**
 * Collapsed sheet content: name and date, each cut to one line with an ellipsis, then rows of
 * stats.
 */
@Composable
private fun PartiallyExpandedSheetContent(
    state: RideSummaryViewModel.RideDetailsUiState,
    modifier: Modifier = Modifier,
) {
    Column(modifier.padding(horizontal = BeelineTheme.dimensions.spacingM)) {
        Text(
            state.name,
            color = BeelineTheme.colors.darkNavy,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BeelineTheme.typography.h3Left
        )
        Text(
            state.date,
            color = BeelineTheme.colors.beelineDarkGrey,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BeelineTheme.typography.bodyLeft
        )
        // Distance is alone in its row, so its weight of 1 gives it the full width; the later rows
        // give two stats equal weights, so each takes half.
        Row(Modifier.padding(top = BeelineTheme.dimensions.spacingS)) {
            Stat(state.distance, stringResource(R.string.rides_total_distance), 2131231361, Modifier.weight(1f))
        }
        Row(Modifier.padding(top = BeelineTheme.dimensions.spacingS)) {
            Stat(state.averageSpeed, stringResource(R.string.ride_summary_average_speed), 2131231362, Modifier.weight(1f))
            Stat(state.maxSpeed, stringResource(R.string.ride_summary_max_speed), 2131231362, Modifier.weight(1f))
        }
        Row(Modifier.padding(top = BeelineTheme.dimensions.spacingS)) {
            Stat(state.movingTime, stringResource(R.string.ride_summary_moving_time), 2131231363, Modifier.weight(1f))
            Stat(state.elapsedTime, stringResource(R.string.ride_summary_elapsed_time), 2131231363, Modifier.weight(1f))
        }
        Row(Modifier.padding(top = BeelineTheme.dimensions.spacingS)) {
            Stat(state.elevationGain, stringResource(R.string.elevation_gain), 2131230935, Modifier.weight(1f))
            Stat(state.elevationLoss, stringResource(R.string.elevation_loss), 2131230936, Modifier.weight(1f))
        }
    }
}

/**
 * Expanded sheet content: an optional elevation chart, then the Strava and Komoot upload rows in
 * that order.
 */
@Composable
private fun ExpandedSheetContent(
    stravaState: RideSummaryViewModel.RideUploadUiState,
    komootState: RideSummaryViewModel.RideUploadUiState,
    elevationChartState: ElevationChartUiState?,
    distance: String,
    modifier: Modifier = Modifier,
    onStravaClick: () -> Unit = {},
    onKomootClick: () -> Unit = {}
) {
    Column(modifier.padding(horizontal = BeelineTheme.dimensions.spacingM)) {
        // The spacer sits inside the check, so without chart data there is no extra gap above the
        // upload rows.
        if (elevationChartState != null) {
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
            RouteDetailElevationChart(elevationChartState, distance)
        }
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
        StravaContent(stravaState, onStravaClick)
        KomootContent(komootState, onKomootClick)
    }
}

/**
 * Icon, value and label have fixed heights of 20, 24 and 16dp, 60dp in all. Stats sharing a row
 * therefore line up even when a value is cut with an ellipsis.
 */
@Composable
private fun Stat(value: String, label: String, iconRes: Int, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(iconRes), "", Modifier.height(20.dp))
        Text(
            value,
            Modifier.height(24.dp),
            color = BeelineTheme.colors.darkNavy,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BeelineTheme.typography.h4Left
        )
        Text(
            label,
            Modifier.height(16.dp),
            color = BeelineTheme.colors.beelineDarkGrey,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BeelineTheme.typography.captionLeft
        )
    }
}

/**
 * Turns a Strava button tap into an action based on the upload state the button was drawn with.
 * Hidden and Processing do nothing. NotStarted asks for reauth or starts the upload, and Complete
 * opens the uploaded activity when the view model has its id.
 */
private fun handleStravaButtonClick(
    state: RideSummaryViewModel.RideUploadUiState,
    model: RideSummaryViewModel,
    onReauthRequired: () -> Unit,
    onViewActivity: (Long) -> Unit,
) {
    when (state) {
        RideSummaryViewModel.RideUploadUiState.Hidden -> {
            return
        }

        RideSummaryViewModel.RideUploadUiState.Processing -> {
            return
        }

        RideSummaryViewModel.RideUploadUiState.NotStarted -> {
            // Checked before uploading: when reauth is required, the caller's reauth callback runs
            // and no upload is started.
            if (model.isStravaReauthRequired()) {
                onReauthRequired()
                return
            }
            model.uploadRideToStrava()
        }

        RideSummaryViewModel.RideUploadUiState.Complete -> {
            // Read from the view model at tap time; when it is null the tap does nothing.
            val id = model.stravaActivityId
            if (id != null) {
                onViewActivity(id)
                return
            }
        }
    }
}

/**
 * Same decision flow as handleStravaButtonClick, using the view model's Komoot reauth check,
 * upload call and activity id.
 */
private fun handleKomootButtonClick(
    state: RideSummaryViewModel.RideUploadUiState,
    model: RideSummaryViewModel,
    onReauthRequired: () -> Unit,
    onViewActivity: (Long) -> Unit,
) {
    when (state) {
        RideSummaryViewModel.RideUploadUiState.Hidden -> return
        RideSummaryViewModel.RideUploadUiState.Processing -> return
        RideSummaryViewModel.RideUploadUiState.NotStarted -> {
            if (model.isKomootReauthRequired()) {
                onReauthRequired()
                return
            }
            model.uploadRideToKomoot()
        }

        RideSummaryViewModel.RideUploadUiState.Complete -> {
            val activityId = model.komootActivityId
            if (activityId != null) {
                onViewActivity(activityId)
                return
            }
        }
    }
}
