/*
 * Turns database query events into a producer. Kinds 0 and 1 attach child or value listeners that
 * write into the scope directly. Kind 2 and every other kind log the query, buffer events in an
 * unbounded channel and drain it from a coroutine launched in the scope before the listener is
 * attached. Every branch then suspends in awaitClose until the producer is closed or cancelled,
 * and runs the given block with the query and listener.
 */
package unnamed

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.`DatabaseKt$childEvents$1$listener$1`
import com.google.firebase.database.`DatabaseKt$snapshots$1$listener$1`
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * Producer blocks that attach a listener to [query], forward its events into
 * the producer and remove the listener when the producer closes.
 */
class FirebaseFlowCollector(
    val query: Query,
    val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // Any kind of 3 or more takes the else branch, which uses a value listener.
        when (kind) {
            0 -> {
                val listener: ChildEventListener =
                    query.addChildEventListener(`DatabaseKt$childEvents$1$listener$1`(query, scope))
                scope.awaitClose(FirebaseSubscription(20, query, listener))
            }
            1 -> {
                val listener: ValueEventListener =
                    query.addValueEventListener(`DatabaseKt$snapshots$1$listener$1`(query, scope))
                scope.awaitClose(FirebaseSubscription(21, query, listener))
            }
            2 -> {
                LogStaticsKt.logger.log(QueryMessage(query, 0))
                // A capacity of Int.MAX_VALUE is the unlimited channel, so sends from the listener
                // are not held back by a slow drain.
                val channel = Channel<Any?>(Int.MAX_VALUE)
                val listener = ChannelChildListener(channel)
                // The drain runs as a child of the producer scope, so cancelling the producer also
                // cancels it.
                scope.launch(block = childCollector(channel, scope, 0))
                query.addChildEventListener(listener)
                scope.awaitClose(ChannelSender(query, listener, channel, 14))
            }
            else -> {
                LogStaticsKt.logger.log(QueryMessage(query, 2))
                val channel = Channel<Any?>(Int.MAX_VALUE)
                val listener = FirebaseListener3(channel, 19)
                scope.launch(block = childCollector(channel, scope, 1))
                query.addValueEventListener(listener)
                scope.awaitClose(ChannelSender(query, listener, channel, 15))
            }
        }
    }
}
