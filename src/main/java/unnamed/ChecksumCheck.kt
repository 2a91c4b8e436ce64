/*
 * Stores one route in the cache while holding the cache mutex. It first adds the route to the
 * index, then writes the raw bytes to that route's file. If either step fails, it puts back the
 * index snapshot taken before the change and returns false. When stale entries are allowed and the
 * index already holds a route for this id that is not uploaded yet, nothing is changed and the
 * call returns true.
 */
package unnamed

import java.io.IOException

internal class ChecksumCheck(
    private val cache: RouteIndexCache,
    private val allowStale: Boolean,
    private val rawId: String,
    private val rawName: String,
    private val rawData: ByteArray,
) {

    suspend operator fun invoke(): Boolean {
        val mutex = cache.mutex
        mutex.lock()
        try {
            // The existing entry is only looked up when stale entries are allowed; otherwise the
            // route is always replaced.
            val existing = when (allowStale) {
                true -> cache.indexState.value.routeFor(rawId)
                else -> null
            }
            // An entry that is not uploaded yet is kept as it is.
            if (existing != null && !existing.isUploaded) {
                return true
            }
            // This snapshot is taken under the lock, so the rollback below restores exactly the
            // index that this call replaced.
            val previousState = cache.indexState.value
            val currentTime = cache.clock.invoke()
            val element = CachedRoute(rawId, rawName, allowStale, currentTime)
            // Adding the route also clears any earlier failure mark for the same id.
            val newIndexState = previousState.copy(
                routes = previousState.routes + (rawId to element),
                failureKinds = previousState.failureKinds.minus(
                    key = rawId,
                ),
            )
            // If the index update reports false, the file write is skipped and the code goes
            // straight to the rollback.
            val indexUpdated = cache.updateIndex(mm = newIndexState)
            if (indexUpdated) {
                try {
                    cache.writeAtomically(
                        de = cache.fileFor(
                            routeId = rawId,
                        ),
                        bs = rawData,
                    )
                    return true
                } catch (e: IOException) {
                    // Only an IOException is logged and swallowed here; other exceptions skip the
                    // rollback and reach the caller after the mutex is released.
                    AppLog.logger.error("Failed to write a course to the cache: " + rawId, e)
                }
            }
            // Restore the previous index when the update or the write failed.
            cache.updateIndex(
                mm = previousState,
            )
            return false
        } finally {
            mutex.unlock(null)
        }
    }
}
