package co.brivarix.ui.route

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import co.brivarix.R
import co.brivarix.routing.api.RoutingEndpoint
import co.brivarix.routing.local.LocalRoutingServer
import co.brivarix.ui.main.MainActivity
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import unnamed.ApiClient
import unnamed.AppComponent
import unnamed.ErrorReporter
import unnamed.ExportRepository
import unnamed.GeocodingCache
import unnamed.SessionSource
import java.util.Locale

/** Route planning from the start: the plan screen from the Home tab and from the intents the manifest takes. */
@RunWith(RobolectricTestRunner::class)
class PlanRouteJobsTest {
    private val server = LocalRoutingServer().start()

    @Before
    fun start() {
        System.setProperty(RoutingEndpoint.PROPERTY, "http://127.0.0.1:${server.port}/")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        System.clearProperty(RoutingEndpoint.PROPERTY)
        server.stop()
    }

    /** From the Home tab's plan button, the start and the destination are set by searching places (Mapbox Search stand-in); the loopback server's route shows with its distance and time. */
    @Test
    fun planRouteFromHomeSetsStartAndDestinationBySearchAndShowsTheRoute() {
        val shell = plan(Shell.start(signedInAs = "planner${System.nanoTime()}@example.com"))
        shell.assertShows("Tower Bridge")
        shell.assertShows("British Museum")
        // About 3.9 km between the two places at the stand-in's 16 km/h.
        shell.assertShows("4 km")
        shell.assertShows("14m")
    }

    /** The planned route is saved under a name from its details' save dialog: it is among Home's saved routes (the rider's trips). */
    @Test
    fun plannedRouteIsSavedToTheRidersRoutes() {
        val shell = plan(Shell.start(signedInAs = "saver${System.nanoTime()}@example.com"))
        save(shell, "Museum ride")
        // Home's saved routes (SavedRoutes) are the rider's trips in the app's Firestore.
        assertEquals(listOf("Museum ride"), trips().map { it.get("name") })
    }

