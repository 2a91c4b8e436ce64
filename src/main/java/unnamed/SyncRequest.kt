package unnamed

/**
 * What RouteSyncScheduler asks to keep scheduled: periodic sync or not, and the networks the sync
 * may use.
 */
data class SyncRequest(val periodic: Boolean, val data: SyncRequestData)
