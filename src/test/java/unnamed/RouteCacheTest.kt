/*
 * Exercises the on-disk route cache. RouteCacheManager opens one cache per user under
 * filesDir/routes/<user>, and openRouteIndexCache opens one over a bare directory. Each cache
 * keeps a CacheState of routes, failure kinds and pinned ids, writes it to index.json, and
 * rebuilds it on reopen from that file and the .pb files present. The free functions
 * routesToDownload and missingRoutes choose what to fetch for a SyncMode, and trim deletes course
 * files to fit a byte budget.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The route cache: courses per user under filesDir/routes, index.json read back on reopen, trimming. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteCacheTest {
    private val fs = FileSystem.SYSTEM
    private val filesDir = RuntimeEnvironment.getApplication().filesDir

    /**
     * An unconfined scope and unconfined dispatchers run the cache's work inline, so its state has
     * settled when each call returns. The user flow emits a single null.
     */
    private fun manager() = RouteCacheManager(fs, filesDir.absolutePath, flowOf(null), MutableStateFlow(Unit),
        CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, ConnectedHolder())

    /**
     * Writes a file of the given size filled with 'a', so total sizes can be matched against trim
     * budgets.
     */
    private fun put(dir: Path, name: String, bytes: Int) {
        fs.createDirectories(dir)
        fs.write(dir.resolve(name)) { write(ByteArray(bytes) { 'a'.code.toByte() }) }
    }

    @Test
    fun indexedPerUserAndReadBackOnReopen() = runBlocking {
        val dir = filesDir.toOkioPath().resolve("routes").resolve("u1")
        fs.createDirectories(dir)
        fs.write(dir.resolve("r1.pb")) { writeUtf8("abc") }
        put(dir, "r2.pb", 5)
        // A leftover temporary index is planted so the test can check that opening the cache
        // removes it.
        put(dir, "index.json.tmp", 1)
        val cache = manager().openRouteCache("u1")
        assertEquals(dir, cache.cacheDir)
        // r1.pb was found on open and given a checksum of its content; the expected string pins
        // that checksum for the three bytes written above.
        assertEquals("kAFQmDzST7DWlj99KOF/cg==", cache.state.value.routeFor("r1")!!.checksum)
        cache.markAsUploaded("r1")
        cache.markPinned(setOf("r1", "r3"))
        // r2's file disappears without the cache being told. Reopening must drop r2 from the index
        // but keep r1's upload mark and the pins.
        fs.delete(dir.resolve("r2.pb"))

        val reopened = manager().openRouteCache("u1")
        assertEquals(cache.state.value.let { it.copy(routes = it.routes - "r2") }, reopened.state.value)
        assertFalse(fs.exists(dir.resolve("index.json.tmp")))
        // r3 is pinned but has no file, so it is the only one to download; r1 is pinned and
        // already present.
        assertEquals(setOf("r3"), routesToDownload(reopened.state.value, reopened.state.value.pinned, SyncMode.RIDER))
        assertEquals(emptyMap<String, CachedRoute>(), manager().openRouteCache("u2").state.value.routes)
    }

    /** A failed upload holds a route back from TRIPS_LISTENER always, from PERIODIC only when PERMANENT. */
    @Test
    fun missingRoutesHeldBackByFailures() {
        // r1 is cached, so it is never missing. r4 has no failure entry, so it is missing in every
        // mode.
        val state = CacheState(
            routes = mapOf("r1" to CachedRoute("r1", "x", true, 0L)),
            failureKinds = mapOf("r2" to FailureKind.TRANSIENT, "r3" to FailureKind.PERMANENT),
        )
        val wanted = setOf("r1", "r2", "r3", "r4")
        // RIDER ignores failure kinds entirely.
        assertEquals(setOf("r2", "r3", "r4"), missingRoutes(state, wanted, SyncMode.RIDER))
        assertEquals(setOf("r2", "r4"), missingRoutes(state, wanted, SyncMode.PERIODIC))
        assertEquals(setOf("r4"), missingRoutes(state, wanted, SyncMode.TRIPS_LISTENER))
    }

    /** Least recently used uploaded courses go first until under budget; pinned and not-uploaded ones stay. */
    @Test
    fun trimEvictsLeastRecentlyUsedUnprotected() = runBlocking {
        val dir = filesDir.toOkioPath().resolve("routes").resolve("trim")
        listOf("a", "b", "c", "d").forEach { put(dir, "$it.pb", 100) }
        val cache = openRouteIndexCache(fs, dir, Dispatchers.Unconfined) { 0L }
        cache.updateIndex(CacheState(
            routes = mapOf(
                "a" to CachedRoute("a", "x", true, 3L), "b" to CachedRoute("b", "x", true, 1L),
                "c" to CachedRoute("c", "x", false, 0L), "d" to CachedRoute("d", "x", true, 0L),
            ),
            failureKinds = mapOf("a" to FailureKind.TRANSIENT, "b" to FailureKind.TRANSIENT, "c" to FailureKind.TRANSIENT),
            pinned = setOf("d"),
        ))
        // Four 100-byte files give 400 bytes against a 300 budget. d is pinned and c is not
        // uploaded, so only a and b may go. b has the older lastUsed (1 against 3), and removing
        // it alone leaves 300 bytes of course files.
        assertEquals(setOf("b"), cache.trim(300))
        assertEquals(listOf("a.pb", "c.pb", "d.pb", "index.json"), fs.list(dir).map { it.name }.sorted())
        assertEquals(setOf("a", "c", "d"), cache.state.value.routes.keys)
        // An evicted route loses its failure entry too; c keeps its entry because c is still
        // cached.
        assertEquals(mapOf("c" to FailureKind.TRANSIENT), cache.state.value.failureKinds)
        // trim wrote its new state to index.json, so readIndex returns the same value that is held
        // in memory.
        assertEquals(cache.state.value, cache.readIndex())
        // Still over budget: the last unprotected course goes, the protected ones stay.
        assertEquals(setOf("a"), cache.trim(0))
        assertEquals(setOf("c", "d"), cache.state.value.routes.keys)
    }
}
