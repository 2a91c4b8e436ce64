/*
 * Mirrors the adapter's on/off state in a StateFlow, read from the adapter at construction and
 * again at start, and kept current by a broadcast receiver for ACTION_STATE_CHANGED while started.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the phone's Bluetooth adapter is on (AppComponent id 74). [bluetoothManager] is null when
 * the phone has no Bluetooth; then it is never on.
 */
class BluetoothState(private val context: Context, private val bluetoothManager: BluetoothManager?) {
    /**
     * Read at construction so enabled has a value before start; it changes only after start.
     */
    private val enabledState = MutableStateFlow(isAdapterOn())

    /** True while the adapter is on; follows the system's changes between [start] and [stop]. */
    val enabled: StateFlow<Boolean> = enabledState.asStateFlow()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only STATE_ON counts: turning on, turning off and off all give false, as does a
            // missing extra, which reads as ERROR.
            enabledState.value = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) ==
                BluetoothAdapter.STATE_ON
        }
    }
    private var started = false

    private fun isAdapterOn(): Boolean = bluetoothManager?.adapter?.isEnabled == true

    /** Reads the adapter now and listens for its changes until [stop]. */
    fun start() {
        if (started) return
        started = true
        enabledState.value = isAdapterOn()
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    fun stop() {
        // The flag makes stop before start, or a second stop, a no-op; unregistering a receiver
        // that is not registered would throw IllegalArgumentException.
        if (!started) return
        started = false
        context.unregisterReceiver(receiver)
    }
}
