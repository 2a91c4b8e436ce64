package co.brivarix.ui.rides

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

/**
 * Runs the badge tooltip state with the default priority.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun badgeCircleTooltipEffect(tooltipState: TooltipState) {
    // Suspends while the tooltip shows, so it only returns when the tooltip is dismissed.
    tooltipState.show(MutatePriority.Default)
}
