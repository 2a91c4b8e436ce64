/*
 * Runs one of five coroutine jobs on a RegexMatch host, chosen by caseIndex. Case 0 reports the
 * tracker's remaining time as a RemainingTimeEvent through the fetch request. Cases 1 to 3 collect
 * the request's event, status and result flows, and the last case collects the timer state, each
 * into a RegexMatchCollector numbered 0 to 3. The casts throw ClassCastException if the host holds
 * other types.
 */
package unnamed

class TimedFlowCollector(
    private val caseIndex: Int,
    private val host: RegexMatch,
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val request = host.fetchRequest as FetchRequest
                val tracker = (host.timerState as StateHolder).value as SpeedTracker
                // Time left on the tracker, converted to whole seconds
                val seconds = y03.i(w47.J(Math.max(0L, tracker.limitMillis - tracker.elapsedMillis), d13.MILLISECONDS), d13.SECONDS).toInt()
                // The max(0L, ...) clamp keeps the time at zero once it runs past the limit. For
                // example, limit 5000 and elapsed 6200 give 0, not a negative count.
                val event = RemainingTimeEvent(seconds)
                (request as DefaultFetchRequest).send(event)
            }
            1 -> {
                val eventFlow = (host.fetchRequest as FetchRequest as DefaultFetchRequest).eventFlow
                val mapped = FlowMapper(eventFlow, 4)
                val collector = RegexMatchCollector(host, 0)
                mapped.collect(collector)
            }
            2 -> {
                val statusFlow = (host.fetchRequest as FetchRequest as DefaultFetchRequest).statusFlow
                val collector = RegexMatchCollector(host, 1)
                statusFlow.collect(collector)
            }
            3 -> {
                val resultFlow = (host.fetchRequest as FetchRequest as DefaultFetchRequest).resultFlow
                val collector = RegexMatchCollector(host, 2)
                resultFlow.collect(collector)
            }
            else -> {
                val state = (host.timerState as StateHolder).state as en9
                val collector = RegexMatchCollector(host, 3)
                // The collector is wrapped in a CollectorAdapter tagged 8 before it is passed to
                // collect on the en9 state.
                state.collect(CollectorAdapter(collector, 8))
            }
        }
    }
}
