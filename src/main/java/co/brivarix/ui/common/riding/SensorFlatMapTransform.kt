package co.brivarix.ui.common.riding

import unnamed.CoroutineUtils
import unnamed.FallbackFlow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState
import unnamed.ServiceOwner
import unnamed.StateMapFlow

class SensorFlatMapTransform {
  // Follows the sensor's state when the service has a sensor, else a fallback flow.
  suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    // A null owner, service or sensor selects the fallback flow, so one flow is always emitted.
    val source = (value as ServiceOwner?)
      ?.service
      ?.sensor
      ?.let {
        StateMapFlow(
          it.state as MutableState,
          29
        )
      } ?: FallbackFlow(null, 15)
    CoroutineUtils.emitAll(collector, source)
  }
}
