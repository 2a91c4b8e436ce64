/*
 * Shows the heart-rate summary collected from the ride-recording view model. Each composition
 * derives the average from the running total and the sample count, and shows the stored maximum
 * and minimum.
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
import kotlin.math.roundToInt

/**
 * Stands in for any of the three values while it is absent.
 */
private const val NoValue = "--"

/**
 * The heart-rate stats (the Kotlin form of the decompiled HeartRateStatsKt.java): average, maximum
 * and minimum bpm left to right in equal widths, "--" while there is no reading. Its labels and
 * icon are named by number, as the code has them.
 */
@Composable
fun HeartRateStats(rideRecordingViewModel: RideRecordingViewModel, modifier: Modifier = Modifier) {
    val statistics by rideRecordingViewModel.heartRateStatistics.collectAsState()
    Row(modifier) {
        // With no samples the average is null, which also avoids dividing by zero. For example, a
        // total of 415 over 3 samples gives 138.33, which rounds to 138.
        val average = if (statistics.sampleCount == 0) null else (statistics.bpmTotal.toDouble() / statistics.sampleCount).roundToInt()
        CollapsedValueAndLabel(Modifier.weight(1f), Alignment.Start, average?.toString() ?: NoValue, stringResource(2132017566), 2131231033)
        CollapsedValueAndLabel(
            Modifier.weight(1f), Alignment.CenterHorizontally, statistics.maxBpm?.toString() ?: NoValue, stringResource(2132017581), 2131231033,
        )
        CollapsedValueAndLabel(Modifier.weight(1f), Alignment.End, statistics.minBpm?.toString() ?: NoValue, stringResource(2132017567), 2131231033)
    }
}
