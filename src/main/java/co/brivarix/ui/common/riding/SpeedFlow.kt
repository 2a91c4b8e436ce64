/*
 * Emits the unformatted speed of each tracking snapshot, once per upstream value.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TrackingSnapshot

class SpeedFlow(private val source: Flow<TrackingSnapshot?>) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect {
            // A null snapshot reports a speed of 0.0.
            val speed = it?.speed ?: 0.0
            collector.emit(speed)
        }
    }
}
