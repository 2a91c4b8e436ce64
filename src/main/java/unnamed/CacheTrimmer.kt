/*
 * Deletes cached routes, least recently accessed first, until their measured on-disk size fits the
 * byte budget, then writes an index without the deleted routes. The whole pass holds the cache
 * mutex, so the snapshot and the deletions cannot interleave with other holders of that lock.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import java.io.IOException

/** Enforces the cache budget by deleting unprotected route caches. */
class CacheTrimmer(private val cache: RouteIndexCache, private val maxBytes: Long) {
    /** Trims to the configured budget and returns route IDs deleted during the call. */
    suspend fun trim(): Set<String> = cache.mutex.withLock {
        val snapshot = cache.indexState.value
        val pinned = snapshot.pinned
        // Pinned routes and routes not yet uploaded are never deleted.
        val protected = pinned + snapshot.routes.values.filter { !it.isUploaded }.map(CachedRoute::routeId)
        val sizes = snapshot.routes.keys.associateWith { routeId ->
            val directory = cache.fileFor(routeId)
            try {
                // A missing directory or a failed lookup gives a null size; such routes count as
                // zero bytes and are never candidates.
                cache.fileSystem.metadataOrNull(directory)?.size
            } catch (exception: IOException) {
                AppLog.logger.error("Could not size a cached course: ${directory.name}", exception)
                null
            }
        }
        var currentBytes = sizes.values.sumOf { it ?: 0L }
        val candidates = snapshot
            .routes
            .values
            .filter { route -> route.routeId !in protected && sizes[route.routeId] != null }
            .sortedWith(compareBy<CachedRoute>({ it.lastAccessedAt }, { it.routeId }))
        val removedIds = LinkedHashSet<String>()
        for (route in candidates) {
            if (currentBytes <= maxBytes) break
            // A failed deletion keeps the route in the index and its bytes in the running total.
            if (cache.deleteCourse(route.routeId)) {
                removedIds.add(route.routeId)
                currentBytes -= sizes.getValue(route.routeId) ?: 0L
            }
        }
        if (currentBytes > maxBytes) {
            AppLog.logger.warn("Cached courses still use $currentBytes bytes, over the $maxBytes byte budget", null)
        }
        var nextIndex = snapshot
        for (routeId in removedIds) {
            nextIndex = nextIndex.copy(
                routes = nextIndex.routes - routeId,
                failureKinds = nextIndex.failureKinds - routeId,
            )
        }
        // Failure kinds are kept only for protected routes, so unprotected ones lose theirs even
        // when their files stay.
        val remainingDetails = nextIndex.failureKinds.filterKeys(protected::contains)
        nextIndex = nextIndex.copy(failureKinds = remainingDetails)
        // The index is written only when something changed, such as an eviction or a dropped
        // failure kind.
        if (nextIndex != snapshot) {
            if (removedIds.isNotEmpty()) AppLog.logger.info("Evicted cached courses: $removedIds")
            cache.updateIndex(nextIndex)
        }
        removedIds
    }
}
