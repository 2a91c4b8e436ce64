package co.brivarix.ui.common.riding

import unnamed.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Statistic

/**
 * Wraps each upstream value as a statistic so the monitor fallback matches the service's
 * statistics type.
 */
class HeartRateStatisticsFlow(
  private val source: Flow<Any?>
) : Flow<Statistic> {
  override suspend fun collect(collector: FlowCollector<Statistic>) {
    this.source.collect(HeartRateStatisticsCollector(collector))
  }
}
