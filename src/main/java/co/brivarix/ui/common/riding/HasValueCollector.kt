/*
 * Maps each upstream value to true when it is a device info and false when it is null.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HeartRatePairing.DeviceInfo

class HasValueCollector<T>(
  private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    downstream.emit(value as DeviceInfo? != null);
  }
}
