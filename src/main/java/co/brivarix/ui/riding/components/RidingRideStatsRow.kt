/*
 * Shows the riding view model's navigation stats as a primary line over an optional secondary
 * line. The time to arrival decides the layout: when present it leads and the distance moves to
 * the second line.
 */
package co.brivarix.ui.riding.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import co.brivarix.ui.common.views.riding.RideInfoLabelPrimary
import co.brivarix.ui.common.views.riding.RideInfoLabelSecondary
import co.brivarix.ui.riding.viewmodels.RidingViewModel

/**
 * The navigation stats of the riding screen (the Kotlin form of the decompiled RidingRideStatsRowKt.java):
 * the time to arrival over "distance • arrival time"; without a time to arrival the distance alone.
 */
@Composable
fun RidingRideStatsRow(viewModel: RidingViewModel, modifier: Modifier = Modifier) {
    // The state may be null, which the safe calls below turn into an empty primary line and no
    // secondary line.
    val stats by viewModel.getNavigationStatsUiState().collectAsState()
    val timeToArrival = stats?.timeToArrival
    Column(modifier) {
        // Without a time to arrival the distance takes the primary line; if it is also missing the
        // line is empty.
        RideInfoLabelPrimary(timeToArrival ?: stats?.distance.orEmpty())
        if (timeToArrival != null) {
            // Missing parts drop out with their separator, so "A • B" becomes just "A" when the
            // arrival time is null.
            RideInfoLabelSecondary(listOfNotNull(stats?.distance, stats?.eta).joinToString(" \u2022 "))
        }
    }
}
