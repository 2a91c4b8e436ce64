/*
 * Keeps two state flows, a busy flag for the device link and the list of connected devices.
 * setBusy and update write them, connectedDevices and items read the list, and unbusyReadySignal
 * maps the flag to its negation.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The device side's connection repository, made by the device manager (AppComponent id 71 hands
 * out DeviceManager.subscriptionRepo). [bluetoothSource] is what BluetoothReadinessFlow reads the
 * Bluetooth readiness from: the device manager's DeviceNotifier, which the device settings screen
 * (id 139) takes as its BLE client state. While a firmware flash holds the link (DfuController), it is busy.
 * The screens name it DeviceConnections (FirmwarePreferenceViewModel, id 142) and
 * DeviceConnectionManager (BeelineDeviceSettingsViewModel, id 139).
 */
class SubscriptionRepo(val bluetoothSource: DeviceNotifier) {
    /**
     * Starts false, so a new collector of unbusyReadySignal gets true at once; a busy link makes
     * it emit false.
     */
    private val busy = MutableStateFlow(false)

    /** Marks the device link as held (true) or free again (false). */
    fun setBusy(value: Boolean) {
        // Setting the value it already holds emits nothing, since a state flow drops equal values.
        busy.value = value
    }

    /**
     * update may run its function more than once under contention, so that function should have no
     * side effects.
     */
    private val devices = MutableStateFlow<List<Any>>(emptyList())

    /** Changes the list of connected devices (DeviceConnectionManager adds and removes its link). */
    fun update(change: (List<Any>) -> List<Any>) = devices.update(change)

    /** The devices connected now; empty until a device connects. */
    val connectedDevices: StateFlow<List<Any>> = devices

    /** The connected devices at this moment (the analytics tracker reports their names). */
    fun items(): List<Any> = devices.value

    /** Emits true whenever the link is not busy. */
    val unbusyReadySignal: Flow<Boolean> = busy.map { !it }
}
