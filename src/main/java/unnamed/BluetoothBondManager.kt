package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter

class BluetoothBondManager(val context: Context) {

    /**
     * Waits up to 20 seconds for the device to reach the bonded state and throws
     * BondNotCreatedException otherwise.
     */
    suspend fun awaitConnected(holder: BluetoothDeviceHolder) {
        val rawDevice = StateFlowFactory2.resolveDevice(holder, context)
        val timeout = w47.I(20, TimeUnit2.SECONDS)
        val waiter = ReconnectObserver(6, null, this, rawDevice)
        val bondState = vr4.l0(timeout, waiter)
        // 12 is BluetoothDevice.BOND_BONDED; a timeout counts as 10 (BOND_NONE)
        val result = (bondState as Int?) ?: 10
        if (result != 12) {
            throw BondNotCreatedException.INSTANCE
        }
    }

    fun createBondFlow(device: BluetoothDevice): TransformingFlow3 {
        val action = "android.bluetooth.device.action.BOND_STATE_CHANGED"
        val matcher = IntentFilter(action)
        val broadcastFlow = FlowBuilder.create(
            CoroutineStateMachine3(19, null, context, matcher)
        )
        // The broadcasts are narrowed to this device, then mapped to its bond state.
        val deviceMatcher = SwitchingFlow(1, broadcastFlow, device)
        val stateExtractor = SwitchingFlow(2, deviceMatcher, device)
        val onEach = ReconnectObserver(device, null, 7)
        val observed = TransformingFlow3(stateExtractor, onEach)
        val condition = BondStateWaiter(device, null, 0)
        // The returned flow finishes once the bond condition is met.
        return TransformingFlow3(observed, 2, condition)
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
            AppLog.logger.logError("Exception removing bond", e)
        }
        // Even when removal fails or throws, it still waits up to 10 seconds for the bond to go
        // away and throws BondNotRemovedException on timeout.
        val timeout = w47.I(10, TimeUnit2.SECONDS)
        val condition = BondStateWaiter(device, null, 1)
        val result = vr4.l0(timeout, condition)
        if (result == null) {
            throw BondNotRemovedException.INSTANCE
        }
    }
}
