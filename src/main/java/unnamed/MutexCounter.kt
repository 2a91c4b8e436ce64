/*
 * Pairs an atomic count with a coroutine mutex. getCount and increment go straight to the
 * AtomicInteger and never take the mutex, while withLock and withLockIfFree run caller blocks
 * under it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Counter whose callers can serialize their work through a coroutine [Mutex].
 *
 * The [name] passed in is not used.
 */
class MutexCounter(name: String) : IAsyncCounter {

    override val context: CoroutineContext = ContextElement(ContextLambda(2, null, 5), 17)

    private val mutex = Mutex()
    private val counter = AtomicInteger()

    override suspend fun getCount(): Int = counter.get()

    override suspend fun increment(): Int = counter.incrementAndGet()

    override suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock { block() }

    /**
     * Never waits. tryLock either takes a free mutex or reports false, the block runs in both
     * cases, and the mutex is unlocked only when it was taken here.
     */
    override suspend fun <T> withLockIfFree(block: suspend (isLocked: Boolean) -> T): T {
        var isLocked = false
        try {
            isLocked = mutex.tryLock()
            return block(isLocked)
        } finally {
            if (isLocked) {
                mutex.unlock()
            }
        }
    }
}
