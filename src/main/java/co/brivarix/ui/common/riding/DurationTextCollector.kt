/*
 * Formats each upstream number as duration text through the view model, then forwards it
 * downstream.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.FlowCollector
class DurationTextCollector<T>(
  private val downstream: FlowCollector<String>,
  private val model: RideRecordingViewModel
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // toLong drops any fraction, so 12.9 is formatted as 12; a null or non-numeric value fails the
    // cast.
    downstream.emit(this.model.formatDuration((value as Number).toLong()))
  }
}
