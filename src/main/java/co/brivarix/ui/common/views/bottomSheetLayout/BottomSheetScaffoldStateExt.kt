/*
 * Turns a bottom sheet's discrete current and target values into a float that animates toward 1
 * when the sheet is expanded and toward 0 otherwise. A launched effect reruns on each change of
 * that pair: it records the last settled value and sets a raw fraction. animateFloatAsState then
 * eases the returned value toward that fraction over 300 ms. The function must be called from
 * composition, because its state is remembered across recompositions.
 */
package co.brivarix.ui.common.views.bottomSheetLayout

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetScaffoldState.smoothFraction(): Float {
    val currentValue = bottomSheetState.currentValue
    val targetValue = bottomSheetState.targetValue

    val currentState by rememberUpdatedState(currentValue)
    val targetState by rememberUpdatedState(targetValue)

    // Starts as PartiallyExpanded, so a sheet first seen moving toward Expanded still gets the
    // halfway jump.
    var lastStableState by remember { mutableStateOf(SheetValue.PartiallyExpanded) }
    val fractionState = remember { mutableFloatStateOf(0f) }

    val expandedState = SheetValue.Expanded

    LaunchedEffect(currentState, targetState) {
        if (currentState == targetState) {
            lastStableState = currentState
            // Settled: Expanded gives 1, and any other value gives 0.
            fractionState.floatValue = if (currentState == expandedState) 1f else 0f
        } else {
            // Moving into or out of the expanded state: jump halfway so the animation starts early
            if (
                (targetState == expandedState && lastStableState != expandedState) ||
                (targetState != expandedState && lastStableState == expandedState)
            ) {
                // A move between two non-expanded values leaves the fraction unchanged.
                fractionState.floatValue = 0.5f
            }
        }
    }

    val animatedFraction by
        animateFloatAsState(
            targetValue = fractionState.floatValue,
            animationSpec = tween(durationMillis = 300),
            label = "BottomSheetSmoothFraction",
        )

    return animatedFraction
}
