package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The device side's connection repository, made by the device manager (AppComponent id 71 hands
 * out DeviceManager.subscriptionRepo). [bluetoothSource] is what BluetoothReadinessFlow reads the
 * Bluetooth readiness from: the device manager's DeviceNotifier, which the device settings screen
 * (id 139) takes as its BLE client state. While a firmware flash holds the link (DfuController), it is busy.
 */
class SubscriptionRepo(val bluetoothSource: DeviceNotifier) {
    private val busy = MutableStateFlow(false)

    /** Marks the device link as held (true) or free again (false). */
    fun setBusy(value: Boolean) {
        busy.value = value
    }

    /** Emits true whenever the link is not busy. */
    val unbusyReadySignal: Flow<Boolean> = busy.map { !it }
}
