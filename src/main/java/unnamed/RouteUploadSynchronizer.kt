/*
 * Uploads locally cached route bytes to remote storage and records each upload in a per-user route
 * index. runUploadSyncWithRetries resolves the signed-in user, opens that user's RouteIndexCache
 * and hands it to syncPendingRoutes, which calls syncRoute for every route neither uploaded nor
 * permanently failed. Each route goes through loadRouteData, which reads the bytes and checks
 * their MD5 against the index, then storeRouteInStorage, then markAsUploaded. Index reads and
 * writes run on the cache's own dispatcher, while hashing runs on Dispatchers.IO. A failure either
 * leaves a route pending for the next run or marks it permanently failed so that later runs skip
 * it.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString

class RouteUploadSynchronizer
    constructor(
        private val userScopeProvider: RouteCacheManager,
        private val storage: RouteStorage,
        private val auth: SessionSource,
    ) {
        private val logger get() = RouteSyncLog

        private suspend fun uploadRoute(
            userScope: RouteIndexCache,
            courseId: String,
            routeId: String,
        ): Boolean {
            val fetchResult = loadRouteData(userScope, routeId)
            val (routeData, details) =
                when (fetchResult) {
                    is RouteFetchSuccess -> fetchResult
                    // A transient fetch failure returns false without touching the index, so the
                    // route stays pending and is tried again on a later run.
                    RouteFetchFailure -> return false
                    // RouteNotFound comes only from a checksum mismatch, so the route is marked
                    // permanently failed and excluded from future batches.
                    RouteNotFound -> {
                        withContext(userScope.dispatcher) {
                            userScope.markFailed(routeId, FailureKind.PERMANENT)
                        }
                        return false
                    }
                }

            if (!storeRouteInStorage(courseId, userScope, routeId, routeData, details)) {
                logger.warn("Failed to upload route to storage: $routeId")
                return false
            }

            // The bytes are already in storage at this point, so a failed index write is only
            // reported and the method still returns true. The route then stays pending, and the
            // next run tries it again.
            if (!withContext(userScope.dispatcher) { userScope.markAsUploaded(routeId) }) {
                logger.reportError(
                    "Uploaded route could not be recorded, may cause duplicate upload: $routeId",
                    DiagnosticError("markAsUploaded failed after upload"),
                )
            }
            logger.logEvent(LogOpRouteSynced(routeId))
            return true
        }

        suspend fun syncRoute(
            userScope: RouteIndexCache,
            courseId: String,
            routeId: String,
        ): Boolean {
            // Cancellation is rethrown so the coroutine actually stops. Any other exception
            // becomes false, which leaves the route pending for a later attempt.
            return try {
                uploadRoute(userScope, courseId, routeId)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                logger.warn("Error syncing route, will retry: $routeId", exception)
                false
            }
        }

        suspend fun syncPendingRoutes(
            userScope: RouteIndexCache,
            ownerId: String,
        ): SyncOutcome {
            val index = userScope.state.value
            val pendingRouteIds =
                index
                    .routes.values
                    .filter {
                        // Permanently failed routes are filtered out here, which is what stops
                        // them from ever being retried.
                        !it.isUploaded &&
                            index.failureKinds[it.routeId] != FailureKind.PERMANENT
                    }
                    .map { it.routeId }

            if (pendingRouteIds.isEmpty()) {
                logger.logEvent(LogOpNoRoutesPending())
                return SyncOutcome.SUCCESS
            }

            logger.logEvent(LogOpRoutesPending(pendingRouteIds))

            val syncedRouteIds = mutableListOf<String>()
            val failedRouteIds = mutableListOf<String>()
            for (routeId in pendingRouteIds) {
                // The owner id is passed in the courseId position, so it becomes the first segment
                // of the storage path built by routePath.
                val synced = syncRoute(userScope, ownerId, routeId)
                if (synced) {
                    syncedRouteIds += routeId
                } else {
                    failedRouteIds += routeId
                }
            }

            logger.logEvent(LogOpRouteSyncBatchResult(syncedRouteIds, failedRouteIds))
            // A single failure makes the whole batch RETRY. For example, with 5 pending routes of
            // which 4 synced and 1 failed, the outcome is RETRY.
            return when {
                failedRouteIds.isEmpty() -> SyncOutcome.SUCCESS
                else -> SyncOutcome.RETRY
            }
        }

        suspend fun runUploadSyncWithRetries(attemptCount: Int): SyncOutcome {
            val userId = auth.currentUserId()
            if (userId == null) {
                logger.warn("User not authenticated, failing route upload sync")
                return SyncOutcome.FAILURE
            }

            val outcome =
                try {
                    // Exceptions from opening the cache or from syncing are not propagated;
                    // syncOutcomeFor turns them into an outcome.
                    syncPendingRoutes(userScopeProvider.openRouteCache(userId), userId)
                } catch (e: Exception) {
                    syncOutcomeFor(e)
                }
            // The retry budget applies only to RETRY outcomes. For example, attemptCount 9 returns
            // RETRY, while attemptCount 10 reports the error and returns FAILURE.
            return if (outcome == SyncOutcome.RETRY && attemptCount >= MAX_UPLOAD_ATTEMPTS) {
                logger.reportError(
                    "Giving up on route upload sync after $attemptCount attempts",
                    DiagnosticError("Upload retry budget exhausted"),
                )
                SyncOutcome.FAILURE
            } else {
                outcome
            }
        }

        private suspend fun loadRouteData(
            userScope: RouteIndexCache,
            routeId: String,
        ): RouteFetchResult {
            val indexEntry =
                userScope.state.value.routeFor(routeId)
                    ?: return RouteFetchFailure
            val routeData =
                withContext(userScope.dispatcher) {
                    userScope.readCourse(routeId)
                }

            // A null read means the index lists bytes that the cache cannot supply. This is
            // reported, but the route stays pending.
            if (routeData == null) {
                logger.reportError(
                    "Route data not found in cache, possible data loss: $routeId",
                    DiagnosticError("Route cache miss during upload"),
                )
                return RouteFetchFailure
            }

            // The checksum of the cached bytes must match what the index recorded.
            val details = withContext(Dispatchers.IO) { routeData.md5Base64() }

            if (details != indexEntry.checksum) {
                logger.reportError(
                    "Cached route details no longer match what the index records: $routeId",
                    DiagnosticError("Cached route details diverged before upload"),
                )
                // A mismatch returns RouteNotFound, which uploadRoute converts into a permanent
                // failure.
                return RouteNotFound
            }

            return RouteFetchSuccess(routeData, details)
        }

        /**
         * Returns `true` if the bytes are in Storage with the expected details.
         */
        private suspend fun storeRouteInStorage(
            courseId: String,
            userScope: RouteIndexCache,
            routeId: String,
            routeData: ByteArray,
            details: String,
        ): Boolean {
            val storagePath = routePath(courseId, routeId)
            // uploadBytes returning null means success, so the method returns true at once; any
            // non-null value is an error code.
            val errorCode =
                storage.uploadBytes(
                    storagePath = storagePath,
                    bytes = routeData,
                    contentType = "application/x-protobuf",
                    cacheControl = "private, max-age=31536000, immutable",
                    customMetadata =
                        mapOf(
                            "version" to "1",
                            "encoding" to "wire-protobuf",
                        ),
                ) ?: return true

            // Any other error code leaves nothing in Storage to recover from.
            if (errorCode != -13021 &&
                errorCode != 0
            ) {
                logger.warn("Upload rejected for a reason unrelated to an existing object: $routeId (errorCode=$errorCode)")
                return false
            }

            // Only the two codes allowed through above reach this point. The existing object's MD5
            // is fetched, and if there is no hash there is nothing to compare against.
            val existingMd5Hash =
                storage.fetchMd5Hash(routePath(courseId, routeId)) ?: run {
                    logger.warn("Upload rejected with nothing in Storage to recover: $routeId (errorCode=$errorCode)")
                    return false
                }

            // The stored MD5 bytes are Base64-encoded so they match the form of details produced
            // by md5Base64. Equal strings mean identical contents, so the upload counts as done.
            if (existingMd5Hash.toByteString().base64() == details) {
                logger.warn("Route already in Storage with matching contents (crash recovery): $routeId")
                return true
            }

            logger.reportError(
                "Stored route details differ from the course its document describes: $routeId",
                DiagnosticError("Stored route details diverged"),
            )
            // The path already holds different contents, so the route is marked permanently failed
            // and later batches skip it.
            withContext(userScope.dispatcher) {
                userScope.markFailed(routeId, FailureKind.PERMANENT)
            }
            return false
        }

        // Three outcomes of loadRouteData: the bytes with their checksum, a transient failure, or
        // a checksum mismatch that uploadRoute treats as permanent.
        private sealed interface RouteFetchResult

        private data class RouteFetchSuccess(
            val routeData: ByteArray,
            val details: String,
        ) : RouteFetchResult

        private data object RouteNotFound : RouteFetchResult

        private data object RouteFetchFailure : RouteFetchResult

        private companion object {
            /**
             * Compared with the caller-supplied attemptCount; once the count reaches 10, a RETRY
             * outcome is turned into FAILURE.
             */
            private const val MAX_UPLOAD_ATTEMPTS = 10
        }
    }
