/*
 * Builds WorkManager requests for the route sync workers and enqueues them. The periodic delta
 * sync and uploads use unique names, each route download a name holding its URL, and manual syncs
 * a tag, so isSyncing can watch periodic and manual runs together and cancelAllWork can reach
 * every kind. Every request needs a network, and only the periodic one can require an unmetered
 * one. The one-off delta syncs are enqueued plainly, so each call adds a run.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.brivarix.repository.route.sync.RouteDeltaSyncWorker
import co.brivarix.repository.route.sync.RouteDownloadWorker
import co.brivarix.repository.route.sync.RouteUploadWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * Schedules the route sync work with WorkManager (AppComponent id 168): the periodic delta sync
 * ([RouteSyncType.PERIODIC_SYNC]), the upload of local route changes ([RouteSyncType.UPLOAD_SYNC])
 * and route downloads. The work runs only with a network; "Wi-Fi only" means an unmetered one.
 */
class SyncScheduler(
    private val context: Context,
    private val callFactory: CallFactory,
    private val connectivityMonitor: ConnectivityMonitor,
    private val appPreferences: AppPreferences,
) {
    /**
     * getInstance returns the process-wide WorkManager, so every method here feeds one shared
     * queue.
     */
    fun workManager(): WorkManager = WorkManager.getInstance(context)

    /** Runs the delta sync every [RefreshInterval.INTERVAL] on the networks [network] allows; replaces earlier settings. */
    fun schedulePeriodicSync(network: SyncRequestData) {
        // The period goes in milliseconds; WorkManager raises any period below its fifteen-minute
        // minimum to that minimum.
        val request = PeriodicWorkRequestBuilder<RouteDeltaSyncWorker>(RefreshInterval.INTERVAL.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            .setConstraints(constraints(network))
            .setInputData(Data.Builder().putBoolean("is_manual_sync", false).build())
            .build()
        // UPDATE changes the existing periodic work's spec in place rather than cancelling it, so
        // a new network choice applies without a fresh enqueue.
        workManager().enqueueUniquePeriodicWork(
            RouteSyncType.PERIODIC_SYNC.uniqueName, ExistingPeriodicWorkPolicy.UPDATE, request
        )
    }

    /** Periodic sync was switched on: runs one delta sync now rather than waiting a period. */
    fun onPeriodicSyncEnabled() {
        // Untagged and not unique, so isSyncing doesn't see this run; is_manual_sync false goes to
        // the worker as input.
        val request = OneTimeWorkRequestBuilder<RouteDeltaSyncWorker>()
            .setConstraints(constraints(SyncRequestData.ANY_NETWORK))
            .setInputData(Data.Builder().putBoolean("is_manual_sync", false).build())
            .build()
        workManager().enqueue(request)
    }

    /** Runs one delta sync now (a manual one) once a network is there. */
    fun syncNow() {
        // is_manual_sync true goes to the worker as input, and the tag is what isSyncing watches
        // for manual runs.
        val request = OneTimeWorkRequestBuilder<RouteDeltaSyncWorker>()
            .setConstraints(constraints(SyncRequestData.ANY_NETWORK))
            .setInputData(Data.Builder().putBoolean("is_manual_sync", true).build())
            .addTag(MANUAL_SYNC_TAG)
            .build()
        workManager().enqueue(request)
    }

    /** Whether a delta sync (periodic or manual) runs now; routes sync only on the Firestore [backend]. */
    fun isSyncing(backend: DatabaseType): Flow<Boolean> =
        if (backend != DatabaseType.FIRESTORE) flowOf(false)
        else combine(
            workManager().getWorkInfosForUniqueWorkFlow(RouteSyncType.PERIODIC_SYNC.uniqueName),
            workManager().getWorkInfosByTagFlow(MANUAL_SYNC_TAG),
        ) { periodic, manual -> (periodic + manual).any { it.state == WorkInfo.State.RUNNING } }

    /** Uploads the local route changes once a network is there; a pending upload is kept. */
    fun scheduleUploadSync() {
        val request = OneTimeWorkRequestBuilder<RouteUploadWorker>()
            .setConstraints(constraints(SyncRequestData.ANY_NETWORK))
            .build()
        // KEEP drops this request while an upload is queued or running, so a burst of local edits
        // yields one upload.
        workManager().enqueueUniqueWork(RouteSyncType.UPLOAD_SYNC.uniqueName, ExistingWorkPolicy.KEEP, request)
    }

    /** Downloads one route ([routeUrl]) once a network is there. */
    fun scheduleDownload(routeUrl: String, mode: SyncMode) {
        val request = OneTimeWorkRequestBuilder<RouteDownloadWorker>()
            .setConstraints(constraints(SyncRequestData.ANY_NETWORK))
            .setInputData(Data.Builder().putString("route_id", routeUrl).build())
            .addTag(DOWNLOAD_TAG)
            .build()
        // The URL in the unique name gives each route its own slot: a second call for the same URL
        // while one is pending does nothing, while each different URL enqueues separately.
        workManager().enqueueUniqueWork("route_download_$routeUrl", ExistingWorkPolicy.KEEP, request)
    }

    /** Cancels every kind of route sync work, downloads included. */
    fun cancelAllWork() {
        val workManager = workManager()
        // Looping over every RouteSyncType covers types added later; downloads have per-URL names,
        // so the shared tag reaches them instead.
        for (type in RouteSyncType.entries) {
            workManager.cancelUniqueWork(type.uniqueName)
        }
        workManager.cancelAllWorkByTag(DOWNLOAD_TAG)
    }

    /**
     * WIFI_ONLY maps to UNMETERED, so a metered Wi-Fi doesn't meet it and an unmetered mobile
     * network does; any other choice needs only a connection.
     */
    private fun constraints(network: SyncRequestData): Constraints = Constraints.Builder()
        .setRequiredNetworkType(if (network == SyncRequestData.WIFI_ONLY) NetworkType.UNMETERED else NetworkType.CONNECTED)
        .build()

    private companion object {
        const val DOWNLOAD_TAG = "route_download"
        const val MANUAL_SYNC_TAG = "route_manual_sync"
    }
}
