package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RouteSyncScheduler(
    private val appContext: Flow<String?>,
    private val syncConfig: Flow<*>,
    private val syncScheduler: SyncScheduler,
    private val preferencesHolder: RouteSyncSettings,
    private val routeUploader: RouteCacheManager,
    private val scope: CoroutineScope,
) {
    private val mutex = Mutex()
    private val logger get() = AppLog.logger

    /**
     * Keeps route sync scheduled while a user is signed in whose routes are on the Firestore
     * backend: on each change of the user id, the profile or the sync settings it works out the
     * request (periodic as the settings say, on the preferred network) and passes it to
     * [updateSchedule] under [mutex]; without such a user the request is null, which cancels sync.
     */
    fun start() {
        scope.launch {
            combine(
                appContext,
                syncConfig,
                preferencesHolder.periodicSyncEnabledFlow,
                preferencesHolder.networkPreferenceFlow,
            ) { userId, _, periodic, network ->
                if (userId != null && preferencesHolder.routeBackend == DatabaseType.FIRESTORE) {
                    SyncRequest(periodic as Boolean, network as SyncRequestData)
                } else {
                    null
                }
            }.distinctUntilChanged().collect { request ->
                mutex.withLock { updateSchedule(request) }
            }
        }
    }

    /** Last sync request received via [updateSchedule]. Null means disabled. */
    private var lastRequest: SyncRequest? = null

    /**
     * Schedules sync work for [request] and stores it as the current state.
     *
     * A periodic request schedules periodic sync, any other request cancels it. On the transition
     * from null to non-null, upload sync is scheduled as well. A null request cancels all route
     * sync work if any was scheduled before.
     *
     * Scheduling errors are logged and do not revert [lastRequest]. When any work was scheduled,
     * the "route_sync_scheduled" flag is persisted.
     */
    suspend fun updateSchedule(request: SyncRequest?) {
        val oldRequest = lastRequest
        if (request != null) {
            if (oldRequest == null) {
                logger.log("Scheduling route sync")
            }
            // Schedule the request
            var scheduledUpload = false
            var scheduledPeriodic = false
            if (request.periodic) {
                try {
                    syncScheduler.schedulePeriodicSync(request.data)
                    // Only a switch from a non-periodic request counts here; on the first request
                    // oldRequest?.periodic is null, not false, so the hook is skipped.
                    if (oldRequest?.periodic == false) {
                        syncScheduler.onPeriodicSyncEnabled()
                    }
                    scheduledPeriodic = true
                } catch (e: Exception) {
                    logger.error("Failed to schedule periodic sync", e)
                }
            } else {
                try {
                    syncScheduler.workManager().cancelUniqueWork(RouteSyncType.PERIODIC_SYNC.uniqueName)
                    logger.log("Periodic sync scheduler cancelled")
                } catch (e: Exception) {
                    logger.error("Failed to cancel periodic sync", e)
                }
            }
            // Upload sync is scheduled only on the null to non-null transition, so repeated
            // requests do not reschedule it.
            if (oldRequest == null) {
                try {
                    syncScheduler.scheduleUploadSync()
                    scheduledUpload = true
                } catch (e: Exception) {
                    logger.error("Failed to schedule upload sync", e)
                }
            }
            // The flag is set only when some scheduling call succeeded. It lets a later disable
            // cancel work even when lastRequest is null, for example in a new process.
            if (scheduledUpload || scheduledPeriodic) {
                preferencesHolder.preferences.edit().putBoolean("route_sync_scheduled", true).apply()
            }
        } else {
            // Disable scheduled sync
            if (oldRequest != null || preferencesHolder.preferences.getBoolean("route_sync_scheduled", false)) {
                // Cancel previous or invalid scheduling
                cancelRouteSync()
            }
        }
        // Stored even when scheduling failed, so a failed request is not retried by the next
        // identical call.
        lastRequest = request
    }

    /**
     * Cancels scheduled route sync and clears [lastRequest]; if [uploadId] is given, passes it and
     * [purge] to [routeUploader]. Runs under [mutex].
     */
    suspend fun uploadRoutes(uploadId: String?, purge: Boolean) {
        mutex.withLock {
            // The persisted flag catches work scheduled before lastRequest was set, such as work
            // left from an earlier process.
            if (lastRequest != null || preferencesHolder.preferences.getBoolean("route_sync_scheduled", false)) {
                // Cancel previous or invalid scheduling
                cancelRouteSync()
            }
            // Cleared so the next non-null updateSchedule is treated as a first request and
            // schedules upload sync again.
            lastRequest = null
            if (uploadId != null) {
                routeUploader.purgeRouteCache(uploadId, purge)
            }
        }
    }

    suspend fun cancelRouteSync() {
        logger.log("Unscheduling route sync")
        try {
            syncScheduler.cancelAllWork()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Failed to cancel route sync work", e)
            // Returning keeps the flag true, so the next disable or upload retries the cancel.
            return
        }
        try {
            preferencesHolder.preferences.edit().putBoolean("route_sync_scheduled", false).apply()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Failed to cancel route sync work", e)
        }
    }
}
