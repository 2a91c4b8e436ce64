/*
 * Runs a WorkManager coroutine job that hands an upload sync to the injected synchronizer and maps
 * its outcome to a worker result.
 */
package co.brivarix.repository.route.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import unnamed.RouteUploadSynchronizer
import unnamed.toWorkerResult

class RouteUploadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val routeUploader: RouteUploadSynchronizer
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The attempt count starts at zero and goes up each time WorkManager reruns this job.
     */
    override suspend fun doWork(): ListenableWorker.Result =
        routeUploader.runUploadSyncWithRetries(runAttemptCount).toWorkerResult()
}
