package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads routes from cloud storage and caches them locally for offline use.
 */
class RouteLoader(
    private val firestore: FirestoreEventSource,
    private val routeStorage: MetadataRepository,
    private val detailsSource: RouteCacheManager,
    private val storage: RouteStorage,
    decoder: RouteDecoder,
    private val routeIdSource: SessionSource,
    private val cloudSource: TripCacheRepository,
    private val scope: CoroutineScope
) : MessageChannel {

    /**
     * Launches a background task for the given route.
     */
    override fun setCallback(callback: Route2) {
        // The save runs on the given scope; the caller returns at once and is not told whether it
        // failed.
        scope.launch { cloudSource.save(callback) }
    }

    /**
     * Loads a route from local cache or cloud. First tries to find a
     * locally cached copy before downloading from remote.
     */
    override suspend fun request(routeId: String): Route2? = try {
        // A missing signed-in user and missing metadata both end the load with null and skip cache
        // and cloud.
        val userId = routeIdSource.currentUserId() ?: return null
        val metadata = routeStorage.loadRoute(routeId) ?: return null

        when (val validation = metadata.validateFor(userId)) {
            // With no metadata to validate, the route is built from the metadata result alone,
            // with no cache or download.
            MetadataMissing -> metadata.toRoute()
            is ValidMetadata -> {
                val cache = detailsSource.openRouteCache(userId)
                val cachedRoute = loadCachedRoute(routeId, metadata, validation.checksum, cache)
                // The cloud is only consulted when the cached copy is absent, stale or
                // undecodable.
                cachedRoute ?: loadRouteFromCloud(routeId, metadata, validation, cache)
            }

            else -> {
                AppLog.logger.error(
                    "Route metadata invalid for load: $routeId",
                    AccountException("Invalid route metadata during load", 0)
                )
                null
            }
        }
    } catch (ce: CancellationException) {
        // Coroutine cancellation must propagate; the generic Exception handler below would
        // otherwise swallow it and turn a cancelled load into a logged null.
        throw ce
    } catch (e: Exception) {
        AppLog.logger.error("Error loading route: $routeId", e)
        null
    }

    /**
     * Creates a new route ID.
     */
    override fun getId2(): String = firestore.firestore.collection("routes").document().id

    /**
     * Loads route details from cloud storage, validates checksum,
     * and uploads to local cache.
     */
    suspend fun loadRouteFromCloud(
        routeId: String,
        metaResult: MetadataResult,
        valid: ValidMetadata,
        cache: RouteIndexCache
    ): Route2? { return try {
        val detailBytes = storage.downloadBytes(
            valid.storagePath,
            MAX_ROUTE_DETAIL_BYTES
        )
            ?: return run {
                AppLog.logger.warn("Route details not found in storage: $routeId", null)
                null
            }

        // Checksum runs on the default dispatcher because hashing up to the size limit is CPU
        // work.
        val checksumValid =
            withContext(Dispatchers.Default) { detailBytes.md5Base64() == valid.checksum }
        if (!checksumValid) {
            AppLog.logger.error(
                "Downloaded route failed checksum validation: $routeId",
                AccountException("Downloaded route checksum mismatch", 0)
            )
            return null
        }

        // Put into cache for offline usage
        withContext(cache.dispatcher) {
            // Bytes are cached only after the checksum passes, so a cached entry holds verified
            // bytes under the validated version.
            ChecksumCheck(cache, true, routeId, valid.checksum, detailBytes)()
        }

        withContext(Dispatchers.Default) {
            RouteDecoder.decodeRoute(detailBytes, metaResult.toRoute())
        }
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        AppLog.logger.error("Error loading route from cloud: $routeId", e)
        null
    } }

    /**
     * Tries to load a locally cached copy of the route.
     * Returns null if no cache or cache is stale.
     */
    suspend fun loadCachedRoute(
        routeId: String,
        metaResult: MetadataResult,
        label: String,
        cache: RouteIndexCache
    ): Route2? {
        // Check if the cached version matches the expected version label
        val cachedEntry = cache.state.value.routeFor(routeId)
        // A null entry also returns here, since null never equals the label; only an exact version
        // match reuses the cache.
        if (cachedEntry?.checksum != label) return null

        // Try loading cached details
        val detailBytes = withContext(cache.dispatcher) {
            cache.readCourse(routeId)
        } ?: return null

        return try {
            withContext(Dispatchers.Default) {
                RouteDecoder.decodeRoute(detailBytes, metaResult.toRoute())
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            AppLog.logger.error(
                "Cached route details could not be decoded: $routeId",
                AccountException("Cached route details corrupt", 0)
            )
            // Clean up corrupt cache entry
            withContext(cache.dispatcher) {
                // The undecodable entry is removed so the next request misses the cache and
                // downloads a fresh copy instead of failing again.
                cache.deleteCourse(routeId)
            }
            null
        }
    }

    private companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, the cap passed to each detail download.
         */
        private const val MAX_ROUTE_DETAIL_BYTES = 10L * 1024L * 1024L
    }
}
