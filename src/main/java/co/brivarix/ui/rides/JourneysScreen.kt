/*
 * Lays out the Rides tab as a single LazyColumn. It has fixed items first (heading, totals,
 * optional badges, optional filter, empty message), then one item per entry in uiState.items.
 * JourneysRoute owns the state: it collects RidesUiState from RidesViewModel, keeps the id of the
 * ride awaiting delete confirmation in saveable state, and shows the confirmation dialog.
 * JourneysScreen holds no state and only reports clicks, filter choices and delete requests
 * upward. Deletion takes two steps: a swipe on a row only records the pending id, and
 * viewModel.deleteRide runs only from the dialog's confirm button.
 */
package co.brivarix.ui.rides

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import co.brivarix.R
import kotlinx.coroutines.launch
import unnamed.ActivityType

/**
 * The Rides tab: the totals of the shown rides, the activity filter when rides of both types exist,
 * and the rides grouped by month. Opening a ride first hands it to the view model (it caches the ride
 * for the summary screen); a ride swiped away is deleted once the user confirms.
 */
@Composable
fun JourneysRoute(
    onHeatMapClick: () -> Unit,
    onRideClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RidesViewModel = hiltViewModel(),
) {
    // collectAsState without an initial value reads the StateFlow's current value first, so the
    // first frame already shows real state, and each new RidesUiState recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    // The ride waiting for the delete confirmation; null when none is.
    var pendingDeleteRideId by rememberSaveable { mutableStateOf<String?>(null) }

    // onRequestDeleteRide only stores the id. A second request before confirmation replaces the
    // first, so at most one ride waits at a time.
    JourneysScreen(
        uiState = uiState,
        pendingDeleteRideId = pendingDeleteRideId,
        onHeatMapClick = onHeatMapClick,
        onRideClick = { rideId ->
            viewModel.onRideSelected(rideId)
            onRideClick(rideId)
        },
        onFilterSelected = viewModel::onFilterSelected,
        onRequestDeleteRide = { rideId -> pendingDeleteRideId = rideId },
        modifier = modifier,
    )

    // The dialog exists exactly while an id is pending, and because the id is saveable, a
    // configuration change brings the dialog back. Confirm deletes and then clears the id;
    // dismissing outside the dialog or cancelling clears it without deleting.
    pendingDeleteRideId?.let { rideId ->
        AlertDialog(
            onDismissRequest = { pendingDeleteRideId = null },
            title = { Text(stringResource(R.string.rides_delete_title)) },
            text = { Text(stringResource(R.string.rides_delete_message)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteRide(rideId)
                    pendingDeleteRideId = null
                }) { Text(stringResource(R.string.rides_delete_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { pendingDeleteRideId = null }) {
                    Text(stringResource(R.string.rides_delete_cancel))
                }
            },
        )
    }
}

/**
 * Holds no state: everything it shows comes from uiState and pendingDeleteRideId, and every user
 * action leaves through the callbacks, so it can be called with any state.
 */
@Composable
fun JourneysScreen(
    uiState: RidesUiState,
    pendingDeleteRideId: String?,
    onHeatMapClick: () -> Unit,
    onRideClick: (String) -> Unit,
    onFilterSelected: (ActivityType?) -> Unit,
    onRequestDeleteRide: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // items is read once, so the count, keys and content types below all come from the same list.
    val items = uiState.items
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Fixed string keys keep these rows' state when the list changes. Lazy list keys must be
        // unique across the whole list, so no ride entry's key may equal heading, stats, badges,
        // filter or empty.
        item(key = "heading") { JourneysHeading(onHeatMapClick) }
        item(key = "stats") {
            JourneyStatsItem(uiState.totalDistance, uiState.rideCount, uiState.totalDuration)
        }
        // The quarterly badges are shown to internal users only.
        if (uiState.isInternalUser && uiState.badges.isNotEmpty()) {
            item(key = "badges") { JourneyBadges(uiState.badges) }
        }
        // showFilter arrives ready-made in the state; this screen does not count activity types
        // itself.
        if (uiState.showFilter) {
            item(key = "filter") { JourneyFilter(uiState.activeFilter, onFilterSelected) }
        }
        // With no rides the empty message shows and the items call below adds zero rows, so the
        // heading and totals still appear above it.
        if (items.isEmpty()) {
            item(key = "empty") { NoJourneysItem() }
        }
        // Each entry gets a key and a content type from its class, so the lazy list reuses
        // compositions only between entries of the same class; drawing each entry is left to
        // journeysListItem with the pending id and both callbacks.
        items(
            count = items.size,
            key = ItemsKeyLambda({ it.id }, items),
            contentType = ItemsContentTypeLambda({ it::class }, items),
        ) { index ->
            journeysListItem(this, index, items, pendingDeleteRideId, onRequestDeleteRide, onRideClick)
        }
    }
}

@Composable
private fun JourneysHeading(onHeatMapClick: () -> Unit, modifier: Modifier = Modifier) {
    // The title has weight 1, so it takes all the width the heat-map button does not need and
    // pushes the button to the end.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.ride_history_title),
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = onHeatMapClick) { Text(stringResource(R.string.rides_heat_map)) }
    }
}

/** The totals of the rides the filter shows: distance, number of rides and riding time. */
@Composable
private fun JourneyStatsItem(distance: String, rideCount: String, duration: String, modifier: Modifier = Modifier) {
    // The three values arrive already formatted as strings, and SpaceBetween spreads the stats
    // across the full width.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        JourneyStat(stringResource(R.string.rides_total_distance), distance)
        JourneyStat(stringResource(R.string.rides_total_rides), rideCount)
        JourneyStat(stringResource(R.string.rides_total_time), duration)
    }
}

