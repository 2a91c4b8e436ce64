package unnamed

import com.google.firebase.firestore.FirebaseFirestoreException
import java.io.IOException
import kotlin.Pair

class RouteDownloader(
    val storage: RouteStorage,
    val routeFetcher: RouteCacheManager,
    val metadataRepository: MetadataRepository,
    val sessionProvider: SessionSource,
    val retryConfig: Analytics2
) {
    /**
     * Retries while nobody is signed in, up to attempt 10; a missing routeId fails at once because
     * retrying cannot supply it.
     */
    suspend fun runDownload(attempt: Int, routeId: String?): DownloadVerdict {
        if (routeId == null) {
            AppLog.error("RouteDownloadWorker started without route ID", AccountException("Download worker missing route ID input"))
            return DownloadVerdict.FAILURE
        }
        val uid = sessionProvider.currentUserId()
        if (uid == null) {
            if (attempt >= 10) {
                AppLog.warn("Giving up on a download with nobody signed in: $routeId", null)
                return DownloadVerdict.FAILURE
            }
            AppLog.warn("User not authenticated, retrying route download: $routeId", null)
            return DownloadVerdict.RETRY
        }
        // Any exception from opening the cache or downloading is mapped to a verdict and counted
        // as transient.
        val status = try {
            val cache = routeFetcher.openRouteCache(uid)
            downloadIfNeeded(cache, routeId, uid)
        } catch (e: Exception) {
            return reportFailure(uid, routeId, ExceptionMapper.toVerdict(e), ErrorKind.TRANSIENT, attempt)
        }
        // NOT_YET retries within the attempt budget; UNUSABLE fails permanently with no retry.
        return when (status) {
            DownloadStatus.CACHED -> DownloadVerdict.SUCCESS
            DownloadStatus.NOT_YET -> reportFailure(uid, routeId, DownloadVerdict.RETRY, ErrorKind.TRANSIENT, attempt)
            DownloadStatus.UNUSABLE -> reportFailure(uid, routeId, DownloadVerdict.FAILURE, ErrorKind.PERMANENT, attempt)
        }
    }

    /**
     * A route already in the cache's current state is not fetched again.
     */
    @Throws(FirebaseFirestoreException::class)
    suspend fun downloadIfNeeded(cache: RouteIndexCache, routeId: String, uid: String): DownloadStatus {
        if ((cache.lastAccess.state.value as CacheState).routes.containsKey(routeId)) {
            AppLog.debug(MetadataLog(routeId, 5))
            return DownloadStatus.CACHED
        }
        val result = metadataRepository.loadRoute(routeId)
        return when (val metadata = ByteBoolean.parseMetadata(result, uid)) {
            is ValidMetadata -> downloadAndVerify(routeId, metadata.path, metadata.checksum, cache)
            // Missing metadata ends as CACHED, so the worker reports success and stops.
            MetadataMissing -> {
                AppLog.debug(MetadataLog(routeId, 6))
                DownloadStatus.CACHED
            }
            MetadataInvalid -> {
                AppLog.error("Route metadata invalid for download: $routeId", AccountException("Invalid route metadata during download"))
                DownloadStatus.UNUSABLE
            }
        }
    }

    /**
     * Returns NOT_YET when storage has no bytes yet or the cache write step returns false, and
     * UNUSABLE for oversized or checksum-failing data.
     */
    suspend fun downloadAndVerify(routeId: String, path: String, expectedChecksum: String, cache: RouteIndexCache): DownloadStatus {
        val bytes = try {
            // 10 MiB download ceiling
            storage.downloadBytes(path, 1024L * 1024 * 10)
        } catch (e: RouteStorageException) {
            AppLog.error("Route details exceed the download ceiling: $routeId", AccountException("Course too large to download"))
            return DownloadStatus.UNUSABLE
        }
        if (bytes == null) {
            AppLog.warn("Route details not in storage yet, retrying: $routeId", null)
            return DownloadStatus.NOT_YET
        }
        // The checksum check runs on the background dispatcher before anything is written to the
        // cache.
        if (!Coroutines.runInContext(DispatcherHolder.background, SuspendStepRunner(21, null, bytes, expectedChecksum))) {
            AppLog.error("Downloaded route failed checksum validation: $routeId (${bytes.size} bytes)", AccountException("Checksum mismatch after download"))
            return DownloadStatus.UNUSABLE
        }
        // Cache work runs on the cache's own dispatcher.
        if (!Coroutines.runInContext(cache.dispatcher, ChecksumCheck(cache, true, routeId, expectedChecksum, bytes, null))) {
            return DownloadStatus.NOT_YET
        }
        AppLog.debug(DownloadSuccessMessage(1, routeId, bytes))
        return DownloadStatus.CACHED
    }

    /**
     * Turns a RETRY into FAILURE once attempt reaches 10; only failures are recorded and tracked.
     */
    suspend fun reportFailure(usname: String, routeId: String, verdict: DownloadVerdict, errorKind: ErrorKind, attempt: Int): DownloadVerdict {
        val status = if (verdict == DownloadVerdict.RETRY && attempt >= 10) {
            AppLog.error(
                MiscUtils2.concatWithIntTriple(attempt, "Giving up on route download after ", " attempts: ", routeId),
                AccountException("Download retry budget exhausted")
            )
            DownloadVerdict.FAILURE
        } else {
            verdict
        }
        if (status == DownloadVerdict.FAILURE) {
            logDownloadFailure(usname, routeId, errorKind)
            Analytics.track(
                HttpResponseException(
                    2,
                    "route_download_failed",
                    null,
                    MapUtils2.mapOf(
                        Pair("verdict", errorKind.name.lowercase()),
                        Pair("attempts", (attempt + 1)),
                    )
                )
            )
        }
        return status
    }

    /**
     * Failing to record the cause is logged and swallowed, so the failure verdict still returns.
     */
    suspend fun logDownloadFailure(uid: String, routeId: String, errorKind: ErrorKind) {
        try {
            val explored = routeFetcher.openRouteCache(uid)
            Coroutines.runInContext(explored.dispatcher, RouteRecordFetch(explored, routeId, errorKind, null))
        } catch (e: IOException) {
            AppLog.warn("Could not record why the download failed: $routeId", e)
        }
    }
}
