/*
 * Runs a WorkManager coroutine job that downloads one route through the injected downloader and
 * maps its outcome to a worker result.
 */
package co.brivarix.repository.route.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import unnamed.RouteDownloader
import unnamed.toWorkerResult

class RouteDownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val routeDownloader: RouteDownloader
) : CoroutineWorker(appContext, workerParams) {
    /**
     * The route id is null when the input lacks the "route_id" key, and that null is passed on.
     */
    override suspend fun doWork(): ListenableWorker.Result = routeDownloader.runDownload(
        runAttemptCount,
        inputData.getString("route_id")
    ).toWorkerResult()
}
