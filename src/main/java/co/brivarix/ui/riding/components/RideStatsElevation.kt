/*
 * Shows the ride's elevation flows side by side: gain, current elevation and loss. It recomposes
 * whenever any of the three flows emits.
 */
package co.brivarix.ui.riding.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.brivarix.ui.common.riding.RideRecordingViewModel
import co.brivarix.ui.common.views.riding.CollapsedValueAndLabel
import unnamed.FormattedDistance

/**
 * The elevation stats (the Kotlin form of the decompiled RideStatsElevationKt.java): total gain,
 * current elevation and total loss left to right in equal widths, blank until the ride reports
 * them. Its icons are named by number, as the code has them.
 */
@Composable
fun RideStatsElevation(model: RideRecordingViewModel, modifier: Modifier = Modifier) {
    // These are collected with an initial value, so the row has something to show before each flow
    // first emits.
    val current by model.currentElevationText.collectAsState(FormattedDistance("", ""))
    val gain by model.totalElevationGainText.collectAsState(FormattedDistance("", ""))
    val loss by model.totalElevationLossText.collectAsState(FormattedDistance("", ""))
    Row(modifier) {
        // The order on screen is gain, current, loss, which differs from the order the values are
        // collected above.
        CollapsedValueAndLabel(Modifier.weight(1f), Alignment.Start, gain.value, gain.unit, 2131230935)
        CollapsedValueAndLabel(Modifier.weight(1f), Alignment.CenterHorizontally, current.value, current.unit, 2131231019)
        CollapsedValueAndLabel(Modifier.weight(1f), Alignment.End, loss.value, loss.unit, 2131230936)
    }
}
