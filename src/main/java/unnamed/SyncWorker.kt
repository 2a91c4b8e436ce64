/*
 * Runs one route-cache sync pass for a user and turns its result into a SyncOutcome. runDeltaSync
 * resolves the user, calls runSync, maps any exception through syncOutcomeFor and turns a late
 * RETRY into FAILURE. runSync opens the user's cache, optionally refetches the desired routes and
 * keeps only those, evicts down to the cache limit, then schedules downloads for routes still
 * missing. Both cache mutations run on the cache's own dispatcher, and the cache state is re-read
 * afterwards for scheduling, logging and the event.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * Runs a delta sync of the cached route set: refreshes the desired routes from the remote
 * source, evicts over the cache limit and schedules the downloads that are still missing.
 */
class SyncWorker(
    val repository: RemoteSource,
    val authProvider: SessionSource,
    val syncPolicy: RouteCacheManager,
    val scheduler: SyncScheduler,
    val config: ConnectedHolder,
) {

    /**
     * Epoch milliseconds used only for the freshness check against lastSyncAt.
     */
    val clock: () -> Long = { Clock.System.now().toEpochMilliseconds() }
    private val logger get() = AppLog.logger

    suspend fun runSync(userId: String, manual: Boolean): SyncOutcome {
        val reason = if (manual) "Manual" else "Periodic"
        logger.info("$reason sync started")

        val localState = syncPolicy.openRouteCache(userId)
        // A periodic pass skips the remote fetch while the last sync is still within the refresh interval.
        val fresh = !manual && run {
            val state = localState.state.value
            val interval = RefreshInterval.INTERVAL
            val now = clock()
            val age = now - state.lastSyncAt
            // A negative age, when lastSyncAt lies ahead of the clock, counts as stale, so the
            // remote fetch still runs.
            age >= 0L && age < interval.inWholeMilliseconds
        }
        if (!fresh) {
            // Duplicate routes from the remote source collapse into one set entry.
            val desired = repository.fetch(userId).toMutableSet()
            withContext(localState.dispatcher) { localState.retainRoutes(desired) }
        }
        val limit = syncPolicy.cacheLimit
        val evicted = withContext(localState.dispatcher) { localState.evictOverLimit(limit) }

        val mode = if (manual) SyncMode.RIDER else SyncMode.PERIODIC
        // Read after retain and evict so the download list and counts reflect the pruned cache.
        val state = localState.state.value
        val desiredIndex = routesToDownload(state, state.pinned, mode)
        for (routeUrl in desiredIndex) {
            scheduler.scheduleDownload(routeUrl, mode)
        }
        logger.info(
            buildString {
                append(reason)
                append(" sync: scheduled ")
                append(desiredIndex.size)
                append(" downloads, evicted ")
                append(evicted.size)
                append(", cached ")
                append(state.routes.size)
            }
        )
        // Periodic passes that scheduled and evicted nothing record no event.
        if (manual || desiredIndex.isNotEmpty() || evicted.isNotEmpty()) {
            config.logEvent(
                    "route_sync_pass",
                    mapOf(
                        "trigger" to if (manual) "manual" else "periodic",
                        "downloads_scheduled" to desiredIndex.size,
                        "evicted" to evicted.size,
                        "cached" to state.routes.size,
                        "pinned" to state.pinned.size,
                    )
            )
        }
        // runSync reports failure only by throwing; runDeltaSync maps those exceptions.
        return SyncOutcome.SUCCESS
    }

    suspend fun runDeltaSync(manual: Boolean, attempt: Int): SyncOutcome {
        // A missing user fails at once without consuming a retry.
        val userId = authProvider.currentUserId() ?: run {
            logger.error("User not authenticated, failing delta sync", null)
            return SyncOutcome.FAILURE
        }

        val outcome = try {
            runSync(userId, manual)
        } catch (e: Exception) {
            syncOutcomeFor(e)
        }
        // RETRY passes through for attempts below 5; at attempt 5 or later it becomes FAILURE,
        // while SUCCESS and FAILURE pass through at any attempt.
        return if (outcome == SyncOutcome.RETRY && attempt >= 5) {
            val mode = if (manual) "Manual" else "Periodic"
            logger.error(
                "Giving up on $mode delta sync after $attempt attempts",
                AccountException("Delta sync retry budget exhausted", 0),
            )
            SyncOutcome.FAILURE
        } else {
            outcome
        }
    }
}