@Composable
private fun JourneyStat(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, style = MaterialTheme.typography.titleMedium)
        Text(label, style = MaterialTheme.typography.bodySmall)
    }
}

/** All rides, or the rides of one activity type; a null filter shows all. */
@Composable
private fun JourneyFilter(activeFilter: ActivityType?, onFilterSelected: (ActivityType?) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only one chip is selected at a time, because each compares activeFilter with its own
        // value and the all chip matches null.
        FilterChip(
            selected = activeFilter == null,
            onClick = { onFilterSelected(null) },
            label = { Text(stringResource(R.string.rides_filter_all)) },
        )
        FilterChip(
            selected = activeFilter == ActivityType.BICYCLE,
            onClick = { onFilterSelected(ActivityType.BICYCLE) },
            label = { Text(stringResource(R.string.rides_filter_bicycle)) },
        )
        FilterChip(
            selected = activeFilter == ActivityType.MOTORCYCLE,
            onClick = { onFilterSelected(ActivityType.MOTORCYCLE) },
            label = { Text(stringResource(R.string.rides_filter_motorcycle)) },
        )
    }
}

@Composable
fun NoJourneysItem(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.home_journeys_no_rides), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The month a group of rides starts in, with the distance ridden in it. */
@Composable
internal fun JourneyDateGroupingHeaderItem(date: String, distance: String, modifier: Modifier = Modifier) {
    // Both texts arrive already formatted: the date sits at the start of the row and the month's
    // distance at the end.
    Row(
        modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(date, style = MaterialTheme.typography.titleSmall)
        Text(distance, style = MaterialTheme.typography.titleSmall)
    }
}

/**
 * A ride row that asks for deletion when swiped from end to start; the row springs back, and stays
 * marked while its deletion waits for the confirmation.
 */
@Composable
internal fun SwipeToDeleteJourney(
    isPendingDelete: Boolean,
    onRequestDelete: () -> Unit,
    content: @Composable () -> Unit,
) {
    val state = rememberSwipeToDismissBoxState()
    // rememberUpdatedState lets the long-running effect below call the newest onRequestDelete
    // without restarting. Without it, the collector would keep the lambda from the first
    // composition.
    val requestDelete by rememberUpdatedState(onRequestDelete)
    LaunchedEffect(state) {
        // Keyed on the state object, this collector runs for the row's whole lifetime. It receives
        // every distinct currentValue, including the return to Settled after the reset below.
        snapshotFlow { state.currentValue }.collect(SwipeToDeleteCollector { requestDelete() })
    }
    // The row springs back after a swipe; the deletion waits for the confirmation.
    LaunchedEffect(state.currentValue) {
        // Keying on currentValue reruns this after each change. reset animates back to Settled,
        // which reruns the effect once more and stops at the check.
        if (state.currentValue != SwipeToDismissBoxValue.Settled) state.reset()
    }
    // Only end-to-start swipes are enabled, so EndToStart is the only value other than Settled.
    // The background shows the delete label at the end edge behind the sliding row.
    SwipeToDismissBox(
        state = state,
        enableDismissFromStartToEnd = false,
        backgroundContent = {
            Box(Modifier.fillMaxSize().padding(horizontal = 16.dp), contentAlignment = Alignment.CenterEnd) {
                Text(stringResource(R.string.rides_delete_confirm), color = MaterialTheme.colorScheme.error)
            }
        },
    ) {
        // A pending deletion tints the row with errorContainer until the dialog is confirmed or
        // dismissed. Otherwise the row is opaque surface, which hides the swipe background while
        // the row is at rest.
        val rowColor = if (isPendingDelete) MaterialTheme.colorScheme.errorContainer else MaterialTheme.colorScheme.surface
        Box(Modifier.fillMaxWidth().background(rowColor)) {
            content()
        }
    }
}

/** One ride: its name, date, distance and duration. */
@Composable
internal fun JourneyItem(uiState: JourneyItemUiState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding in the chain, so the padded area is part of the touch target.
    Column(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(uiState.name, style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(uiState.date, style = MaterialTheme.typography.bodySmall)
            Text(uiState.distance, style = MaterialTheme.typography.bodySmall)
            Text(uiState.duration, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** One circle a quarter; tapping it lists the quarter's badges, each marked when earned. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun JourneyBadges(badges: List<BadgeUiState>) {
    // Clicks launch in this scope, which is cancelled when the badges leave the composition,
    // ending any tooltip work still running.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        badges.forEach { badge ->
            val tooltipState = rememberTooltipState(isPersistent = true)
            // A persistent tooltip stays shown until it is dismissed instead of timing out after a
            // while.
            TooltipBox(
                positionProvider = TooltipDefaults.rememberTooltipPositionProvider(),
                tooltip = {
                    PlainTooltip {
                        // Each badge goes on its own line, earned titles with one prefix mark and
                        // the rest with another; an empty badge list gives an empty tooltip.
                        Text(badge.progress.badges.joinToString("\n") { (title, earned) -> (if (earned) "\u2713 " else "\u2022 ") + title })
                    }
                },
                state = tooltipState,
            ) {
                // Quarters whose badges cannot be earned yet are drawn in the muted surfaceVariant
                // color, but tapping them still opens the tooltip.
                val color = if (badge.progress.isAvailable) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
                Box(
                    modifier = Modifier.size(56.dp).background(color, CircleShape)
                        .clickable { scope.launch { badgeCircleTooltipEffect(tooltipState) } },
                    contentAlignment = Alignment.Center,
                ) {
                    // The circle's label puts Q and the quarter's month value on the first line
                    // and its year on the second.
                    Text("Q${badge.quarter.month}\n${badge.quarter.year}", style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
