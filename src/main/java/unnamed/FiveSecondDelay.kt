package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

/**
 * A retry predicate which waits 5s on every failure and then always retries.
 */
class FiveSecondDelay : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
    /**
     * The attempt count and cause are ignored, so retries never stop; each failure costs a fixed 5
     * seconds.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean {
        delay(5.seconds)
        return true
    }
}
