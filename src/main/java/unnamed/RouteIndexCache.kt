package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path
import okio.buffer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.Unit

/**
 * Keeps the index of the courses cached in the cache dir, and hands out the
 * cache file for a course id.
 */
class RouteIndexCache(
    val fileSystem: FileSystem,
    val cacheDir: Path,
    val dispatcher: CoroutineDispatcher,
    val clock: () -> Long
) {
    /**
     * Serialises touchCourse so two concurrent touches don't overwrite each other's index update.
     */
    val mutex = Mutex()

    val indexState: MutableStateFlow<CacheState> =
        MutableStateFlow(CacheState())

    val state = indexState.asStateFlow()

    /**
     * The cached route index, or null when there isn't one on disk yet, or when
     * it can't be read back.
     */
    fun readIndex(): CacheState? {
        val indexFile = cacheDir.resolve("index.json")
        // A missing file yields null without logging; only read or parse failures are logged.
        if (fileSystem.metadataOrNull(indexFile) == null) return null
        return try {
            val text = fileSystem
                .source(indexFile).buffer()
                .use { it.readUtf8() }
            CacheState.fromJson(json, text)
        } catch (e: IOException) {
            // An unreadable index is treated as missing.
            AppLog.logger.error("Could not read the route index, rebuilding it", e)
            null
        } catch (e: IllegalArgumentException) {
            AppLog.logger.error("Could not parse the route index, rebuilding it", e)
            null
        }
    }

    /**
     * Rebuilds the index from the given course files. Entries already known
     * are kept as they are; new ones are hashed and stamped with the current
     * time.
     */
    fun buildIndex(mm: CacheState, list: ArrayList<Path>): CacheState {
        // A file named "abc.pb" gives route id "abc"; other names are kept whole.
        val routeIds = list
            .map { it.name.removeSuffix(".pb") }
        val pairs = routeIds.mapNotNull { routeId: String ->
            val knownRoute = mm.routeFor(routeId)
            // Known entries keep their stored hash and access time; only unknown files are read
            // and hashed.
            val route = knownRoute ?: try {
                CachedRoute(
                    routeId,
                    fileSystem
                        .source(fileFor(routeId)).buffer()
                        .use { it.readByteArray() }
                        .md5Base64(),
                    false,
                    clock()
                )
            } catch (e: IOException) {
                AppLog.logger.warn(
                    "Could not hash a cached course, leaving it out of the index: $routeId", e
                )
                null
            }
            if (route == null) null else routeId to route
        }
        // Routes whose file isn't listed drop out of the index; duplicate ids keep the last entry.
        val routes = pairs.toMap()
        return mm.copy(routes = routes)
    }

    /**
     * Marks [routeId] as used now.
     */
    suspend fun touchCourse(routeId: String): Unit = mutex.withLock {
        val mm = indexState.value
        val entry = mm.routeFor(routeId) ?: return@withLock
        val now = clock()
        // Only rewrite the index when the stored time is at least an hour old,
        // or lies in the future.
        if (now < entry.lastAccessedAt + LAST_ACCESS_RESOLUTION_MS &&
            entry.lastAccessedAt <= now
        ) {
            return@withLock
        }
        val routes = mm.routes
        val touched = CachedRoute.copy(entry, now, 4)
        val map = if (routes.isEmpty()) {
            mapOf(routeId to touched)
        } else {
            routes.toMutableMap().apply { put(routeId, touched) }
        }
        updateIndex(mm.copy(routes = map))
    }

    /**
     * Persists [mm] and makes it the current index. Returns whether it reached
     * disk.
     */
    fun updateIndex(mm: CacheState): Boolean {
        // The in-memory index changes even if the write fails, so the return value only reports
        // persistence.
        indexState.value = mm
        return writeIndex(mm)
    }

    /**
     * Writes [mm] to the index file. Returns whether it succeeded.
     */
    fun writeIndex(mm: CacheState): Boolean {
        return try {
            val indexFile = cacheDir.resolve("index.json")
            val text = mm.toJson(json)
            writeAtomically(indexFile, text.encodeToByteArray())
            true
        } catch (e: IOException) {
            AppLog.logger.warn("Failed to write the route index", e)
            false
        }
    }

    /**
     * Writing to a sibling and moving it over the target keeps a crash from leaving a half-written
     * index in place.
     */
    fun writeAtomically(de: Path, bs: ByteArray) {
        val parent = de.parent!!
        // The sibling file that the real content is written to first
        val file = parent.resolve(de.name + ".tmp")
        try {
            // Creates the parent directory first so the temp file's sink can be opened.
            fileSystem.createDirectories(de.parent!!)
            fileSystem.sink(file).buffer()
                .use { it.write(bs) }
            fileSystem.atomicMove(file, de)
        } catch (e: IOException) {
            // Leave no partial `.tmp`
            fileSystem.delete(file)
            throw e
        }
    }

    fun fileFor(routeId: String): Path {
        val fileName = "$routeId.pb"
        return this.cacheDir.resolve(fileName)
    }

    fun deleteCourse(course: String): Boolean = try {
        fileSystem.delete(fileFor(course))
        true
    } catch (e: IOException) {
        AppLog.logger.warn("Failed to delete a cached course: $course", e)
        false
    }

    /**
     * Removes leftovers from writes interrupted before cleanup; failures are logged, not thrown.
     */
    fun deleteTempFiles() {
        try {
            fileSystem.list(cacheDir)
                .filter { it.name.endsWith(".tmp") }
                .forEach { fileSystem.delete(it) }
        } catch (e: IOException) {
            AppLog.logger.error("Failed to delete temp files left by a crash", e)
        }
    }

    /** The cached bytes of [routeId], or null when the course isn't in the cache or can't be read. */
    fun readCourse(routeId: String): ByteArray? = try {
        fileSystem.read(fileFor(routeId)) { readByteArray() }
    } catch (e: IOException) {
        AppLog.logger.warn("Could not read a cached course: $routeId", e)
        null
    }

    /** Records that [routeId] reached the backend; returns whether the index was written. */
    suspend fun markAsUploaded(routeId: String): Boolean = mutex.withLock {
        val mm = indexState.value
        val entry = mm.routeFor(routeId) ?: return@withLock false
        // Mask 8 keeps the access time and sets the upload flag.
        updateIndex(mm.copy(routes = mm.routes + (routeId to CachedRoute.copy(entry, 0L, 8)), failureKinds = mm.failureKinds - routeId))
    }

    /** Records why uploading [routeId] failed; a PERMANENT failure keeps it out of later batches. */
    suspend fun markFailed(routeId: String, kind: FailureKind): Boolean = mutex.withLock {
        val mm = indexState.value
        updateIndex(mm.copy(failureKinds = mm.failureKinds + (routeId to kind)))
    }

    /**
     * Makes [routeIds] (the user's routes on the backend) the pinned set and stamps the sync time.
     * Uploaded courses that are no longer wanted are deleted; courses not yet uploaded stay.
     */
    suspend fun retainRoutes(routeIds: Set<String>): Boolean = mutex.withLock {
        val mm = indexState.value
        val dropped = mm.routes.values
            .filter { it.isUploaded && it.routeId !in routeIds && deleteCourse(it.routeId) }
            .map { it.routeId }
        updateIndex(
            mm.copy(
                routes = mm.routes - dropped.toSet(),
                failureKinds = mm.failureKinds - dropped.toSet(),
                pinned = routeIds,
                lastSyncAt = clock()
            )
        )
    }

    /** Adds [routeIds] to the pinned routes, which eviction never deletes. */
    suspend fun markPinned(routeIds: Set<String>): Boolean = mutex.withLock {
        val mm = indexState.value
        if (mm.pinned.containsAll(routeIds)) return@withLock true
        updateIndex(mm.copy(pinned = mm.pinned + routeIds))
    }

    /** Deletes unprotected courses, least recently used first, until the cache fits [maxBytes]. */
    suspend fun trim(maxBytes: Long): Set<String> = CacheTrimmer(this, maxBytes).trim()

    suspend fun evictOverLimit(maxBytes: Long): Set<String> = trim(maxBytes)

    /** Deletes the cached courses (all of them with [force], else the uploaded ones). */
    suspend fun purge(force: Boolean): Boolean = PurgeRouteCache(this, force).invoke()

    companion object {
        /**
         * One hour in milliseconds.
         */
        private const val LAST_ACCESS_RESOLUTION_MS = 3_600_000L

        private val json = Json
    }
}

/**
 * Opens the route cache in [cacheDir]: removes the temp files of interrupted writes and loads the
 * index, keeping only the entries whose course file is there and indexing course files it lacks.
 */
suspend fun openRouteIndexCache(
    fileSystem: FileSystem,
    cacheDir: Path,
    dispatcher: CoroutineDispatcher,
    clock: () -> Long
): RouteIndexCache = withContext(dispatcher) {
    RouteIndexCache(fileSystem, cacheDir, dispatcher, clock).apply {
        deleteTempFiles()
        val stored = readIndex() ?: CacheState()
        val files = fileSystem.listOrNull(cacheDir).orEmpty().filter { it.name.endsWith(".pb") }
        val built = buildIndex(stored, ArrayList(files))
        if (built != stored) updateIndex(built) else indexState.value = built
    }
}
