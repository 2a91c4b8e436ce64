/*
 * Under the cache mutex, deletes cached courses that are uploaded, or all of them when forced. It
 * rebuilds the index from the rest, clears temp files and persists the result. It returns false if
 * any deletion failed, and when nothing remains it removes the index file and the cache directory.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.sync.withLock

class PurgeRouteCache(
    private val cache: RouteIndexCache,
    private val force: Boolean,
) {
  suspend operator fun invoke(): Boolean =
      cache.mutex.withLock {
        val current = cache.indexState.value
        // Example: three courses, two uploaded, not forced, give two doomed and one kept, and if
        // one delete fails, two remain and the call returns false.
        val (doomed, kept) = current.routes.values.partition { force || it.isUploaded }
        // filterNot keeps the courses whose deleteCourse returned false.
        val failed = doomed.filterNot { cache.deleteCourse(it.routeId) }
        // Courses whose deletion failed stay in the index next to the kept ones.
        val remaining = (failed + kept).associateBy { it.routeId }
        val refreshed =
            CacheState(
                routes = remaining,
                failureKinds = current.failureKinds.filterKeys { it in remaining },
            )
        cache.deleteTempFiles()
        cache.indexState.value = refreshed
        when {
          failed.isNotEmpty() -> {
            cache.writeIndex(refreshed)
            AppLog.logger.error(
                "Failed to delete ${failed.size} cached courses",
                IllegalStateException("Route cache purge incomplete"),
            )
            false
          }
          refreshed.routes.isEmpty() -> {
            try {
              cache.fileSystem.delete(cache.cacheDir.resolve("index.json"))
              cache.fileSystem.delete(cache.cacheDir)
              true
            } catch (ioe: IOException) {
              AppLog.logger.warn(
                  "Could not reclaim the route cache directory",
                  ioe,
              )
              // If removal throws, the empty index is written instead and that write's result is
              // returned.
              cache.writeIndex(refreshed)
            }
          }
          else -> cache.writeIndex(refreshed)
        }
      }
}
