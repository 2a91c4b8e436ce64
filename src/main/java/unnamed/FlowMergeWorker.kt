/*
 * Collects one flow of a shared array into the shared channel. The shared counter holds the number
 * of workers still running, and the last to finish, even by error or cancellation, closes the
 * channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

class FlowMergeWorker(
    private val flows: Array<Flow<Any?>>,
    private val flowIndex: Int,
    private val remaining: AtomicInteger,
    private val job: Channel<Unit>,
) {

    suspend fun run() {
        try {
            flows[flowIndex].collect(FlowMergeCollector(job, flowIndex))
        } finally {
            if (remaining.decrementAndGet() == 0) {
                job.close()
            }
        }
    }

}
