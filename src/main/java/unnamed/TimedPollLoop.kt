/*
 * Polls a flow against a fixed-interval ticker, selecting in each round between the upstream
 * channel and the next tick until the received holder holds EmptyValue.DONE.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select
import kotlin.Unit

internal class TimedPollLoop(
    val intervalMs: Long,
    private val source: Flow<Any?>,
) {
    suspend fun poll(
        session: CoroutineScope,
        doneHolder: FlowCollector<Any?>,
    ) {
        // Conflated capacity keeps only the newest upstream value, so values that arrive between
        // ticks overwrite one another.
        val upstream = session.produce(capacity = Channel.CONFLATED, block = UpstreamProducer(1, null, source))
        val receivedHolder = ValueHolder()
        val timer = session.produce(capacity = Channel.RENDEZVOUS, block = TickerProducer(intervalMs, null, 0))
        while (receivedHolder.value !== EmptyValue.DONE) {
            select<Unit> {
                upstream.onReceiveCatching(MultiTaskSuspendLambda(5, null, receivedHolder, timer))
                timer.onReceive(SessionsCoroutine(8, null, receivedHolder, doneHolder))
            }
        }
    }
}
