package unnamed

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.Unit

/** Reports each bond state of [device] to the app log. */
fun bondStateLogger(device: BluetoothDevice): suspend (Int) -> Unit = { state ->
    AppLog.logger.record(BondStateMessage(device, state, 0))
}

/** Polls until [device] has no bond left. */
fun bondRemovalWaiter(device: BluetoothDevice): suspend CoroutineScope.() -> Unit = {
    while (device.bondState != BluetoothDevice.BOND_NONE) {
        // Poll stops once bondState reaches BOND_NONE; a device that never unbonds keeps this
        // looping until cancelled.
        delay(BondPolling.INTERVAL_MILLIS)
    }
}
