/*
 * Wraps a downstream collector and reshapes each value by type: update statuses become
 * UpdatingState, device events are filtered by name, and booleans or errors are paired with the id
 * before being passed on.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.RecomposeScopeImplKt

class DownstreamCollector(
    private val downstream: FlowCollector<Any?>,
    private val id: FetchRequest,
    private val type: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> downstream.emit(UpdatingState(RecomposeScopeImplKt.from(id), value as UpdateStatus))
            1 -> {
                val event = value as DeviceNameHolder
                val targetName = (id as DeviceConnection).name
                // A null target name lets every event through; otherwise the device name or its
                // alternate must match ignoring case, so "ABC" passes for target "abc".
                val matches = if (targetName == null) {
                    true
                } else {
                    val deviceName = (event as DeviceEntry).name
                    deviceName.equals(targetName, ignoreCase = true) ||
                        NameUtils.alternateName(deviceName)?.equals(targetName, ignoreCase = true) == true
                }
                if (matches) {
                    downstream.emit(value)
                }
            }
            2 -> {
                (value as Number).toLong()
                downstream.emit(id)
            }
            3 -> downstream.emit(Pair(id, value as Boolean))
            4 -> downstream.emit(Pair(id, value as Boolean))
            else -> downstream.emit(Pair(id, value as ErrorEvent))
        }
    }
}
