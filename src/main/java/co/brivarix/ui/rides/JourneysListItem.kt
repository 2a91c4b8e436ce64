/*
 * Renders one rides-list entry by index: headers show their date and distance, while journeys
 * collect their view model's state and sit inside a swipe-to-delete wrapper whose content opens
 * the ride on click.
 */
package co.brivarix.ui.rides

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import androidx.compose.foundation.lazy.LazyItemScope

@Composable
internal fun journeysListItem(
    scope: LazyItemScope,
    index: Int,
    items: List<RidesViewModel.Item>,
    pendingDeleteRideId: String?,
    onRequestDeleteRide: (rideId: String) -> Unit,
    onNavigateToRide: (String) -> Unit,
) {
    when (val item = items[index]) {
        is RidesViewModel.Item.Header -> {
            JourneyDateGroupingHeaderItem(date = item.date, distance = item.distance)
        }
        is RidesViewModel.Item.Journey -> {
            // Remember keeps the same flow per view model, and lastUiState fills the first frame
            // before the flow emits.
            val uiState by remember(item.viewModel) { item.viewModel.getUiState() }
                .collectAsState(item.viewModel.lastUiState)
            // Only the row whose ride id matches is shown as pending.
            val isPendingDelete = pendingDeleteRideId == item.rideId
            SwipeToDeleteJourney(
                isPendingDelete,
                remember(onRequestDeleteRide, item) { DeleteRideAction(onRequestDeleteRide, item) },
            ) {
                journeyItemWithNavigation(onNavigateToRide, item, uiState)
            }
        }
    }
}
