/*
 * These Robolectric tests drive the signed-in app through Home, Rides, Settings and the route
 * planner, checking what Compose shows after data is written the way the app writes it. Every test
 * starts with start(), which signs in a fresh account, seeds one place and one route, and launches
 * the Shell. The test then acts only through semantics nodes, clicking and typing by visible text.
 * Compose draws no frames under Robolectric, so the waiting helpers advance the main looper and
 * force a layout pass on each try. A loopback firmware bucket is shared across the class, and its
 * region override is set before any test runs.
 */
package co.brivarix.ui.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import co.brivarix.routing.api.RoutingEndpoint
import co.brivarix.routing.local.LocalRoutingServer
import org.robolectric.shadows.ShadowDialog
import co.brivarix.R
import co.brivarix.ui.main.Shell
import co.brivarix.stubserver.FirmwareBucketServer
import com.amazonaws.regions.RegionUtils
import javax.net.ssl.HttpsURLConnection
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.ConfigProvider2
import unnamed.Destination
import unnamed.DestinationRepository
import unnamed.Labelled
import unnamed.PairedDevice
import unnamed.ReleaseCandidateChannel
import unnamed.TripCacheRepository

/** The Home and Rides tabs from the signed-in start, over data saved as the app saves it. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Signing out after every test means the next start() can create and sign in its own account.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * The application's Hilt component is cast to AppComponent so the tests can reach the same
     * repository and config singletons the screens read.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    /** Signs a new account in (the auth stand-in keeps accounts between tests), saves a place and a route through the app's repositories, starts the launcher. */
    private fun start(): Pair<Shell, String> {
        // The address includes System.nanoTime(), so every test registers a new account even
        // though accounts persist between tests.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rider${System.nanoTime()}@example.com", "secret-1")
        // This idles until sign-in completes; otherwise currentUser would still be null and the !!
        // on the next line would throw.
        Shell.idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val places = graph.providerL2.get() as DestinationRepository
        // The place "Office" is saved through the app's own repository, so Home and the places
        // list should show it.
        places.saveDestination(Destination(places.createDestinationId(), 51.5, -0.1, 1000L, "Office", true, null, null))
        // runBlocking makes the trip "Canal loop" stored before the launcher starts, so Home can
        // list it on its first load.
        runBlocking {
            (graph.tripCacheRepository.get() as TripCacheRepository)
                .saveTrip(Labelled("trip-1", uid, "Canal loop", true, createdAt = 1L, lastUsed = 1L, routeIds = listOf("r1")), emptyList())
        }
        // Location permissions are granted before Shell.start(), so the screens open with access
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return Shell.start() to uid
    }

    /** Waits (up to ~20 s) until [text] shows (or, [shown] false, is gone), laying the Compose root out as a frame would (Robolectric draws none). */
    private fun Shell.await(text: String, shown: Boolean = true) {
        // This is a depth-first search of the view tree that returns the first view implementing
        // RootForTest, which is the Compose root.
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        repeat(200) {
            // The check compares presence with shown, so one loop handles both appear and
            // disappear waits and returns on the first match.
            if ((text in texts()) == shown) return
            Thread.sleep(50)
            // Each try sleeps 50 ms and advances the looper by 100 ms, so 200 tries cover about 20
            // s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find(activity.window.decorView)?.measureAndLayoutForTest()
        }
        // When the wait runs out, this assertion reports the final state as the failure.
        assertEquals(shown, text in texts())
    }

    @Test
    fun homeListsSavedPlacesAndRoutesViewsAllOfASectionAndPlansFromAPlace() {
        // Only the Shell is used here, so the uid half of the pair is dropped.
        val (shell) = start()
        shell.await("Canal loop")
        shell.await("Office")
        // The places section's "View all" (the screen's own literal) opens the full list of that type only.
        shell.click("View all")
        shell.await(shell.string(R.string.home_places))
        shell.await("Office")
        // The route "Canal loop" must not appear in the places-only list.
        assertFalse("Canal loop" in shell.texts())
        shell.activity.onBackPressedDispatcher.onBackPressed()
        // Going back must bring Home, with its routes section, to the screen again.
        shell.await("Canal loop")
        shell.click("Office")
        // Tapping the place should open the planner, whose search hint is shown.
        shell.await(shell.string(R.string.plan_route_search_hint))
    }

    @Test
    fun ridesTabShowsHistoryAndTotalsOpensASummaryAndTheHeatMap() {
        // The uid names the rides/{uid} node that the Rides tab reads.
        val (shell, uid) = start()
        // A finished ride's record as the ride recorder leaves it (rides/{uid}/{rideId}).
        FirebaseDatabase.getInstance().reference.child("rides").child(uid).child("ride-1").setValue(
            mapOf("name" to "Morning ride", "start" to 1_700_000_000_000L, "polyline" to "_p~iF~ps|U_ulLnnqC_mqNvxq`@",
                "totalDistance" to 5000.0, "duration" to 600_000L)
        )
        // This switches to the Rides tab by its title.
        shell.click(shell.string(R.string.ride_history_title))
        // The heading's heat map button opens the heat map over the tab (the tab bar goes); back returns.
        val heatMap = shell.string(R.string.rides_heat_map)
        shell.await(heatMap)
        shell.click(heatMap)
        // The heat map covers the whole tab, so the Home tab label in the tab bar must disappear.
        shell.await(shell.string(R.string.home_title), shown = false)
        shell.activity.onBackPressedDispatcher.onBackPressed()
        shell.await(heatMap)
        // The ride and the totals (1 ride, 10 minutes); tapping the ride opens its summary.
        shell.await("Morning ride")
        shell.assertShows(shell.string(R.string.rides_total_rides))
        // The totals should show one ride, and 600_000 ms of duration shown as "10m", which is 600
        // s, or 10 minutes.
        shell.assertShows("1")
        shell.assertShows("10m")
        shell.click("Morning ride")
        // The heat map label vanishing shows that the ride summary now covers the tab.
        shell.await(heatMap, shown = false)
    }

    /** The Rides tab lists the rides by month, newest first, each month's header above its rides. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun ridesTabListsEachMonthUnderItsHeader() {
        val (shell, uid) = start()
        // ride-1 starts at 1_700_000_000_000 ms and ride-2 at 1_690_000_000_000 ms, so ride-1 is
        // the newer one, and the two fall in different months.
        for ((id, name, start) in listOf(Triple("ride-1", "Morning ride", 1_700_000_000_000L), Triple("ride-2", "Summer ride", 1_690_000_000_000L)))
            FirebaseDatabase.getInstance().reference.child("rides").child(uid).child(id).setValue(
                mapOf("name" to name, "start" to start, "polyline" to "_p~iF~ps|U_ulLnnqC_mqNvxq`@", "totalDistance" to 5000.0, "duration" to 600_000L))
        shell.click(shell.string(R.string.ride_history_title))
        // Waiting for the older ride, which is last in the list, makes sure both months' rows have
        // been laid out before they are read.
        shell.await("Summer ride")
        val order = listOf("November 2023", "Morning ride", "July 2023", "Summer ride")
        // The filter keeps only the four expected strings in on-screen order, so the check covers
        // order, including each header sitting above its ride.
        assertEquals(order, shell.texts().filter { it in order })
    }

    /** The user's permissions set the firmware source to release candidates: a Beeline on the release is offered the candidate. */
    @Test
    fun firmwareOverrideOffersTheReleaseCandidate() {
        // The firmware table is provided as a Remote Config default, so it is available without
        // any fetch. It lists release 2.10 and release candidate 2.12 for hardware 1.3.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("firmwareReleaseConfigurations" to
            """[{"hardwareVersion":"1.3","targetFirmwareVersion":"2.9","release":"2.10","releaseCandidate":"2.12"}]"""))
        val (shell, uid) = start()
        // This writes the user's firmware override source, which the test expects to switch the
        // offered firmware to the candidate.
        FirebaseDatabase.getInstance().reference.child("permissions").child(uid)
            .setValue(mapOf("firmware" to mapOf("overrideSource" to "release-candidate")))
        // This idles so the permission write is delivered before the device is added.
        Shell.idle()
        (graph.configProvider.get() as ConfigProvider2)
            .add(PairedDevice(name = "Velo", macAddress = "C0:FF:EE:00:00:09", hardwareVersion = "1.3.0", firmwareVersion = "2.10"))
        // The added device already runs 2.10, the release, so the test expects the update notice
        // to appear only through the candidate source.
        shell.await(shell.string(R.string.home_firmware_update_available, "Velo"))
        // This clears the defaults so later tests start without this firmware table.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** An internal rider picks the release-candidate channel in Settings' firmware preference: Home offers its firmware. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun firmwareChannelPickedInSettingsOffersTheReleaseCandidate() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("firmwareReleaseConfigurations" to
            """[{"hardwareVersion":"1.3","targetFirmwareVersion":"2.9","release":"2.10","releaseCandidate":"2.12"}]"""))
        val (shell, uid) = start()
        // The internal flag makes Settings show its internal section, which holds the firmware
        // preference.
        FirebaseDatabase.getInstance().reference.child("permissions").child(uid).setValue(mapOf("internal" to true))
        // The picker lists the bucket's feature firmware (S3 on loopback, trusted while it lists): its fetch
        // is awaited, so that it does not end on Compose's dispatcher after the test.
        bucket.start()
        // The object key places one feature build, "night-ride", in the bucket, and the picker
        // should list it.
        bucket.put("assets.example", "1.7.0/2.9/feature/night-ride/device.zip", ByteArray(1))
        // The default socket factory is saved here so the finally block can put it back.
        val tls = HttpsURLConnection.getDefaultSSLSocketFactory()
        // While the picker runs, HTTPS connections use the bucket server's SSL context, so its
        // loopback endpoint can be reached.
        HttpsURLConnection.setDefaultSSLSocketFactory(bucket.ssl.socketFactory)
        try {
            // Each label is awaited and then clicked in turn. "night-ride" is only awaited, as
            // proof that the bucket listing finished before the channel is picked.
            for (text in listOf(shell.string(R.string.settings_title), shell.string(R.string.settings_section_internal),
                shell.string(R.string.title_settings_preference_firmware), "night-ride", ReleaseCandidateChannel.title)) {
                shell.await(text)
                if (text != "night-ride") shell.click(text)
            }
        } finally {
            // The factory is restored even if a wait fails, so other tests are unaffected.
            HttpsURLConnection.setDefaultSSLSocketFactory(tls)
        }
        // Back in the section, the firmware row names the kept channel; back again to the tabs, then Home.
        shell.activity.onBackPressedDispatcher.onBackPressed()
        // After one back press, the firmware row should name the chosen channel.
        shell.await(ReleaseCandidateChannel.title)
        shell.activity.onBackPressedDispatcher.onBackPressed()
        shell.await(shell.string(R.string.home_title))
        // This switches to the Home tab, where the update notice is expected.
        shell.click(shell.string(R.string.home_title))
        (graph.configProvider.get() as ConfigProvider2)
            .add(PairedDevice(name = "Velo", macAddress = "C0:FF:EE:00:00:0A", hardwareVersion = "1.3.0", firmwareVersion = "2.10"))
        shell.await(shell.string(R.string.home_firmware_update_available, "Velo"))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** A route planned (Mapbox Search stand-in, loopback routing server) and saved from its details' dialog: planning starts from it on Home. */
    @Test
    fun startPlanningFromASavedRouteFillsThePlanner() {
        // The local routing server listens on a free port, and the property points the app's
        // routing endpoint at it.
        val server = LocalRoutingServer().start()
        System.setProperty(RoutingEndpoint.PROPERTY, "http://127.0.0.1:${server.port}/")
        try {
            val (shell) = start()
            shell.click(shell.string(R.string.plan_route))
            // For the start and the destination in turn, the test opens the slot, types a query,
            // waits for the suggestion and picks it.
            for ((slot, query, place) in listOf(
                Triple(R.string.plan_route_choose_start, "Tower", "Tower Bridge"),
                Triple(R.string.plan_route_choose_destination, "British", "British Museum"),
            )) {
                shell.click(shell.string(slot))
                shell.type(shell.string(slot), query)
                shell.await(place)
                shell.click(place)
            }
            // A "4 km" distance shows that a route came back from the local server.
            shell.await("4 km")
            shell.click(shell.string(R.string.save))
            Shell.idle()
            // The save dialog's only node with a SetText action is the name field, and the route
            // is named "Museum ride" through it.
            dialog().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Museum ride"))
            // The confirm button is the clickable node whose text equals the save_route label.
            dialog().first { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == shell.string(R.string.save_route) } }
                .config[SemanticsActions.OnClick].action?.invoke()
            Shell.idle()
            // Back on Home (the trips listener syncs the saved route), its routes hold the saved one; tapping it
            // opens the planner filled with its start, destination (by their names) and route.
            shell.activity.onBackPressedDispatcher.onBackPressed()
            shell.await("Museum ride")
            shell.click("Museum ride")
            shell.await("Tower Bridge")
            shell.await("British Museum")
            shell.await("4 km")
        } finally {
            // The server is stopped and the property cleared even when a step fails, so later
            // tests use the default endpoint.
            server.stop()
            System.clearProperty(RoutingEndpoint.PROPERTY)
        }
    }

    /** Starts with the trip of [start] and two more favourites, "River ride" (last used 5) and "Hill ride" (9), saved as the app saves them. */
    private fun startWithRides(): Shell {
        val (shell, uid) = start()
        // The two trips are saved inside runBlocking, so they exist before the wait. Their route
        // ids become "rtrip-2" and "rtrip-3".
        runBlocking {
            for ((id, name, used) in listOf(Triple("trip-2", "River ride", 5L), Triple("trip-3", "Hill ride", 9L)))
                (graph.tripCacheRepository.get() as TripCacheRepository)
                    .saveTrip(Labelled(id, uid, name, true, createdAt = 1L, lastUsed = used, routeIds = listOf("r$id")), emptyList())
        }
        // "Hill ride" appearing on Home shows the extra trips have loaded.
        shell.await("Hill ride")
        return shell
    }

    /**
     * This works like the find helper inside await: it returns the first RootForTest found
     * depth-first under this view.
     */
    private fun View.composeRoot(): RootForTest? = this as? RootForTest
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

    /** Home's route names in the order it shows them, once they are [expected] (bounded wait, laid out as [await] does). */
    private fun Shell.routesShown(expected: List<String>): List<String> {
        // This keeps only the three known route names, in the order the screen lists them.
        fun shown() = texts().filter { it in setOf("Canal loop", "River ride", "Hill ride") }
        repeat(200) {
            if (shown() == expected) return expected
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.window.decorView.composeRoot()?.measureAndLayoutForTest()
        }
        // When the wait runs out, this returns the last order seen, so the caller's assertEquals
        // shows the actual order.
        return shown()
    }

    /** Clicks [text] in the sheet or dialog last opened (a window of its own), once it shows there with [showing]. */
    private fun clickInDialog(text: String, showing: String = text) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The latest dialog's Compose root is laid out on every try, since nothing draws its
            // frames.
            val root = ShadowDialog.getLatestDialog()?.window?.decorView?.composeRoot()?.apply { measureAndLayoutForTest() }
            val nodes = root?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
            fun SemanticsNode.shows(t: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == t }
            // A clickable node with the text is accepted only while some node shows the text in
            // showing. This keeps a stale dialog from being clicked.
            nodes.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) }?.takeIf { nodes.any { n -> n.shows(showing) } }
                ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); Shell.idle(); return }
            Thread.sleep(50)
        }
        // After 200 tries with no match, the test fails here.
        error("'$text' not in the dialog")
    }

    /** Routes > Sort > Name (Z–A): Home's saved routes follow the picked order at once. */
    @Test
    fun sortPickedInTheSheetOrdersHomesRoutes() {
        val shell = startWithRides()
        // By last use the order is Hill (9), River (5), Canal (1). This confirms the default sort
        // before the change.
        assertEquals(listOf("Hill ride", "River ride", "Canal loop"), shell.routesShown(listOf("Hill ride", "River ride", "Canal loop")))
        shell.click(shell.string(R.string.sort))
        clickInDialog(shell.string(R.string.sort_z_a))
        // Sorted Z–A by name, the order becomes River, Hill, Canal.
        assertEquals(listOf("River ride", "Hill ride", "Canal loop"), shell.routesShown(listOf("River ride", "Hill ride", "Canal loop")))
    }

    /** A saved route's action button > Delete > confirm: the route is gone from Home, the others stay. */
    @Test
    fun deletedSavedRouteIsGoneFromHome() {
        val shell = startWithRides()
        // The route's action button (no label) stands in its row, after its name.
        val row = shell.nodes().first { "Hill ride" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInRoot
        // The last clickable node whose vertical centre lies inside the row is the row's unlabeled
        // action button.
        shell.nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in row.top..row.bottom }
            .config[SemanticsActions.OnClick].action?.invoke()
        // The first Delete is in the action sheet, which still names the route.
        clickInDialog(shell.string(R.string.delete), showing = "Hill ride")
        // The second Delete is in the confirmation dialog, recognised by its formatted message.
        clickInDialog(shell.string(R.string.delete), showing = shell.string(R.string.delete_confirmation_message, "Hill ride"))
        shell.await("Hill ride", shown = false)
        assertEquals(listOf("River ride", "Canal loop"), shell.routesShown(listOf("River ride", "Canal loop")))
    }

    /**
     * This state lives for the whole class because the app's S3 client resolves endpoints as it
     * starts.
     */
    companion object {
        /** The firmware bucket on loopback; the AWS SDK's eu-west-1 endpoints (the app's S3 client is made as it starts) name it. */
        private lateinit var bucket: FirmwareBucketServer

        @BeforeClass @JvmStatic
        fun bucketOnLoopback() {
            bucket = FirmwareBucketServer()
            // This points the AWS SDK's region file at one from the bucket server, so the S3
            // endpoints resolve to loopback.
            System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", bucket.regionsFile())
            // This reinitialises RegionUtils so the override takes effect before any test starts
            // the app.
            RegionUtils.init()
        }

        @AfterClass @JvmStatic
        fun bucketGone() {
            System.clearProperty("com.amazonaws.regions.RegionUtils.fileOverride")
            // The property is cleared and the regions reloaded before the server stops, so the SDK
            // falls back to its built-in regions.
            RegionUtils.init()
            bucket.stop()
        }
    }

    /** The nodes of the dialog last opened. */
    private fun dialog(): List<SemanticsNode> {
        fun View.root(): RootForTest? = this as? RootForTest
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
        // This idles first so the dialog's content is composed before its nodes are read.
        Shell.idle()
        // The !! calls make the test fail at once if no dialog or no Compose root is present.
        return ShadowDialog.getLatestDialog().window!!.decorView.root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }
}
