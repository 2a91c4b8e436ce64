package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.Unit

/**
 * Keeps the index of the courses cached in the cache dir, and hands out the
 * cache file for a course id.
 */
internal class RouteIndexCache(
    private val fileSystem: FileSystem,
    private val cacheDir: CacheDirectory,
    private val dispatcher: WorkDispatcher,
    private val clock: () -> Long
) {
    /**
     * Serialises touchCourse so two concurrent touches don't overwrite each other's index update.
     */
    private val indexMutex = Mutex()

    private val indexState: MutableStateFlow<CacheState> =
        MutableStateFlow(CacheState())

    val routeIndex = indexState.asStateFlow()

    /**
     * The cached route index, or null when there isn't one on disk yet, or when
     * it can't be read back.
     */
    fun readIndex(): CacheState? {
        val indexFile = cacheDir.resolve("index.json")
        // A missing file yields null without logging; only read or parse failures are logged.
        if (fileSystem.getMetadata(indexFile) == null) return null
        return try {
            val text = fileSystem
                .source(indexFile).buffer()
                .use { it.readUtf8() }
            val settings = json.decodeFromString<SerializableSettings>(text)
            CacheState(
                settings.routes.associateBy { it.routeId },
                settings.attributes,
                settings.flags,
                settings.revision
            )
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
    fun buildIndex(mm: CacheState, list: ArrayList<CacheDirectory>): CacheState {
        // A file named "abc.pb" gives route id "abc"; other names are kept whole.
        val routeIds = list
            .map { it.fileName().removeSuffix(".pb") }
        val pairs = routeIds.mapNotNull { routeId: String ->
            val knownRoute = mm.routeFor(routeId)
            // Known entries keep their stored hash and access time; only unknown files are read
            // and hashed.
            val route = knownRoute ?: try {
                CachedRoute(
                    routeId = routeId,
                    md5 = fileSystem
                        .source(fileFor(routeId)).buffer()
                        .use { it.readByteArray() }
                        .md5Hex(),
                    false,
                    lastAccessedAt = clock()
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
    suspend fun touchCourse(routeId: String): Unit = indexMutex.withLock {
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
        val touched = entry.copy(lastAccessedAt = now)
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
            val settings = SerializableSettings(
                mm.routes.values.toList(),
                mm.attributes,
                mm.flags,
                mm.revision
            )
            val text = json.encodeToString<SerializableSettings>(settings)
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
    private fun writeAtomically(de: CacheDirectory, bs: ByteArray) {
        val parent = de.parent()!!
        // The sibling file that the real content is written to first
        val file = parent.resolve(de.fileName() + ".tmp")
        try {
            // Creates the parent directory first so the temp file's sink can be opened.
            fileSystem.createDirectory(de.parent()!!)
            fileSystem.sink(file).buffer()
                .use { it.write(bs) }
            fileSystem.move(file, de)
        } catch (e: IOException) {
            // Leave no partial `.tmp`
            fileSystem.delete(file)
            throw e
        }
    }

    private fun fileFor(routeId: String): CacheDirectory {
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
                .filter { it.fileName().endsWith(".tmp") }
                .forEach(fileSystem::delete)
        } catch (e: IOException) {
            AppLog.logger.error("Failed to delete temp files left by a crash", e)
        }
    }

    companion object {
        /**
         * One hour in milliseconds.
         */
        private const val LAST_ACCESS_RESOLUTION_MS = 3_600_000L

        private val json = EmptySerializerArray.create(ConfigLambda(24))
    }
}
