/*
 * Runs a WorkManager coroutine job that hands one delta sync to the injected syncer and maps its
 * outcome to a worker result.
 */
package co.brivarix.repository.route.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import unnamed.SyncWorker
import unnamed.toWorkerResult

class RouteDeltaSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val deltaSyncer: SyncWorker
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The manual flag defaults to false when the input lacks "is_manual_sync"; the attempt count
     * starts at zero.
     */
    override suspend fun doWork(): ListenableWorker.Result =
        deltaSyncer.runDeltaSync(inputData.getBoolean("is_manual_sync", false), runAttemptCount).toWorkerResult()
}
