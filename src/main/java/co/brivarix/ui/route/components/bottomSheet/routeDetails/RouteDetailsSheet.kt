/*
 * Draws the route-details bottom sheet: the peek part stacks the route tabs with a compass toggle,
 * then a summary box with stats, chips, a loading spinner and a warning banner, and puts the
 * first-use tooltip over them. The expanded part passes the details cards and elevation data to
 * RouteDetailsExpanded. All state comes down from PlanRouteBottomSheetRouteDetailsUiState. Every
 * user action goes back up through lambdas that default to no-ops. The summary box remembers its
 * tallest measured height, so the sheet does not jump when the spinner, error or chips come and
 * go.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.RouteRating
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.route.components.PlanRouteOnboardingTooltip
import co.brivarix.ui.route.viewmodels.FirstUseTooltipUiState
import co.brivarix.ui.theme.BeelineTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.collections.immutable.ImmutableList
import unnamed.PlanRouteError

// The Kotlin form of the decompiled RouteDetailsSheetKt.java: the route-details sheet's peek
// (route tabs, compass button, summary, chips, routing error) and its expanded body.

/** Route selection, the summary and, over them, the first-use tooltip of the sheet. */
@Composable
fun RouteDetailsPeekContent(
    uiState: PlanRouteBottomSheetRouteDetailsUiState,
    tooltipState: FirstUseTooltipUiState,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit = {},
    onCompassClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onAction: () -> Unit = {},
    onTooltipDismiss: () -> Unit = {},
    onChipClick: (RouteDetailsChipType) -> Unit = {},
) {
    // A Box, rather than another Column row, lets the tooltip overlap the content instead of
    // pushing it down. The tooltip is emitted after the Column, so it draws on top.
    Box(modifier.fillMaxWidth()) {
        Column {
            RouteSelectionControls(uiState.routeSelectionUiState, onTabSelected, onCompassClick)
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
            // The error is passed on its own because it does two jobs in RouteDetails: it shows
            // the banner and it hides the chip row.
            RouteDetails(uiState.routeDetailsUiState, uiState.errorMessage, onDismiss, onAction, onChipClick)
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
        }
        if (tooltipState.showOnBottomSheet) {
            PlanRouteOnboardingTooltip(tooltipState, onTooltipDismiss, Modifier.align(Alignment.Center))
        }
    }
}

/** The details cards and the elevation chart, kept clear of the bottom buttons. */
@Composable
fun RouteDetailsExpandedContent(uiState: PlanRouteBottomSheetRouteDetailsUiState, modifier: Modifier = Modifier) {
    val state = uiState.routeDetailsUiState
    // routeDetailsBottomButtonsPadding is appended to the caller's modifier, so any padding the
    // caller passes is kept and the bottom-button clearance is added after it.
    RouteDetailsExpanded(
        state.routeDetailCards, state.totalElevationGain, state.totalElevationLoss, state.elevationChartUiState,
        state.distance, modifier.routeDetailsBottomButtonsPadding(),
    )
}

@Composable
private fun RouteSelectionControls(state: RouteSelectionUiState, onTabSelected: (Int) -> Unit, onCompassClick: () -> Unit) {
    // When selection is hidden nothing is emitted, including the compass button, and the sheet
    // loses that row's height.
    if (state.isRouteSelectionVisible) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingS),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the tabs whatever width the compass button leaves, so the button
            // keeps its natural size.
            RouteSelectionTabRow(state.routeSelectionList, onTabSelected, Modifier.weight(1f))
            CompassButton(onCompassClick, state.isCompassModeSelected, state.isCompassModeEnabled)
        }
    }
}

/** Shown but disabled while compass mode is not available; filled blue while it is selected. */
@Composable
private fun CompassButton(onClick: () -> Unit, isCompassModeSelected: Boolean, isCompassModeEnabled: Boolean) {
    val colors = BeelineTheme.colors
    // The enabled flag only greys the button and blocks clicks. Selection alone picks the blue
    // fill and border, white bold text, or a transparent fill with a steel border and dark grey
    // text.
    OutlinedButton(
        onClick,
        Modifier.height(26.dp),
        enabled = isCompassModeEnabled,
        shape = BeelineTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(containerColor = if (isCompassModeSelected) colors.mapBlue else Color.Transparent),
        border = BorderStroke(2.dp, if (isCompassModeSelected) colors.mapBlue else colors.beelineSteelLight),
        contentPadding = PaddingValues(
            BeelineTheme.dimensions.spacingM, BeelineTheme.dimensions.spacingXS,
            BeelineTheme.dimensions.spacingM, BeelineTheme.dimensions.spacingXS,
        ),
    ) {
        Text(
            stringResource(R.string.route_selection_compass),
            color = if (isCompassModeSelected) colors.white else colors.beelineDarkGrey,
            style = if (isCompassModeSelected) BeelineTheme.typography.captionLeftBold else BeelineTheme.typography.captionLeft,
        )
    }
}

@Composable
private fun LoadingIndicator() {
    // The composition is loaded asynchronously from assets and is null until then, so nothing is
    // drawn for the first frames.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("calculating_spinner.json"))
    // Loops for as long as it is composed; it stops only when isRouteLoading turns false and
    // RouteDetails drops it.
    LottieAnimation(composition, isPlaying = true, iterations = LottieConstants.IterateForever)
}

/**
 * The summary (distance, duration, elevation gain) and the chips, with the spinner and the error
 * banner in the same box; the box never shrinks below the tallest height it has had.
 */
