/*
 * Waits for a Bluetooth bond to form or to be removed by turning the system's bond-state
 * broadcasts into a flow of integer states for one device. awaitConnected resolves the holder to a
 * device, then waits up to 20 seconds on createBondFlow and throws unless the device ends up
 * bonded. removeBond asks the device to drop its bond through reflection, then waits up to 10
 * seconds on the same flow for the no-bond state. Each collection of createBondFlow registers its
 * own receiver, and that receiver is unregistered once the waiting call finishes or times out.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import co.brivarix.beelinedevice.pairing.BeelineDevicePairingError
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull

class BluetoothBondManager(val context: Context) {

    suspend fun awaitConnected(holder: BluetoothDeviceHolder) {
        val rawDevice = BluetoothDevices.resolve(holder, context)
        // The first bond state after the current one that is not "bonding".
        val bondState = withTimeoutOrNull(20.seconds) {
            // drop(1) skips the state emitted at start, so a device that is already bonded still
            // waits for a new broadcast and fails after the timeout; for the states 11 then 12, 11
            // is skipped and 12 is returned.
            createBondFlow(rawDevice).drop(1).first { it != BluetoothDevice.BOND_BONDING }
        }
        // 12 is BluetoothDevice.BOND_BONDED; a timeout counts as 10 (BOND_NONE)
        val result = (bondState as Int?) ?: 10
        if (result != 12) {
            throw BeelineDevicePairingError.FailedToCreateBond
        }
    }

    /** The device's bond state: the current one, then each change the system broadcasts. */
    fun createBondFlow(device: BluetoothDevice): Flow<Int> {
        val action = "android.bluetooth.device.action.BOND_STATE_CHANGED"
        val matcher = IntentFilter(action)
        val broadcastFlow = callbackFlow {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // trySend returns without suspending, because onReceive runs outside any
                    // coroutine.
                    trySend(intent)
                }
            }
            context.registerReceiver(receiver, matcher)
            // The receiver stays registered only while a collector is active; first() completing
            // or the timeout cancelling the collection unregisters it here.
            awaitClose { context.unregisterReceiver(receiver) }
        }
        // Only broadcasts whose device extra equals this device get through, a missing state extra
        // reads as BOND_NONE, and onStart makes the current state the first value before any
        // broadcast arrives.
        return broadcastFlow
            .filter { it.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) == device }
            .map { it.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE) }
            .onStart { emit(device.bondState) }
    }

    suspend fun removeBond(device: BluetoothDevice) {
        AppLog.logger.log("Removing bond")
        try {
            // removeBond is not public API, so it is called through reflection
            val removeBondMethod = device.javaClass.getMethod("removeBond")
            val removed = removeBondMethod.invoke(device) as Boolean
            if (removed) {
                AppLog.logger.log("Remove bond succeeded")
            } else {
                AppLog.logger.log("Remove bond failed")
            }
        } catch (e: Exception) {
            AppLog.logger.error("Exception removing bond", e)
        }
        // This wait runs whether the reflective call returned true, returned false or threw; a
        // device that already has no bond matches the start value at once.
        val result = withTimeoutOrNull(10.seconds) {
            createBondFlow(device).first { it == BluetoothDevice.BOND_NONE }
        }
        if (result == null) {
            throw BeelineDevicePairingError.FailedToRemoveBond
        }
    }
}
