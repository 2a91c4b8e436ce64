/*
 * Adapts each incoming value, using the key, before passing it to the next collector, and kind
 * picks the rule. Some kinds always emit a result, possibly null or false. Kinds 3 and 4 act as
 * filters and emit nothing when no entry matches. The secondary constructor fixes kind to 4.
 */
package unnamed

import com.google.firebase.database.Query

class MapKeyFlow(
    val next: FlowCollector4<Any?>,
    val key: String,
    val kind: Int,
) : FlowCollector4<Any?> {

    constructor(next: FlowCollector4<Any?>, setupManager: DeviceSetupManager, key: String) : this(next, key, 4)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val map = value as Map<*, *>
                // An absent key emits null.
                next.emit(map[key])
            }
            1 -> {
                val map = value as Map<*, *>
                // An absent or null entry becomes false, and a non-Boolean entry throws
                // ClassCastException.
                val result = map[key] as Boolean? ?: false
                next.emit(result)
            }
            2 -> {
                val list = value as List<*>
                // Emits the first connection whose normalized name equals the key, or null when
                // none match.
                val found = list.firstOrNull { item ->
                    val deviceName = (item as DeviceConnection).name
                    CoroutineUtils.normalize(deviceName) == key
                }
                next.emit(found)
            }
            3 -> {
                val holder = value as BluetoothDeviceHolder
                val deviceName = (holder as DeviceNameHolder).name
                // The name matches the key ignoring case, either directly or through its derived
                // name, and a match forwards the holder unchanged.
                val matches = StringMatcher.matches(deviceName, key, true)
                    || ReflectionUtils.derivedName(deviceName)?.equals(key, ignoreCase = true) == true
                if (matches) {
                    next.emit(value)
                }
            }
            4 -> {
                val deviceState = value as DeviceState
                val valueSet = DeviceSetupManager.valueSet
                // Emits the whole state, at most once per value, only when the device with this
                // identifier is disconnected for the Pairing reason; any other state emits
                // nothing.
                if (deviceState is ActiveDevices) {
                    val devices = deviceState.devices
                    if (devices.isNotEmpty()) {
                        for (entry in devices) {
                            val deviceName = entry.device.identifier
                            if (deviceName == key) {
                                val state = entry.state
                                val disconnected = state as? DisconnectedState
                                val reason = disconnected?.reason
                                if (EqualityUtil.areEqual(reason, Pairing.INSTANCE)) {
                                    next.emit(value)
                                    return
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                val deviceState = value as DeviceState
                val devices = if (deviceState is ActiveDevices) deviceState.devices else DefaultSerializer.INSTANCE
                val matchingDevice = devices.find { device2 ->
                    device2.device.identifier == key
                }
                val emitResult = matchingDevice?.state
                // Emits null when no device has this identifier.
                next.emit(emitResult)
            }
            6 -> {
                val dbRef = value as Query?
                val orderedRef = dbRef?.orderByChild("ride_id")
                // A null query emits null; otherwise the query is ordered by ride_id and limited
                // to entries equal to the key.
                val emitResult = orderedRef?.equalTo(key)
                next.emit(emitResult)
            }
            else -> {
                val map = value as Map<*, *>
                // Only a stored Boolean true gives true, so the string "true" or an absent entry
                // gives false.
                val result = EqualityUtil.areEqual(map[key], java.lang.Boolean.TRUE)
                next.emit(result)
            }
        }
    }
}
