/*
 * Logs a failed unfinished-work check, then waits before returning true; attempt 2 waits 60000 ms
 * unless MAX_DELAY is lower.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

private suspend fun FlowCollector<*>.handleUnfinishedWork(cause: Throwable, attempt: Long): Boolean {
    Log.get().error(TAG, "Cannot check for unfinished work", cause)
    // Linear backoff, capped at MAX_DELAY
    val backoff = attempt * 30000L
    val delay = min(backoff, MAX_DELAY)
    delay(delay)
    return true
}
