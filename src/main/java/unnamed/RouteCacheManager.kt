/*
 * Keeps one RouteIndexCache per account under routesRoot/routes/<account>, trims each cache to a
 * 250 MiB budget when it is opened, and reports any evictions through analytics. routeCacheState
 * follows the signed-in user: every emission of either input flow maps to the uid and opens or
 * reuses that user's cache, or gives null when signed out. openRouteCache and purgeRouteCache
 * share openCaches under lock, so an account's cache is opened once and reused afterwards.
 */
package unnamed

import co.brivarix.analytics.Analytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import com.google.firebase.auth.FirebaseUser
import okio.FileSystem
import okio.Path.Companion.toPath
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RouteCacheManager(
    val context: FileSystem,
    routesRoot: String,
    fileSystemHolder: Flow<FirebaseUser?>,
    stateHolder: StateFlow<*>,
    scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val analytics: ConnectedHolder
) {
    val clock: () -> Long = System::currentTimeMillis
    /**
     * 250 MiB, which is 262,144,000 bytes, the size each cache is trimmed to as it opens.
     */
    val maxCacheBytes = 250L * 1024L * 1024L

    /** The budget a delta sync evicts down to (SyncWorker). */
    val cacheLimit get() = maxCacheBytes

    val routesDir = routesRoot.toPath().resolve("routes")

    val lock = Mutex()
    /**
     * Opened caches keyed by account, read and written while lock is held by openRouteCache and
     * purgeRouteCache.
     */
    val openCaches = mutableMapOf<String, RouteIndexCache>()

    /** The signed-in user's route cache (null while signed out), reopened as the user or profile changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val routeCacheState: StateFlow<RouteIndexCache?> =
        combine(fileSystemHolder, stateHolder) { user, _ -> user?.uid }
            .mapLatest { uid -> uid?.let { openRouteCache(it) } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Concurrent calls for one account queue on lock, so only the first opens and trims the cache
     * and the rest get the stored instance.
     */
    suspend fun openRouteCache(userAccount: String): RouteIndexCache {
        require(userAccount.isNotBlank()) { "Cannot open a route cache without an account" }
        return lock.withLock {
            openCaches[userAccount] ?: run {
                openAndTrim(userAccount).also { openCaches[userAccount] = it }
            }
        }
    }

    suspend fun openAndTrim(userAccount: String): RouteIndexCache =
        openRouteIndexCache(context, routesDir.resolve(userAccount), dispatcher, clock).also { cache ->
            val pruned = cache.trim(maxCacheBytes)
            // Logs only when trim evicted something, and the cached and pinned counts are read
            // after the trim.
            if (pruned.isNotEmpty()) {
                val state = cache.state.value
                analytics.logEvent(
                        "route_cache_trimmed",
                        mapOf(
                            "evicted" to pruned.size,
                            "cached" to state.routes.size,
                            "pinned" to state.pinned.size
                        )
                )
            }
        }

    /**
     * Returns null without creating a directory when the account has none. It takes no lock itself
     * and is called from purgeRouteCache with lock already held, since Mutex is not reentrant.
     */
    suspend fun openIfExists(userAccount: String): RouteIndexCache? {
        val exists = withContext(dispatcher) {
            context.exists(routesDir.resolve(userAccount))
        }
        if (!exists) {
            return null
        }
        return openAndTrim(userAccount).also { cache -> openCaches[userAccount] = cache }
    }

    suspend fun purgeRouteCache(
        userAccount: String,
        clearSharingCache: Boolean
    ): Boolean {
        require(userAccount.isNotBlank()) { "Cannot purge a route cache without an account" }
        // Only the lookup or open runs under lock, and purge runs after the lock is released. The
        // result is purge's result, or true when the account has no cache directory.
        return lock.withLock {
            openCaches[userAccount] ?: openIfExists(userAccount)
        }?.let { cache ->
            cache.purge(clearSharingCache)
        } ?: true
    }

    companion object {
        const val DEFAULT_VERSION: Int = 0

        val CACHE_TIMEOUT = 10.toDuration(DurationUnit.SECONDS)
    }
}
