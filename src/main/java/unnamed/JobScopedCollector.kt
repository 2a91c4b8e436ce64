/*
 * Runs a suspending action on a target under the holder's mutex, registering the current job and
 * priority first and withdrawing that registration before the unlock, even when the action throws.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

internal class JobScopedCollector<R>(
    private val owner: MutationPriority,
    private val producer: MutexHolder,
    private val action: suspend MutationTarget.() -> R,
    private val context: MutationTarget,
) {

    suspend fun run(): R = coroutineScope {
        val job = coroutineContext[Job]!!
        val tracker = ValuePair(owner, job)
        producer.claim(tracker)
        val ref = producer.mutex
        ref.lock()
        try {
            try {
                context.action()
            } finally {
                // Retries a failed compareAndSet only while this tracker is still current; a
                // registration that another tracker replaced is left alone.
                while (!producer.current.compareAndSet(tracker, null)) {
                    if (producer.current.get() !== tracker) {
                        break
                    }
                }
            }
        } finally {
            ref.unlock(null)
        }
    }
}
