/*
 * Runs one of nine coroutine jobs on a DataSource4 host, chosen by caseIndex. Case 0 sends
 * ControlEvent.START through the host's fetch request. The other cases collect a host flow, often
 * after delaying or mapping it, into a DataSourceCollector or RequestCollector. Each case gives
 * its collector its own integer, so one collector class can serve several flows.
 */
package unnamed

class RepositoryFlowCollector(
    private val caseIndex: Int,
    private val host: DataSource4,
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val request = host.fetchRequest
                val event = ControlEvent.START
                (request as DefaultFetchRequest).send(event)
            }
            1 -> {
                val latest = fv3.b(host.updates, LatestTransform(3, null, 1))
                val collector = DataSourceCollector(host, 0)
                latest.collect(collector)
            }
            2 -> {
                val source = host.source.observe()
                val delay = DataSource4.SOURCE_DELAY
                // The source is delayed by SOURCE_DELAY, wrapped with tag 17 and mapped through
                // DataSourceFlow with the host before collection. Case 3 repeats the
                // delay-and-wrap step with EVENT_DELAY on events.
                val delayed = DelayedFlow(source, delay, null, 2)
                val wrapped = FlowWrapper(delayed, 17)
                val mapped = DataSourceFlow(wrapped, host, 0)
                val collector = DataSourceCollector(host, 1)
                mapped.collect(collector)
            }
            3 -> {
                val events = host.events
                val delay = DataSource4.EVENT_DELAY
                val delayed = DelayedFlow(events, delay, null, 2)
                val flow = q17.q(FlowWrapper(delayed, 17))
                val collector = DataSourceCollector(host, 2)
                flow.collect(collector)
            }
            4 -> {
                // Cases 4, 5 and 7 cast preferences to AppPreferences2 and throw if the host holds
                // another type. Here the settings values reach fetchRequest through a
                // RequestCollector, not the host.
                val latest = fv3.b((host.preferences as AppPreferences2).settings.state, PreferencesTransform(null, host, 7))
                val mapped = MappedFlow(latest, 0)
                val request = host.fetchRequest
                val collector = RequestCollector(request, 5)
                mapped.collect(collector)
            }
            5 -> {
                val state = (host.preferences as AppPreferences2).session.state
                val collector = DataSourceCollector(host, 4)
                state.collect(collector)
            }
            6 -> {
                val state = host.primaryState.state
                // Cases 6 and 8 map primaryState and secondaryState with StateFlowMapper modes 0
                // and 1, which tells the two apart.
                val mapped = StateFlowMapper(state, 0)
                val collector = DataSourceCollector(host, 5)
                mapped.collect(collector)
            }
            7 -> {
                val state = (host.preferences as AppPreferences2).connection.state
                val collector = DataSourceCollector(host, 6)
                state.collect(collector)
            }
            else -> {
                val state = host.secondaryState.state
                val mapped = StateFlowMapper(state, 1)
                val collector = DataSourceCollector(host, 7)
                mapped.collect(collector)
            }
        }
    }
}
