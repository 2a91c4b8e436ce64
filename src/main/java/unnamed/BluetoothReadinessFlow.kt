/*
 * Turns Bluetooth readiness into a stream of pairing states for a single collector. Without
 * permissions the collector gets PermissionsMissing once. With permissions it first gets null,
 * then one state for each readiness value. Only READY switches over to the repository's live
 * pairing states. transformLatest cancels the running inner flow whenever readiness changes, so a
 * READY stream stops as soon as readiness drops.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class BluetoothReadinessFlow(val subscriptionRepo: SubscriptionRepo) {

    suspend operator fun invoke(flowCollector: FlowCollector<PairingState?>, hasPermissions: Boolean) {
        val dataFlow: Flow<PairingState?> = if (hasPermissions) {
            (subscriptionRepo.bluetoothSource as BluetoothSource).readinessStates
                .transformLatest<BluetoothReadinessState, PairingState?> { state ->
                    val stateFlow: Flow<PairingState> = when (state) {
                        BluetoothReadinessState.UNKNOWN -> flowOf(ReadinessUnknown)
                        BluetoothReadinessState.BLUETOOTH_NOT_AVAILABLE -> flowOf(BluetoothUnavailable)
                        BluetoothReadinessState.BLUETOOTH_NOT_ENABLED -> flowOf(BluetoothDisabled)
                        // Both the scan and the connect permission cases map to the same
                        // BluetoothPermissionMissing state.
                        BluetoothReadinessState.BLUETOOTH_SCAN_PERMISSION_NOT_GRANTED,
                        BluetoothReadinessState.BLUETOOTH_CONNECT_PERMISSION_NOT_GRANTED -> flowOf(BluetoothPermissionMissing)
                        BluetoothReadinessState.LOCATION_PERMISSION_NOT_GRANTED -> flowOf(LocationPermissionMissing)
                        BluetoothReadinessState.LOCATION_SERVICES_NOT_ENABLED -> flowOf(LocationServicesDisabled)
                        // The flow builder only calls pairingStates() when this inner flow is
                        // collected, which happens only while readiness is READY.
                        BluetoothReadinessState.READY -> flow {
                            emitAll(subscriptionRepo.pairingStates())
                        }
                    }
                    emitAll(stateFlow)
                }
                .onStart { emit(null) }
        } else flowOf(PermissionsMissing)

        flowCollector.emitAll(dataFlow)
    }
}
