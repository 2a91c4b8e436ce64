/*
 * Converts each route state into a GPX indicator state before forwarding it downstream.
 */
package co.brivarix.ui.route

import co.brivarix.ui.common.gpx.GpxIndicatorViewModel
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap1Collector<T>(private val collector: FlowCollector<GpxIndicatorViewModel.State>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if a value is not a
        // PlanRouteViewModel.State.
        val v = value as PlanRouteViewModel.State
        this.collector.emit(
            when (v) {
                // Only ImportCompleted and Importing map to active states, and every other state
                // becomes NotProcessing. For example, Importing followed by ImportCompleted gives
                // Processing followed by ProcessingCompleted.
                PlanRouteViewModel.State.ImportCompleted -> GpxIndicatorViewModel.State.ProcessingCompleted
                PlanRouteViewModel.State.Importing -> GpxIndicatorViewModel.State.Processing
                else -> GpxIndicatorViewModel.State.NotProcessing
            }
        )
    }
}
