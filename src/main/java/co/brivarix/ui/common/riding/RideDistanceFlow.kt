/*
 * Formats each snapshot's ride distance with the view model's formatter, as DistanceFlow does for
 * the distance field.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FormattedDistance
import unnamed.TrackingSnapshot

class RideDistanceFlow(
    private val source: Flow<TrackingSnapshot?>,
    private val model: RideRecordingViewModel
) : Flow<FormattedDistance> {
    override suspend fun collect(collector: FlowCollector<FormattedDistance>) {
        source.collect {
            // A null snapshot is formatted as 0.0, so every upstream value still produces an
            // emission.
            collector.emit(model.distanceFormatter.formatCurrentDistance(it?.rideDistance ?: 0.0))
        }
    }
}
