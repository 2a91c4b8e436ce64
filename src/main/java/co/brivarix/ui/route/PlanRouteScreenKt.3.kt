package co.brivarix.ui.route

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import co.brivarix.R
import co.brivarix.ui.common.dialogs.BeelineAlertDialog
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutSizes
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutState
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetValue
import co.brivarix.ui.map.CameraPaddingDp
import co.brivarix.ui.map.MapCameraPaddingState
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.composables.MapControls
import co.brivarix.ui.route.components.bottomSheet.routeDetails.PlanRouteBottomSheetRouteDetailsUiState
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsBottomButtonsRow
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsExpandedContent
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsPeekContent
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ResourceText

/**
 * Reads the overlay state at call time; true whenever loading is false.
 */
private fun isNotLoading(overlayUiState: State<PlanRouteOverlayUiState>): Boolean =
    !overlayUiState.value.isLoading

@Composable
private fun routeDetailsPeekBlock(
    model: PlanRouteViewModel,
    onCloseClick: () -> Unit,
    onPeekHeightChanged: (Dp) -> Unit,
    routeDetailsUiState: State<PlanRouteBottomSheetRouteDetailsUiState>
) {
    // Collected here so the peek content recomposes when the tooltip state changes.
    val firstUseTooltipUiState by model.firstUseTooltipViewModel.uiState.collectAsState()
    val firstUseTooltipViewModel = model.firstUseTooltipViewModel
    RouteDetailsPeekContent(
        routeDetailsUiState.value,
        firstUseTooltipUiState,
        Modifier,
        model::onRouteOptionSelected,
        model::onShowRouteDetailsClick,
        model::onSaveRouteClick,
        onCloseClick,
        firstUseTooltipViewModel::dismissTooltip,
        onPeekHeightChanged
    )
}

@Composable
private fun routeDetailsExpandedBlock(
    routeDetailsUiState: State<PlanRouteBottomSheetRouteDetailsUiState>
) {
    RouteDetailsExpandedContent(routeDetailsUiState.value)
}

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
    onCreateManualRouteClicked: () -> Unit,
    onAddStartFinishMarkerClicked: () -> Unit,
    onManualRoutePlanningQuestionClick: () -> Unit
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
        // Top controls show only while search is hidden and the sheet is heading to partially
        // expanded; using targetValue hides them as soon as a drag toward another state begins,
        // not when it settles.
        val showTopControls = !bottomSheetUiState.value.isSearchVisible &&
            sheetState.targetValue == BottomSheetValue.PartiallyExpanded
        TopContent(
            showTopControls,
            onBackClick,
            onSearchClick,
            isRideInProgress,
            onOptionsClick,
            remember(cameraPaddingState) { { height: Dp -> fitPaddingTop(cameraPaddingState, height) } },
            {
                mapControlsBlock(
                    mapViewModel,
                    onCreateManualRouteClicked,
                    onAddStartFinishMarkerClicked,
                    onManualRoutePlanningQuestionClick
                )
            },
            modifier
        )
    }
}

/**
 * Top camera padding equals the measured top content height plus the fit margin, so fitted routes
 * stay below the overlay. For example, a 96 dp top block and a 16 dp margin give 112 dp. Only top
 * changes; other sides are kept by copy.
 */
private fun fitPaddingTop(
    it: MapCameraPaddingState,
    topHeight: Dp
) {
    it.fit = it.fit.copy(
        top = CameraPaddingDp.fitMargin + topHeight
    )
}

@Composable
private fun ColumnScope.mapControlsBlock(
    model: MapViewModel,
    onCreateManualRouteClicked: () -> Unit,
    onAddStartFinishMarkerClicked: () -> Unit,
    onManualRoutePlanningQuestionClick: () -> Unit
) {
    val controls by model.controls.collectAsState()
    MapControls(
        controls,
        Modifier
            .align(Alignment.End)
            .padding(top = BeelineTheme.dimensions.spacingM),
        true,
        onCreateManualRouteClicked,
        onAddStartFinishMarkerClicked,
        onManualRoutePlanningQuestionClick
    )
}

@Composable
private fun ColumnScope.bottomButtonsBlock(
    model: PlanRouteViewModel,
    onEditRoutePointClick: () -> Unit,
    showPrimaryGpxOutlined: Boolean,
    bottomSheetUiState: State<PlanRouteBottomSheetUiState>,
    routeDetailsUiState: State<PlanRouteBottomSheetRouteDetailsUiState>
) {
    // With the sheet hidden the buttons row is not composed at all, so no start or edit action is
    // reachable.
    if (!bottomSheetUiState.value.isVisible) return
    RouteDetailsBottomButtonsRow(
        routeDetailsUiState.value.bottomButtonsUiState,
        onStartNavigationClick = {
            model.onBottomButtonsClick()
        },
        onEditRoutePointClick = onEditRoutePointClick,
        showPrimaryGpxOutlined = showPrimaryGpxOutlined
    )
}

/**
 * Bottom padding covers both the sheet peek and the overlay above it. For example, 180 dp peek
 * plus 60 dp overlay plus a 16 dp margin gives 256 dp. The sheet's expanded height is not counted.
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

@Composable
private fun ResumePlanningDialog(model: PlanRouteViewModel) {
    // Seeded once from the model's flag and saved across recreation, so the dialog stays shown or
    // hidden after rotation rather than re-reading the flag. Every exit path sets it false before
    // acting, so the dialog closes even if the model call fails.
    var showDialog by rememberSaveable { mutableStateOf(model.showResumePlanningDialog) }
    if (showDialog) {
        // Confirm is the only path that loads the cached route; dismissing outside the dialog, the
        // dismiss button and the close button all clear it, so the cache never survives a declined
        // prompt.
        BeelineAlertDialog(
            onDismissRequest = {
                showDialog = false
                model.clearCachedRoute()
            },
            title = 2132018056,
            message = ResourceText(2132018077),
            confirmButtonText = 2132018075,
            dismissButtonText = 2132018057,
            onConfirmClick = {
                showDialog = false
                model.loadCachedRoute()
            },
            onDismissClick = {
                showDialog = false
                model.clearCachedRoute()
            },
            onCloseClick = {
                showDialog = false
                model.clearCachedRoute()
            }
        )
    }
}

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
