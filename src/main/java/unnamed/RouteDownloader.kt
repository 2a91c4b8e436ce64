/*
 * Downloads one route's details into the signed-in user's route cache and turns the result into a
 * SyncOutcome. runDownload checks the route ID and user, opens the cache and calls
 * downloadIfNeeded. That method skips cached routes, loads and validates metadata, and passes
 * valid entries to downloadAndVerify, which fetches bytes under a size ceiling and compares their
 * MD5. Non-success statuses go through reportFailure, which turns retries into failure once
 * attempt reaches 10 and records each final failure in the cache and as an event.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestoreException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RouteDownloader(
    val storage: RouteStorage,
    val routeFetcher: RouteCacheManager,
    val metadataRepository: MetadataRepository,
    val sessionProvider: SessionSource,
    val retryConfig: ConnectedHolder
) {
    /**
     * A null route ID fails at once. With no user, it retries until attempt reaches 10.
     */
    suspend fun runDownload(attempt: Int, routeId: String?): SyncOutcome {
        if (routeId == null) {
            AppLog.logger.error("RouteDownloadWorker started without route ID", AccountException("Download worker missing route ID input"))
            return SyncOutcome.FAILURE
        }
        val uid = sessionProvider.currentUserId()
        if (uid == null) {
            // This give-up path returns directly, so no failure is marked in the cache and no
            // event is logged.
            if (attempt >= 10) {
                AppLog.logger.warn("Giving up on a download with nobody signed in: $routeId", null)
                return SyncOutcome.FAILURE
            }
            AppLog.logger.warn("User not authenticated, retrying route download: $routeId", null)
            return SyncOutcome.RETRY
        }
        // Any exception from opening the cache or downloading is reported as TRANSIENT, with
        // syncOutcomeFor choosing the verdict.
        val status = try {
            val cache = routeFetcher.openRouteCache(uid)
            downloadIfNeeded(cache, routeId, uid)
        } catch (e: Exception) {
            return reportFailure(uid, routeId, syncOutcomeFor(e), FailureKind.TRANSIENT, attempt)
        }
        return when (status) {
            DownloadStatus.CACHED -> SyncOutcome.SUCCESS
            DownloadStatus.NOT_YET -> reportFailure(uid, routeId, SyncOutcome.RETRY, FailureKind.TRANSIENT, attempt)
            DownloadStatus.UNUSABLE -> reportFailure(uid, routeId, SyncOutcome.FAILURE, FailureKind.PERMANENT, attempt)
        }
    }

    @Throws(FirebaseFirestoreException::class)
    suspend fun downloadIfNeeded(cache: RouteIndexCache, routeId: String, uid: String): DownloadStatus {
        // A cached route returns before any metadata or storage call.
        if (cache.state.value.routes.containsKey(routeId)) {
            AppLog.logger.log("Route already cached, skipping download: $routeId")
            return DownloadStatus.CACHED
        }
        val result = metadataRepository.loadRoute(routeId)
        // A null load result becomes MetadataMissing and, like missing details, counts as CACHED.
        // Every other validation result besides ValidMetadata is UNUSABLE.
        return when (val metadata = result?.validateFor(uid) ?: MetadataMissing) {
            is ValidMetadata -> downloadAndVerify(routeId, metadata.storagePath, metadata.checksum, cache)
            MetadataMissing -> {
                AppLog.logger.log("Route has no details to download: $routeId")
                DownloadStatus.CACHED
            }
            else -> {
                AppLog.logger.error("Route metadata invalid for download: $routeId", AccountException("Invalid route metadata during download"))
                DownloadStatus.UNUSABLE
            }
        }
    }

    suspend fun downloadAndVerify(routeId: String, path: String, expectedChecksum: String, cache: RouteIndexCache): DownloadStatus {
        // The ceiling is 10,485,760 bytes. A RouteStorageException is treated as exceeding it and
        // is permanent.
        val bytes = try {
            // 10 MiB download ceiling
            storage.downloadBytes(path, 1024L * 1024 * 10)
        } catch (e: RouteStorageException) {
            AppLog.logger.error("Route details exceed the download ceiling: $routeId", AccountException("Course too large to download"))
            return DownloadStatus.UNUSABLE
        }
        // Null bytes mean the file is not in storage yet, so the route is retried instead of
        // failed.
        if (bytes == null) {
            AppLog.logger.warn("Route details not in storage yet, retrying: $routeId", null)
            return DownloadStatus.NOT_YET
        }
        // Hashing runs on Dispatchers.Default. A mismatch is permanent, not retried.
        if (!withContext(Dispatchers.Default) { bytes.md5Base64() == expectedChecksum }) {
            AppLog.logger.error("Downloaded route failed checksum validation: $routeId (${bytes.size} bytes)", AccountException("Checksum mismatch after download"))
            return DownloadStatus.UNUSABLE
        }
        // ChecksumCheck runs on the cache's own dispatcher. A false result yields NOT_YET, so the
        // job retries.
        if (!withContext(cache.dispatcher) { ChecksumCheck(cache, true, routeId, expectedChecksum, bytes)() }) {
            return DownloadStatus.NOT_YET
        }
        AppLog.logger.log(DownloadSuccessMessage(1, routeId, bytes).invoke() as String)
        return DownloadStatus.CACHED
    }

    suspend fun reportFailure(usname: String, routeId: String, verdict: SyncOutcome, errorKind: FailureKind, attempt: Int): SyncOutcome {
        // Example: a RETRY verdict at attempt 9 stays RETRY. At attempt 10 it becomes FAILURE and
        // is logged with attempts 11.
        val status = if (verdict == SyncOutcome.RETRY && attempt >= 10) {
            AppLog.logger.error(
                "Giving up on route download after $attempt attempts: $routeId",
                AccountException("Download retry budget exhausted")
            )
            SyncOutcome.FAILURE
        } else {
            verdict
        }
        // Only final failures are recorded. RETRY and SUCCESS pass through without side effects.
        if (status == SyncOutcome.FAILURE) {
            logDownloadFailure(usname, routeId, errorKind)
            retryConfig.logEvent(
                "route_download_failed",
                mapOf(
                    Pair("verdict", errorKind.name.lowercase()),
                    Pair("attempts", (attempt + 1)),
                )
            )
        }
        return status
    }

    /**
     * Only IOException is caught and logged, so recording a failure cannot itself fail the job
     * that way. Other exceptions propagate.
     */
    suspend fun logDownloadFailure(uid: String, routeId: String, errorKind: FailureKind) {
        try {
            val explored = routeFetcher.openRouteCache(uid)
            withContext(explored.dispatcher) { explored.markFailed(routeId, errorKind) }
        } catch (e: IOException) {
            AppLog.logger.warn("Could not record why the download failed: $routeId", e)
        }
    }
}
