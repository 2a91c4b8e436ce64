/*
 * Cold flow of duration text: each collect call collects the source again, wrapping the caller's
 * collector in DurationTextCollector.
 */
package co.brivarix.ui.common.riding

import unnamed.Flow
import kotlinx.coroutines.flow.FlowCollector
class DurationTextFlow(
  private val source: Flow<Any?>,
  private val model: RideRecordingViewModel
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    this.source.collect(DurationTextCollector(collector, this.model))
  }
}
