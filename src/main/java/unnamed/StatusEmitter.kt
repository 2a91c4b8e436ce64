/*
 * Emits loading for kind 0 and searching for any other kind, then waits on the device lookup for
 * key before emitting idle.
 */
package unnamed

class StatusEmitter(
    private val repository: DeviceSetupManager,
    private val key: String,
    private val kind: Int,
) {

    suspend fun invoke(collector: FlowCollector4<Any?>) {
        when (kind) {
            0 -> collector.emit(StatusLoading)
            else -> collector.emit(StatusSearching)
        }
        DeviceSetupManager.supportedModels
        repository.findDevice(key)
        collector.emit(StatusIdle)
    }
}
