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
import co.brivarix.ui.route.viewmodels.data.MessageSaveState
import co.brivarix.ui.route.waypointcontrols.WaypointControls
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import unnamed.IntResource
import kotlin.time.Duration.Companion.seconds

@Composable
private fun AutoRouteControls(planRouteViewModel: PlanRouteViewModel) {
    // Collecting here keeps chip recomposition local to this row instead of the whole overlay.
    val uiState by planRouteViewModel.autoRouteViewModel.uiState.collectAsState()
    ScrollableAutoRouteRow(uiState.autoRouteChips.toImmutableList())
}

@Composable
private fun BoxScope.BackgroundOverlayContent(
    overlayState: PlanRouteOverlayUiState,
    planRouteViewModel: PlanRouteViewModel,
    backgroundRestrictedViewModel: BackgroundRestrictedViewModel,
    powerSaverOnViewModel: PowerSaverOnViewModel
) {
    val uiState by planRouteViewModel.uiState.collectAsState()
    val tooltipUiState by planRouteViewModel.firstUseTooltipViewModel.uiState.collectAsState()
    val backgroundNotificationMessage by backgroundRestrictedViewModel.backgroundNotificationMessage.collectAsState(null)
    val powerSaverNotificationMessage by powerSaverOnViewModel.powerSaverNotificationMessage.collectAsState(null)

    // All four flows are collected before this early return so the composable keeps the same set
    // of state reads whether or not the overlay is loading; while loading nothing is drawn at all.
    if (overlayState.isLoading) return

    val error = overlayState.error
    // Aligned to the bottom of the parent BoxScope, so the Column grows upward as cards are added.
    Box(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
        Column {
            // Copied to a local val so the smart cast to non-null holds inside the share lambda.
            val gpxExportCompleteNotification = overlayState.gpxExportCompleteNotification
            if (gpxExportCompleteNotification != null) {
                GpxExportCompleteNotification(
                    Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                    { planRouteViewModel.shareExportedGpx(gpxExportCompleteNotification) }
                )
                // Each card in this Column is followed by its own small spacer instead of using
                // arrangement spacing, so hidden cards leave no gap.
                Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
            }

            if (overlayState.isGpxImportProgressVisible) {
                GpxProgressCard(
                    Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                    GpxProgressType.Import,
                    planRouteViewModel.gpxImportViewModel::stopProcessingGpxFile
                )
                Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
            }

            if (overlayState.isGpxExportProgressVisible) {
                GpxProgressCard(
                    Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                    GpxProgressType.Export,
                    planRouteViewModel.gpxExportViewModel::stopProcessingGpxFile
                )
                Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
            }

            if (uiState.showErrorCallout) {
                if (error != null) {
                    PlanRouteErrorCallout(
                        error,
                        Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                        planRouteViewModel::toggleErrorCallout,
                        planRouteViewModel::selectCompassMode
                    )
                    Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
                }
            }

            // Waypoint controls and the notification stack are mutually exclusive: when the
            // controls show, the route error is shown inline above them and the save, background,
            // power saver, unpaved, moto, failed-to-match and activity-switch notices are not
            // composed.
            if (overlayState.isWaypointControlsVisible) {
                // The same error can also appear in the callout above, since the callout depends
                // on showErrorCallout and this block on isWaypointControlsVisible; both close
                // actions route to toggleErrorCallout.
                if (error != null) {
                    val message = error.message.resolve(currentComposer)
                    Notification(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
                        // Retry is only offered for errors that can be retried
                        onActionClick = if (error.isRetryable) planRouteViewModel::retry else null,
                        onCloseClick = planRouteViewModel::toggleErrorCallout,
                        level = NotificationLevel.WARNING,
                        message = message
                    )
                    Spacer(Modifier.fillMaxWidth().height(BeelineTheme.dimensions.spacingS))
                }
                WaypointControls(
                    planRouteViewModel,
                    Modifier.fillMaxWidth(),
                    overlayState.isAddStopEnabled,
                    overlayState.isWaypointControlsLoadingVisible,
                    planRouteViewModel::hideWaypointControls,
                    planRouteViewModel.searchViewModel::showAddStopSearch
                )
            } else {
                // Hidden draws nothing; only Show carries text to display.
                when (val saveMessageState = uiState.saveMessageState) {
                    MessageSaveState.Hidden -> {}
                    is MessageSaveState.Show -> {
                        val modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS)
                        // A save confirmation with no message of its own falls back to a fixed
                        // string resource, so the formatted text below always has an argument.
                        val message = saveMessageState.message ?: stringResource(2132018211)
                        Notification(
                            modifier = modifier,
                            level = NotificationLevel.CONFIRMATION,
                            message = IntResource(2132018209, message).resolve(currentComposer)
                        )
                    }
                }

                // Null means no restriction message; the value is a string resource id, resolved
                // here rather than in the view model.
                backgroundNotificationMessage?.let { messageRes ->
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = backgroundRestrictedViewModel::showBackgroundRestrictedDialog,
                        level = NotificationLevel.ERROR,
                        message = stringResource(messageRes),
                        showChevron = true
                    )
                }

                powerSaverNotificationMessage?.let { messageRes ->
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = powerSaverOnViewModel::showPowerSaverOnDialog,
                        level = NotificationLevel.ERROR,
                        message = stringResource(messageRes),
                        showChevron = true
                    )
                }

                if (uiState.showUnpavedRouteWarning) {
                    // Tap and swipe both dismiss, so either gesture clears the unpaved warning the
                    // same way.
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = planRouteViewModel::dismissUnpavedRouteNotification,
                        onSwipeDismiss = planRouteViewModel::dismissUnpavedRouteNotification,
                        level = NotificationLevel.WARNING,
                        message = stringResource(2132018193)
                    )
                }

                if (overlayState.isMotoNotSupportedWarningVisible) {
                    MotoNotSupportedNotification(
                        planRouteViewModel::switchActivityTypeToBicycle,
                        planRouteViewModel::dismissMotoNotSupportedNotification,
                        Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS)
                    )
                }

                if (uiState.showFailedToMatchWarningNotification) {
                    // Both tapping and closing open the description rather than dismissing, so the
                    // warning stays until the view model clears
                    // showFailedToMatchWarningNotification.
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = planRouteViewModel::showFailedToMatchWarningDescription,
                        onCloseClick = planRouteViewModel::showFailedToMatchWarningDescription,
                        level = NotificationLevel.WARNING,
                        message = stringResource(2132017516, uiState.failedToMatchDistance)
                    )
                }

                if (uiState.showFailedToMatchWarningDescription) {
                    FailedToMatchWarningDescription(
                        planRouteViewModel,
                        Modifier.fillMaxWidth().padding(BeelineTheme.dimensions.spacingM)
                    )
                }

                if (uiState.showActivityTypeSwitchNotification) {
                    Notification(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = BeelineTheme.dimensions.spacingM)
                            .padding(bottom = BeelineTheme.dimensions.spacingS),
                        onClick = planRouteViewModel::acknowledgeActivityTypeSwitchNotification,
                        level = NotificationLevel.CONFIRMATION,
                        message = stringResource(2132018198)
                    )
                    // The notification acknowledges itself after a short delay
                    LaunchedEffect(Unit) {
                        // Runs once per entry into composition because the key is Unit; if the
                        // notification leaves composition before two seconds pass, the effect is
                        // cancelled and the acknowledge call is skipped.
                        delay(2.seconds)
                        planRouteViewModel.acknowledgeActivityTypeSwitchNotification()
                    }
                }
            }

            // Auto route chips and the overview card sit below all notifications in both branches,
            // so they stay anchored at the bottom of the Column.
            if (overlayState.isAutoRouteControlsVisible) {
                AutoRouteControls(planRouteViewModel)
            }

            RouteOverviewCard(overlayState.state, overlayState.overview, planRouteViewModel)
        }

        // Drawn after the Column inside the same Box, so the tooltip is layered above every card
        // and notification.
        if (tooltipUiState.showTooltipOnBackgroundOverlay) {
            PlanRouteOnboardingTooltip(
                tooltipUiState,
                planRouteViewModel.firstUseTooltipViewModel::hideTooltip
            )
        }
    }
}
