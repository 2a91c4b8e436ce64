/*
 * Collects the connection's update flow, passed through a switching stage and a map stage, into an
 * indexed collector bound to the repository.
 */
package unnamed

internal class CoroutineLoadRoute(
        private val repository: ContinuationOwner,
        private val collector: FlowMapper8
) {
    suspend operator fun invoke() {
        // The connection must be a DeviceConnection or this cast throws.
        val lat = (repository.connection as DeviceConnection).updates
        val chested = SwitchingFlow(8, lat, collector)
        val mapped = MapFlow(chested, 28)
        val target = IndexedCollector2(5, repository, collector)
        mapped.collect(target)
    }
}