@Composable
private fun RouteDetails(
    state: RouteDetailsUiState,
    errorMessage: PlanRouteError?,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    onChipClick: (RouteDetailsChipType) -> Unit,
) {
    // Peak height in pixels. It survives recomposition and only ever grows, because onSizeChanged
    // keeps the larger value.
    var peakHeight by remember { mutableIntStateOf(0) }
    // The floor is the summary row's 22 dp minimum, the spacer, and the 34 dp chip height, so an
    // empty box already reserves room for one row of each.
    val minHeight = BeelineTheme.dimensions.spacingM + 22.dp + 34.dp
    // Converts the pixel peak to dp with the current density. For example, 300 px at density 2.0
    // gives 150 dp.
    val measuredHeight = with(LocalDensity.current) { peakHeight.toDp() }
    // The box's minimum height is the larger of the peak and the floor. onSizeChanged sits after
    // heightIn, so it sees the constrained size, and because the peak never shrinks this cannot
    // loop. animateContentSize smooths the growth.
    Box(
        Modifier.fillMaxWidth().animateContentSize().heightIn(min = maxOf(measuredHeight, minHeight))
            .onSizeChanged { peakHeight = maxOf(peakHeight, it.height) }
            .padding(horizontal = BeelineTheme.dimensions.spacingS)
    ) {
        // Box draws children in order, so the spinner and the banner both lie beneath the summary
        // Column.
        if (state.isRouteLoading) LoadingIndicator()
        // Always called; it draws nothing while errorMessage is null.
        RoutingErrorNotification(onDismiss, onAction, errorMessage, Modifier.align(Alignment.Center))
        Column {
            Row(
                Modifier.heightIn(min = 22.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each stat appears only when non-null. The row keeps its 22 dp height even when
                // all three are null.
                state.distance?.let { SummaryItem(R.drawable.ic_ride_stats_distance, it, null) }
                state.duration?.let { SummaryItem(R.drawable.ic_ride_stats_duration, it, null) }
                // Only elevation gain is tinted. The other icons keep their own drawable colours.
                state.totalElevationGain?.let { SummaryItem(R.drawable.ic_elevation_gain, it, BeelineTheme.colors.beelineYellow) }
            }
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
            // Chips are left out while an error is shown, which clears that space for the centred
            // banner.
            if (errorMessage == null) ScrollableRouteDetailChipRow(state.routeDetailChips, onChipClick)
        }
    }
}

/** A 16 dp icon (untinted when [tint] is null) before its value. */
@Composable
private fun SummaryItem(icon: Int, text: String, tint: Color?) {
    Row(horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingXS), verticalAlignment = Alignment.CenterVertically) {
        // Color.Unspecified makes Icon draw the painter with its original colours instead of
        // applying a tint.
        Icon(painterResource(icon), null, Modifier.size(16.dp), tint = tint ?: Color.Unspecified)
        Text(text, color = BeelineTheme.colors.beelineDarkGrey, style = BeelineTheme.typography.h4Left)
    }
}

/** Nothing without an error; [onDismiss] is offered as the retry action only when the error allows a retry. */
@Composable
private fun RoutingErrorNotification(onDismiss: () -> Unit, onAction: () -> Unit, errorMessage: PlanRouteError?, modifier: Modifier = Modifier) {
    if (errorMessage != null) {
        Notification(
            modifier,
            onRetry = if (errorMessage.isRetryAllowed) onDismiss else null,
            onIconClick = onAction,
            level = NotificationLevel.WARNING,
            text = errorMessage.message.resolve(currentComposer),
        )
    }
}

@Composable
private fun ScrollableRouteDetailChipRow(chips: ImmutableList<RouteDetailChipUiState>, onChipClick: (RouteDetailsChipType) -> Unit, modifier: Modifier = Modifier) {
    // With horizontalScroll, chips that overflow scroll instead of wrapping. The remembered state
    // keeps the scroll position across recompositions.
    Row(modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
        chips.forEach { RouteDetailChipRowItem(it, onChipClick) }
    }
}

/** Tapping a chip reports its type; icon and label take the rating's colour. */
@Composable
private fun RouteDetailChipRowItem(state: RouteDetailChipUiState, onChipClick: (RouteDetailsChipType) -> Unit) {
    SuggestionChip(
        onClick = { onChipClick(state.type) },
        label = {
            Row(horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingS), verticalAlignment = Alignment.CenterVertically) {
                // The icon and label both use getColor, so a chip with a null rating is drawn in
                // dark grey.
                state.icon?.let { Icon(painterResource(it), null, tint = getColor(state.rating)) }
                state.label?.let {
                    Text(it.resolve(currentComposer), style = BeelineTheme.typography.bodyLeft.copy(color = getColor(state.rating)))
                }
            }
        },
        modifier = Modifier.height(34.dp).padding(end = BeelineTheme.dimensions.spacingXS),
        shape = BeelineTheme.shapes.small,
        colors = SuggestionChipDefaults.suggestionChipColors(containerColor = BeelineTheme.colors.backgroundPaper),
        border = null,
    )
}

/** Good is green, bad is red, neutral or none dark grey. */
@Composable
fun getColor(type: RouteRating.Type?): Color = when (type) {
    // A null rating falls through to the else branch along with neutral.
    RouteRating.Type.GOOD -> BeelineTheme.colors.lightGreen
    RouteRating.Type.BAD -> BeelineTheme.colors.errorRed
    else -> BeelineTheme.colors.beelineDarkGrey
}