    /**
     * The saved route shared from the planner's options: the export (exportRoute, on the Functions stand-in) is saved
     * where the rider picks, and its notification hands that file to the share sheet.
     */
    @Test
    fun plannedRouteIsSharedAsGpx() {
        val shell = plan(Shell.start(signedInAs = "sharer${System.nanoTime()}@example.com"))
        // Saved first: an unsaved route is saved (on another thread) as its export starts, which would race the function.
        save(shell, "Museum ride")
        openOptions(shell)
        clickInWindows(shell.string(R.string.share))
        repeat(3) { Thread.sleep(300); settle(shell) }
        shell.until { shadowOf(shell.activity).peekNextStartedActivityForResult() != null }
        // The document the rider picks to save it in.
        val destination = Uri.parse("content://documents/shared.gpx")
        val saved = java.io.ByteArrayOutputStream()
        shadowOf(shell.activity.contentResolver).registerOutputStream(destination, saved)
        shadowOf(shell.activity).receiveResult(shadowOf(shell.activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().setData(destination))
        settle(shell)
        shell.click(shell.string(R.string.ride_summary_gpx_saved))
        settle(shell)
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(destination, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Tower Bridge to the British Museum as a GPX route.
        assertEquals(listOf("51.5055", "51.5194"), Regex("<rtept lat=\"([^\"]+)").findAll(saved.toString()).map { it.groupValues[1] }.toList())
    }

    /** The activity type chosen in the planner's options is what the routing requests carry, and it is kept for the next plan. */
    @Test
    fun activityTypeChosenInTheOptionsIsRequestedAndKept() {
        val shell = plan(Shell.start(signedInAs = "rider${System.nanoTime()}@example.com"))
        openOptions(shell)
        clickInWindows(shell.string(R.string.route_options_activity_type))
        settle(shell)
        clickInWindows(shell.string(R.string.activity_type_motorcycle))
        repeat(3) { Thread.sleep(500); settle(shell) }
        assertEquals("vehicle=motorbike", vehicle(server.requests.last()))
        // A new plan (another launch) asks for the kept vehicle.
        val requests = server.requests.size
        plan(shellOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
        assertEquals(listOf("vehicle=motorbike"), server.requests.drop(requests).map(::vehicle).distinct())
    }

    /** Avoiding unpaved roads (the planner's route preferences) is what the routing requests carry. */
    @Test
    fun avoidingUnpavedRoadsIsRequested() {
        val shell = plan(Shell.start(signedInAs = "gravel${System.nanoTime()}@example.com"))
        openOptions(shell)
        clickInWindows(shell.string(R.string.route_options_preferences))
        settle(shell)
        clickInWindows(shell.string(R.string.route_restriction_unpaved) + "*")
        repeat(3) { Thread.sleep(500); settle(shell) }
        assertEquals(listOf("avoid=unpaved"), server.requests.last().query.split("&").filter { it.startsWith("avoid=") })
    }

    /** A coordinate typed in the place search is offered as a place of its own, and the route is planned to it. */
    @Test
    fun typedCoordinatePlansToThatPoint() {
        val shell = plan(Shell.start(signedInAs = "coords${System.nanoTime()}@example.com"), "51.52, -0.10" to "51.52, -0.1", "2 km")
        assertEquals("end_lat=51.52&end_lon=-0.1", Regex("end_lat=[^&]+&end_lon=[^&]+").find(server.requests.last().query)?.value)
        // About 2.3 km, shown in whole kilometres.
        shell.assertShows("2 km")
    }

    /** The route's details show its climb and descent with the elevation chart, drawn from the route's heights (its distance label after them). */
    @Test
    fun routeDetailsShowTheElevationChart() {
        val shell = plan(Shell.start(signedInAs = "climber${System.nanoTime()}@example.com"))
        val texts = shell.texts()
        val gain = texts.indexOf(shell.string(R.string.elevation_gain))
        assertEquals(listOf(shell.string(R.string.elevation_loss), "4 km"), listOf(texts[gain + 2], texts[gain + 4]))
    }

    /** The places searched before are offered on a blank search (recent searches, DestinationSearchResult) and plan a route. */
    @Test
    fun recentSearchesAreOfferedOnABlankSearch() {
        val shell = plan(Shell.start(signedInAs = "again${System.nanoTime()}@example.com"))
        openOptions(shell)
        clickInWindows(shell.string(R.string.route_options_clear))
        settle(shell)
        for ((slot, place) in listOf(R.string.plan_route_choose_start to "British Museum", R.string.plan_route_choose_destination to "Tower Bridge")) {
            shell.click(shell.string(slot))
            settle(shell)
            shell.click(place)
            settle(shell)
        }
        repeat(3) { Thread.sleep(500); settle(shell) }
        assertEquals("start_lat=51.5194&start_lon=-0.127&end_lat=51.5055&end_lon=-0.0754",
            Regex("start_lat=.*end_lon=[^&]+").find(server.requests.last().query)?.value)
    }

    /** A stop added from the waypoint editor (the overview card's edit button, then its add-stop search) is routed through, between start and destination. */
    @Test
    fun plannedRouteGoesThroughAnAddedStop() {
        val shell = plan(Shell.start(signedInAs = "stops${System.nanoTime()}@example.com"))
        // The overview card's edit button: the second icon button after its destination row.
        val nodes = windowNodes()
        nodes[nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("British Museum") } + 2]
            .config[SemanticsActions.OnClick].action?.invoke()
        settle(shell)
        // The editor lists the route's start first, then its destination (its rows are Compose views in a
        // RecyclerView; each row's last text is its point's name).
        fun View.list(): androidx.recyclerview.widget.RecyclerView? = this as? androidx.recyclerview.widget.RecyclerView
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).list() } }
        val list = shell.activity.window.decorView.list()!!
        val names = (0 until list.childCount).map { row ->
            ((list.getChildAt(row) as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.last().text
        }
        assertEquals(listOf("Tower Bridge", "British Museum"), names)
        shell.click(shell.string(R.string.waypoint_controls_add_stop))
        settle(shell)
        shell.type(shell.string(R.string.plan_route_choose_destination), "Big")
        settle(shell)
        shell.click("Big Ben")
        repeat(3) { Thread.sleep(500); settle(shell) }
        shell.click(shell.string(R.string.waypoint_controls_details))
        settle(shell)
        shell.until { "6 km" in shell.texts() }
        // Start, stop and destination in order, the route's legs through the stop (about 5.5 km).
        assertEquals("start_lat=51.5055&start_lon=-0.0754&waypoint=51.5007,-0.1246&end_lat=51.5194&end_lon=-0.127",
            Regex("start_lat=.*end_lon=[^&]+").find(server.requests.last().query)?.value)
        assertEquals(listOf("Tower Bridge", "Big Ben", "British Museum"), shell.texts().take(3))
        shell.assertShows("6 km")
    }

    /** In a Plus country the route type sheet (its chip) makes the route a round trip back to the start, and one way again to its destination. */
    @Test
    fun roundTripAndBackToOneWayFromTheRouteTypeSheet() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("androidPlusCountries" to "US"))
        try {
            val shell = plan(Shell.start(signedInAs = "loop${System.nanoTime()}@example.com"))
            shell.until { shell.string(R.string.plan_a_route) in shell.texts() }
            shell.click(shell.string(R.string.plan_a_route))
            settle(shell)
            for ((type, end) in listOf(R.string.plan_route_type_round_trip to "end_lat=51.5055&end_lon=-0.0754",
                R.string.plan_route_type_one_way to "end_lat=51.5194&end_lon=-0.127")) {
                tapInSheet(shell.string(type))
                repeat(3) { Thread.sleep(500); settle(shell) }
                assertEquals(end, Regex("end_lat=[^&]+&end_lon=[^&]+").find(server.requests.last().query)?.value)
            }
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    /** In a Plus country the distance sheet (its chip) starts on Any distance, so it offers only to confirm, no route to generate. */
    @Test
    fun distanceSheetStartsOnAnyDistance() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("androidPlusCountries" to "US"))
        try {
            val shell = plan(Shell.start(signedInAs = "far${System.nanoTime()}@example.com"))
            val chip = shell.string(R.string.auto_route_distance, shell.string(R.string.off))
            shell.until { chip in shell.texts() }
            shell.click(chip)
            settle(shell)
            val confirm = shell.string(R.string.plan_route_type_confirm)
            assertEquals(true, windowNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == confirm } })
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    /** A downloaded export (name.gpx.gz in the app's files, whose folder names have dots) is handed on beside itself as name.gpx. */
    @Test
    fun exportedFileIsHandedOnBesideItself() {
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val gz = java.io.File(app.filesDir, "gpx-export/route/u/Museum ride.gpx.gz").apply { parentFile!!.mkdirs(); writeText("<gpx/>") }
        val session = graph.sessionSource.get() as SessionSource
        val repository = ExportRepository(app, ApiClient(session), session, graph.errorReporter.get() as ErrorReporter)
        assertEquals(java.io.File(gz.parentFile, "Museum ride.gpx").path, runBlocking { repository.getTrimmedFileUri(gz.path) }.path)
    }

    /** Taps [text] in the sheet last opened as a finger taps it (a disabled control takes no tap). */
    private fun tapInSheet(text: String) {
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        fun View.root(): RootForTest? = this as? RootForTest
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
        val root = window.root()!!.apply { measureAndLayoutForTest() }
        val at = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }.boundsInWindow.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0))
        Shell.idle()
    }

    private fun vehicle(request: java.net.URI) = request.query.split("&").first { it.startsWith("vehicle=") }

    /** Opens the planner's options: the last button of the top row (beside the search field). */
    private fun openOptions(shell: Shell) {
        windowNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.boundsInRoot.top < 20 }.config[SemanticsActions.OnClick].action?.invoke()
        settle(shell)
    }

    /** Saves the planned route under [name] from its details' save dialog. */
    private fun save(shell: Shell, name: String) {
        shell.click(shell.string(R.string.save))
        settle(shell)
        windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(name))
        Shell.idle()
        clickInWindows(shell.string(R.string.save_route))
        repeat(3) { Thread.sleep(300); settle(shell) }
        shell.until { trips().isNotEmpty() }
    }

    /** The rider's trips in the app's Firestore (Home's saved routes, SavedRoutes). */
    private fun trips() = ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
        .firebaseFirestore.get().let { it as FirebaseFirestore }.collection("trips")
        .whereEqualTo("ownerId", FirebaseAuth.getInstance().currentUser!!.uid).get().result.documents

    /** Settles until [done] (what other threads do: the routing server's answer, the save, the export), up to 20 s. */
    private fun Shell.until(done: () -> Boolean) = repeat(20) { if (!done()) { Thread.sleep(100); settle(this) } }

    /** Semantics of every window's Compose content (dialogs have their own windows). */
    private fun windowNodes(): List<SemanticsNode> {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val views = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg.getMethod("getInstance").invoke(null)) as List<View>
        fun View.root(): RootForTest? = this as? RootForTest
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
        return views.mapNotNull { it.root() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /** Clicks the last clickable node that shows [text] in any window (the dialog's button over the screen's). */
    private fun clickInWindows(text: String) = windowNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null &&
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }.config[SemanticsActions.OnClick].action?.invoke()

    private fun plan(shell: Shell, destination: Pair<String, String> = "British" to "British Museum", distance: String = "4 km"): Shell {
        shell.click(shell.string(R.string.plan_route))
        for ((slot, query, place) in listOf(
            Triple(R.string.plan_route_choose_start, "Tower", "Tower Bridge"),
            Triple(R.string.plan_route_choose_destination, destination.first, destination.second),
        )) {
            shell.click(shell.string(slot))
            shell.type(shell.string(slot), query)
            settle(shell)
            shell.click(place)
            settle(shell)
        }
        // The route request goes over the loopback on its own thread.
        repeat(3) { Thread.sleep(500); settle(shell) }
        shell.until { distance in shell.texts() }
        return shell
    }

    /** Shared text opens the planner (MainActivity.importPlanRoute), which plans from the rider's place to where the platform geocoder finds the text. */
    @Test
    fun sharedTextOpensThePlanner() {
        locate()
        Shell.start(signedInAs = "importer${System.nanoTime()}@example.com")
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        shadowOf((graph.geocoder.get() as GeocodingCache).geocoder).setFromLocation(listOf(Address(Locale.UK).also {
            it.featureName = "Tower Bridge"; it.latitude = 51.5055; it.longitude = -0.0754
        }))
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Tower Bridge")
        val shell = shellOf(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        repeat(3) { Thread.sleep(500); settle(shell) }
        shell.until { server.requests.isNotEmpty() }
        assertEquals("start_lat=51.5&start_lon=-0.12&end_lat=51.5055&end_lon=-0.0754",
            Regex("start_lat=.*end_lon=[^&]+").find(server.requests.last().query)?.value)
    }

    /** Shared text that the platform geocoder fails on (it reports an error, as with no network) shows the import error. */
    @Test
    fun sharedTextTheGeocoderFailsOnShowsTheImportError() {
        locate()
        Shell.start(signedInAs = "offline${System.nanoTime()}@example.com")
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        shadowOf((graph.geocoder.get() as GeocodingCache).geocoder).setErrorMessage("No network")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Tower Bridge")
        val shell = shellOf(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        val title = shell.string(R.string.plain_text_import_error_title)
        fun shown() = windowNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        repeat(3) { Thread.sleep(500); settle(shell) }
        shell.until(::shown)
        assertEquals(true, shown())
    }

    /** The rider is at 51.5, -0.12 (a shadowed GPS fix). */
    private fun locate() {
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; accuracy = 5f })
    }

    /** A geo link plans a route from the rider's place to its point (RoutePlanner.routeEvents into the planner; the loopback's route). */
    @Test
    fun geoLinkPlansARouteToItsPoint() {
        locate()
        Shell.start(signedInAs = "geo${System.nanoTime()}@example.com")
        val shell = shellOf(Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("geo:51.52,-0.10"))).setup().get())
        repeat(3) { Thread.sleep(500); settle(shell) }
        shell.until { "3 km" in shell.texts() }
        // The loopback's route from the rider's place to the point: about 2.6 km, shown in whole kilometres.
        shell.assertShows("3 km")
    }

    /** A GPX file handed to the app (the manifest's VIEW filter) is imported after its dialog: a route planned from its points. */
    @Test
    fun gpxFileImportsARouteFromItsPoints() {
        val gpx = java.io.File.createTempFile("canal", ".gpx").apply {
            writeText("""<?xml version="1.0"?><gpx version="1.1" creator="t"><rte><name>Canal</name>""" +
                """<rtept lat="51.5055" lon="-0.0754"/><rtept lat="51.5194" lon="-0.127"/></rte></gpx>""")
        }
        Shell.start(signedInAs = "gpx${System.nanoTime()}@example.com")
        val shell = shellOf(Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(gpx))).setup().get())
        repeat(3) { Thread.sleep(500); settle(shell) }
        shell.until { windowNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == shell.string(R.string.gpx_import_mode_confirm) } } }
        clickInWindows(shell.string(R.string.gpx_import_mode_confirm))
        repeat(3) { Thread.sleep(500); settle(shell) }
        shell.until { "4 km" in shell.texts() }
        // The loopback's route from the file's first point to its last: about 3.9 km.
        shell.assertShows("4 km")
    }

    /** Lets 3 s of frames pass, laying the Compose content out after each (Robolectric draws no frames, where Compose lays out). */
    private fun settle(shell: Shell) {
        fun find(v: android.view.View): androidx.compose.ui.node.RootForTest? = v as? androidx.compose.ui.node.RootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(shell.activity.window.decorView)!!
        repeat(180) { Thread.sleep(3); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); root.measureAndLayoutForTest() }
    }

    private fun shellOf(activity: MainActivity): Shell =
        Shell::class.java.getDeclaredConstructor(MainActivity::class.java).also { it.isAccessible = true }.newInstance(activity)
}
