/*
 * Checks, under Robolectric, what the app's screens put on the map and into preferences: the map
 * type sheet, the heat map's road ratings option, a planned route's line, markers and location
 * puck, and the ride's end dialog. launch() signs in a fresh account, grants location, places one
 * GPS fix and builds MainActivity with a given intent. It returns the controller together with a
 * Shell. Sheets and dialogs get windows of their own, so nodes() reads every window the window
 * manager holds, and settle() advances the main looper one second after each action. Tests run in
 * name order so that the ride's end comes last.
 */
package co.brivarix.ui.map

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import co.brivarix.R
import co.brivarix.routing.api.RoutingEndpoint
import co.brivarix.polyline.toCoordinates
import co.brivarix.routing.local.LocalRoutingServer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import co.brivarix.ui.main.MainActivity
import co.brivarix.ui.main.MainViewModel
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.style.layers.generated.LineLayerState
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The map as the app's screens draw on it (through the Mapbox stand-in's kept state), its type sheet, the heat map's options, and the ride's end dialog. */
// The ride's end runs last: after a ride ended, a later app in the same JVM doesn't open the plan-route screen (see the report).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    /**
     * Sign-out after each test leaves the next launch() starting from no current user.
     */
    @After fun signOut() = FirebaseAuth.getInstance().signOut()

    private val app = RuntimeEnvironment.getApplication()

    /** Signs in, puts the rider at 51.5,-0.12 and starts MainActivity with [intent]. */
    private fun launch(intent: Intent): Pair<ActivityController<MainActivity>, Shell> {
        // An account of its own: the stand-in store outlives one test's app.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rider${System.nanoTime()}@example.com", "secret-1")
        // Lets the sign-up task finish before the activity is built.
        Shell.idle()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This single fix at 51.5,-0.12 is the position the planned route test expects the puck
        // at.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5; longitude = -0.12; accuracy = 5f; time = System.currentTimeMillis()
        })
        // The intent picks what opens: a geo point, a free ride's start, or the plain launcher.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Ten rounds of idling with 50 ms sleeps give work on other threads about half a second.
        repeat(10) { Shell.idle(); Thread.sleep(50) }
        // Shell's constructor is private, so reflection makes one around this activity. Such a
        // Shell has no controller, so backgroundAndReturn() cannot be used with it.
        return controller to Shell::class.java.getDeclaredConstructor(MainActivity::class.java)
            .apply { isAccessible = true }.newInstance(controller.get())
    }

    /** Semantics of every window's Compose content (sheets and dialogs have their own windows). */
    private fun nodes(): List<SemanticsNode> {
        settle()
        // WindowManagerGlobal's mViews field lists the root view of every window added, and
        // reflection reads it because it is hidden.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val views = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg.getMethod("getInstance").invoke(null)) as List<View>
        fun View.root(): RootForTest? = this as? RootForTest
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
        // Gathers the merged semantics of every window that hosts Compose content into one list.
        return views.mapNotNull { it.root() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /**
     * Matches Text only, unlike Shell's texts(), which also matches content descriptions and field
     * values.
     */
    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /**
     * Searches every window, so it reaches sheets and dialogs that Shell.click() cannot see.
     */
    private fun clickOn(text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) }.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * A recursive walk that gathers every MapView in the tree.
     */
    private fun View.mapViews(): List<MapView> = if (this is MapView) listOf(this) else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).mapViews() } }.orEmpty()

    /**
     * single() fails when the screen holds no map or more than one.
     */
    private fun Shell.map(): MapView = activity.window.decorView.mapViews().single()

    /**
     * The map type test launches with this geo point and lands on the map screen.
     */
    private fun geoIntent() = Intent(Intent.ACTION_VIEW, Uri.parse("geo:51.52,-0.10"), app, MainActivity::class.java)

    /** Taps the map screen's [index]th round button (back, options, then the map controls). */
    private fun mapButton(shell: Shell, index: Int) {
        // A 40 dp size converted to pixels; at density 2, for example, it is 80 px. Exact pixel
        // width selects the round buttons.
        val size = (40 * app.resources.displayMetrics.density).toInt()
        shell.nodes().filter {
            // The round buttons carry an empty content description, which tells them apart from
            // other 40 dp clickable nodes.
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.size.width == size &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
        }[index].config[SemanticsActions.OnClick].action?.invoke()
    }

    /** Lets 3 s of frames pass, laying the Compose content out after each (as PlanRouteJobsTest's settle). */
    private fun frames(shell: Shell) {
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(shell.activity.window.decorView)!!
        // 180 steps of 16 ms is 2.88 s of frames. Each step sleeps 3 ms of real time so other
        // threads progress, and lays out so lazy lists fill.
        repeat(180) { Thread.sleep(3); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); root.measureAndLayoutForTest() }
    }

    @Test
    fun mapTypeChosenFromTheMapButtonIsKeptAndStylesTheMap() {
        val (_, shell) = launch(geoIntent())
        // The map's buttons carry no label: after back and options, the map controls' first is the layer button.
        mapButton(shell, 2)
        // Read across all windows, because the type sheet opens in a window of its own.
        val sheet = nodes()
        assertTrue(sheet.any { it.shows(shell.string(R.string.settings_map_visualization_title)) })
        // A type's preview (clickable) stands above its name.
        sheet.subList(0, sheet.indexOfFirst { it.shows(shell.string(R.string.map_type_satellite)) })
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        settle()
        // packageName + "_preferences" in mode 0 is the app's default shared preferences file.
        assertEquals("Satellite", app.getSharedPreferences(app.packageName + "_preferences", 0).getString("map_type_preference_v3", null))
        // The chosen type shows in the map's style as well as in preferences.
        assertEquals("mapbox://styles/mapbox/standard-satellite", shell.map().mapboxMap.style!!.styleURI)
    }

    /** The heat map's options button (Rides tab): its road ratings switch is kept in the app's preferences. */
    @Test
    fun heatMapOptionsRoadRatingsChoiceIsKept() {
        val (_, shell) = launch(Intent(app, MainActivity::class.java))
        shell.click(shell.string(R.string.ride_history_title))
        frames(shell)
        shell.click(shell.string(R.string.rides_heat_map))
        frames(shell)
        // Index 1 is the options button, since back is index 0.
        mapButton(shell, 1)
        // Its road ratings row opens the setting's page, whose switch turns it off.
        clickOn(shell.string(R.string.settings_road_ratings_on_heat_map_title))
        // The last node with a toggle state is taken as the setting page's switch.
        nodes().last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action?.invoke()
        settle()
        // The default here is true, so reading false shows that off was stored.
        assertFalse(app.getSharedPreferences(app.packageName + "_preferences", 0).getBoolean("road_ratings_on_heat_map_enabled", true))
    }

    /** A route planned by searching start and destination: its line, its two markers and the rider's puck are on the map. */
    @Test
    fun plannedRouteRiderAndMarkersAreOnTheMap() {
        // The test starts a routing server of its own; the finally block below stops it and clears
        // its address.
        val server = LocalRoutingServer().start()
        System.setProperty(RoutingEndpoint.PROPERTY, "http://127.0.0.1:${server.port}/")
        try {
            val (_, shell) = launch(Intent(app, MainActivity::class.java))
            shell.click(shell.string(R.string.plan_route))
            for ((slot, query, place) in listOf(
                Triple(R.string.plan_route_choose_start, "Tower", "Tower Bridge"),
                Triple(R.string.plan_route_choose_destination, "British", "British Museum"),
            )) {
                // For each field: open it, type the query, lay out so the search results show,
                // then pick the named place.
                shell.click(shell.string(slot))
                shell.type(shell.string(slot), query)
                frames(shell)
                shell.click(place)
                frames(shell)
            }
            // Three rounds of a 500 ms sleep and 3 s of frames give the search and routing time to
            // answer.
            repeat(3) { Thread.sleep(500); frames(shell) }
            // The route comes from the routing server on another thread: frames until its line is drawn (up to 20 s).
            fun line() = ((shell.map().mapboxMap.style?.layers?.get("route-track") as? LineLayerState)?.sourceState as? GeoJsonSourceState)?.data?.features
            // Stops early once the route layer's source holds any feature.
            repeat(20) { if (line().isNullOrEmpty()) { Thread.sleep(100); frames(shell) } }
            val map = shell.map()
            // The start and destination markers at the places found (Mapbox Search stand-in).
            assertEquals(listOf(Point.fromLngLat(-0.0754, 51.5055), Point.fromLngLat(-0.127, 51.5194)),
                map.getPlugin<AnnotationPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!!.managers.flatMap { (it as PointAnnotationManager).annotations.map { a -> a.point } })
            // The route line is the route the routing server gives between them (the arrival step repeats its end).
            val sent = server.answer("GET", "/v2/route", mapOf("vehicle" to "bike", "start_lat" to "51.5055", "start_lon" to "-0.0754",
                "end_lat" to "51.5194", "end_lon" to "-0.127").mapValues { listOf(it.value) }).second["route"]!!.jsonObject["polyline"]!!.jsonPrimitive.content
            // The route layer's source must hold exactly one feature.
            val line = ((map.mapboxMap.style!!.layers["route-track"] as LineLayerState).sourceState as GeoJsonSourceState).data.features.single()
            // The polyline the server sends is decoded and compared as longitude/latitude Points
            // in order; distinct() drops every repeated point in the drawn line.
            assertEquals(sent.toCoordinates().map { Point.fromLngLat(it.longitude, it.latitude) }, (line.geometry() as LineString).coordinates().distinct())
            // The puck is on and at the rider's position.
            assertTrue(map.location.settings.enabled)
            // The fix placed in launch(), as longitude then latitude.
            assertEquals(Point.fromLngLat(-0.12, 51.5), map.location.lastLocation)
        } finally {
            // Runs even when an assertion fails, so later tests don't route to a port that is
            // closed.
            server.stop()
            System.clearProperty(RoutingEndpoint.PROPERTY)
        }
    }

    @Test
    fun rideEndDialogCancelKeepsRidingAndConfirmEnds() {
        val (controller, shell) = launch(Intent(app, MainActivity::class.java).setAction("co.brivarix.ui.ACTION_START_FREE_RIDE"))
        // The provider is scoped to the activity, so it returns the same MainViewModel the screen
        // uses.
        val main = ViewModelProvider(controller.get())[MainViewModel::class.java]
        assertTrue(main.isRiding)
        // The ride notification's stop action asks through the dialog.
        val stop = { controller.newIntent(Intent(app, MainActivity::class.java).setAction("co.brivarix.ui.ACTION_STOP_RIDE")); Shell.idle() }
        // The first stop is cancelled in the dialog and the ride must go on; the second is
        // confirmed.
        stop()
        clickOn(shell.string(R.string.alert_default_cancel))
        assertTrue(main.isRiding)
        stop()
        clickOn(shell.string(R.string.alert_default_confirm))
        // The ride ends off the main looper, so this polls up to 200 × 50 ms = 10 s.
        repeat(200) { if (main.isRiding) { Shell.idle(); Thread.sleep(50) } }
        assertFalse(main.isRiding)
    }
}
