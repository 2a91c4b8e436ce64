/*
 * Waits for the scope to complete and then releases it: AutoCloseables are closed, executor
 * services other than the common pool are shut down and awaited, and any other type goes to
 * Assertions.throwEmptyArgument.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

@Suppress("RedundantSuspendModifier")
private suspend fun EventScope.closeResource() {
    awaitCompletion()
    // AutoCloseables are closed directly, executors are shut down and awaited
    if (this is AutoCloseable) {
        close()
    } else when (this) {
        is ExecutorService -> {
            // The common pool is never shut down
            if (this !== ForkJoinPool.commonPool()) {
                if (!isTerminated) {
                    shutdown()
                    var interrupted = false
                    // Waits in day-long rounds until termination; the first interrupt triggers
                    // shutdownNow, later ones are absorbed, and the thread's interrupt flag is
                    // restored once the loop ends.
                    while (true) {
                        try {
                            if (awaitTermination(1, TimeUnit.DAYS)) break
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                interrupted = true
                                shutdownNow()
                            }
                        }
                    }
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
        }
        else -> Assertions.throwEmptyArgument()
    }
}
@Suppress("RedundantSuspendModifier")
suspend inline fun EventScope.awaitResourceContext(): Any? = SuspendHelpers.await(target)
