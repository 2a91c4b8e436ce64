package co.brivarix.ui.rides

import unnamed.InputGate
import unnamed.InputPolicy

/**
 * Runs the badge tooltip state with the default priority.
 */
suspend fun badgeCircleTooltipEffect(tooltipState: InputGate) {
    // Suspends while collecting, so it only returns when that collection ends.
    tooltipState.collect(InputPolicy.Default)
}
