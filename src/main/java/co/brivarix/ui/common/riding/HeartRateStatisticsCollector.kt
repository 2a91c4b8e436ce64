/*
 * Wraps each upstream reading, a nullable Int, in a HeartRateStatistics and emits it, so a null
 * reading still emits a value.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HeartRateStatistics

class HeartRateStatisticsCollector<T>(
  private val downstream: FlowCollector<HeartRateStatistics>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val bpm = value as Int?;
    val sample = HeartRateStatistics(bpm)
    val bpmSamples = sample
    downstream.emit(bpmSamples)
  }
}
