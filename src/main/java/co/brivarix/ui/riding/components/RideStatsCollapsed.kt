/*
 * Shows three ride-recording state flows side by side, each as a value over a label. The speed is
 * a pair of value and label, the distance carries its own unit, and the duration's label comes
 * from a string resource.
 */
package co.brivarix.ui.riding.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.ui.common.riding.RideRecordingViewModel
import co.brivarix.ui.common.views.riding.CollapsedValueAndLabel

/**
 * The collapsed ride stats (the Kotlin form of the decompiled RideStatsCollapsedKt.java): speed,
 * duration and distance left to right in equal widths. Its icons and the duration's label are
 * named by number, as the code has them.
 */
@Composable
fun RideStatsCollapsed(rideRecordingViewModel: RideRecordingViewModel, modifier: Modifier = Modifier) {
    // Each flow is collected as state, so any new emission recomposes the row.
    val speed by rideRecordingViewModel.speedText.collectAsState()
    val duration by rideRecordingViewModel.durationText.collectAsState()
    val distance by rideRecordingViewModel.distanceText.collectAsState()
    Row(modifier) {
        // The speed pair supplies both texts: first is the value, second the label under it.
        CollapsedValueAndLabel(Modifier.weight(1f), Alignment.Start, speed.first, speed.second, 2131231362)
        CollapsedValueAndLabel(Modifier.weight(1f), Alignment.CenterHorizontally, duration, stringResource(2132017467), 2131231363)
        CollapsedValueAndLabel(Modifier.weight(1f), Alignment.End, distance.value, distance.unit, 2131231361)
    }
}
