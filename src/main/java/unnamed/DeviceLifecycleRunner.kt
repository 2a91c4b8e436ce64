/*
 * Ties the Bluetooth state to the process being in the foreground: start when the first activity
 * starts, stop after the last one stops.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Started by the application's onCreate: while the app is in the foreground, the Bluetooth state
 * follows the adapter; in the background it stops listening.
 */
class DeviceLifecycleRunner(private val bluetoothState: BluetoothState) : DefaultLifecycleObserver {
    fun setup() {
        // Lifecycle observers must be added on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        bluetoothState.start()
    }

    override fun onStop(owner: LifecycleOwner) {
        bluetoothState.stop()
    }
}
