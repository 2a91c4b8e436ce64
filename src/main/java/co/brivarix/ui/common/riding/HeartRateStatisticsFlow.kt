/*
 * Turns a source of heart-rate readings into a HeartRateStatistics flow; HeartRateFlatMapTransform
 * uses it when no service supplies statistics.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HeartRateStatistics

class HeartRateStatisticsFlow(
  private val source: Flow<Any?>
) : Flow<HeartRateStatistics> {
  override suspend fun collect(collector: FlowCollector<HeartRateStatistics>) {
    this.source.collect(HeartRateStatisticsCollector(collector))
  }
}
