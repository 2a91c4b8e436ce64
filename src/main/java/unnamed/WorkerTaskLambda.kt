package unnamed

import androidx.work.CoroutineWorker

/** Suspend body bound to a [CoroutineWorker]: [mode] 0 fails with "Not implemented", any other value runs the worker. */
class WorkerTaskLambda(private val worker: CoroutineWorker, private val mode: Int) {
    suspend fun invoke(scope: ComponentProvider4): Any? =
        when (mode) {
            // Mode 0 always throws and never reaches the worker.
            0 -> error("Not implemented")
            else -> worker.c()
        }
}
