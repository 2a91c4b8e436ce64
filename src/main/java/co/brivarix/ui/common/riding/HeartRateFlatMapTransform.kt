package co.brivarix.ui.common.riding

import unnamed.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ServiceOwner
import unnamed.StateFlowFactory

class HeartRateFlatMapTransform(
  private val model: RideRecordingViewModel
) {
  // Uses the service's own statistics flow, else the monitor's heart rate mapped to statistics.
  suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    // A null owner, or one without service statistics, falls back to the monitor's heart rate, so
    // collectors always receive statistics.
    val source =
      (value as ServiceOwner?)?.service?.heartRateStatistics
        ?: HeartRateStatisticsFlow(StateFlowFactory.create(this.model.heartRateMonitor.heartRate))
    CoroutineUtils.emitAll(collector, source)
  }
}
