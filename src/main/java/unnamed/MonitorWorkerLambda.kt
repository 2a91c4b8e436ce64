/*
 * Runs one of four tasks against the owner's connection, chosen by caseIndex. Index 0 builds a
 * request and 1 caches a result through the presenter, 2 feeds device events into a
 * GatedPublisher, and any other index feeds pair events into a ListenerScope.
 */
package unnamed

internal class MonitorWorkerLambda(
    private val owner: ValueDeliverer<FetchRequest, FetchResponse, FetchFailure>,
    private val caseIndex: Int,
) {
    suspend fun run() {
        // Each branch casts owner.connection to DeviceConnection, so a connection of another type
        // throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val presenter = (owner.connection as DeviceConnection).requirePresenter()
                presenter.buildRequest()
            }

            1 -> {
                val presenter = (owner.connection as DeviceConnection).requirePresenter()
                presenter.cacheResult()
            }

            2 -> {
                val observable = (owner.connection as DeviceConnection).getDeviceEvents()
                val observer = GatedPublisher(owner)
                observable.collect(observer)
            }

            else -> {
                val observable = (owner.connection as DeviceConnection).getPairEvents()
                val observer = ListenerScope(owner)
                observable.collect(observer)
            }
        }
    }
}
