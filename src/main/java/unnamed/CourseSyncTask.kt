/*
 * Feeds WriteResult values into the caller's collector by wrapping coroutine helpers in
 * FlowOperator and passing them to CoroutineScopeFactory.emitAll. syncSettings runs a setup step
 * first, then one of two follow-up steps; streamUpdates passes everything to the owner.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CourseSyncTask(
    private val owner: DeviceSetupManager,
    private val source: BluetoothDeviceHolder?,
    private val options: SyncOptions,
) {
    suspend fun syncSettings(collector: FlowCollector<WriteResult>?) {
        DeviceSetupManager.supportedModels
        CoroutineScopeFactory.emitAll(
            collector,
            FlowOperator(
                SetupCoroutine(14, null, owner, source), 17
            ),
        )
        // The preference value picks config sync or the status step. Both branches need the logger
        // to be AppPreferences and the source to be a DeviceNameHolder, or the casts fail.
        if ((owner.logger as AppPreferences).internalUpdateFirmwareOnPair.state.value as Boolean) {
            CoroutineScopeFactory.emitAll(
                collector,
                FlowOperator(
                    ConfigSyncCoroutine(owner, (source as DeviceNameHolder).name, options, false, null, 0), 17
                ),
            )
        } else {
            CoroutineScopeFactory.emitAll(
                collector,
                FlowOperator(
                    StatusEmitter(owner, (source as DeviceNameHolder).name, null, 0), 17
                ),
            )
        }
    }

    suspend fun streamUpdates(collector: FlowCollector<WriteResult>?) {
        DeviceSetupManager.supportedModels
        owner.streamUpdates(collector, source, options)
    }
}
