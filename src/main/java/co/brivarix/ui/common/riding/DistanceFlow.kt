/*
 * Turns each tracking snapshot into a formatted distance by passing its distance through the view
 * model's formatter, once per upstream value.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FormattedDistance
import unnamed.TrackingSnapshot

class DistanceFlow(
    private val source: Flow<TrackingSnapshot?>,
    private val model: RideRecordingViewModel
) : Flow<FormattedDistance> {
    override suspend fun collect(collector: FlowCollector<FormattedDistance>) {
        source.collect {
            // A null snapshot is formatted as a distance of 0.0.
            collector.emit(model.distanceFormatter.formatCurrentDistance(it?.distance ?: 0.0))
        }
    }
}
