/*
 * Shows a journey row whose click opens the item's ride; remember keeps one click action per
 * callback and item across recompositions.
 */
package co.brivarix.ui.rides

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun journeyItemWithNavigation(
    onNavigateToRide: (String) -> Unit,
    item: RidesViewModel.Item,
    uiState: JourneyItemUiState,
) {
    JourneyItem(
        uiState = uiState,
        onClick = remember(onNavigateToRide, item) { OpenRideAction(onNavigateToRide, item) },
    )
}
