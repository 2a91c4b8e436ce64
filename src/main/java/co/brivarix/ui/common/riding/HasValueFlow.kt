/*
 * Flow reporting whether the source holds a device; each collect call collects the source again
 * through HasValueCollector.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
class HasValueFlow(
  private val source: Flow<Any?>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    this.source.collect(HasValueCollector(collector));
  }
}
