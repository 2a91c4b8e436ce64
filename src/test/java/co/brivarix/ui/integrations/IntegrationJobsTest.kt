/*
 * Runs the app under Robolectric against a local integration server and a local routing server. It
 * checks that Strava and Komoot sign-in callbacks connect each service, that routes and tours held
 * by the server are imported into the route planner, that finished rides are uploaded, and that
 * out-of-date links lead to reconnecting. The companion starts both servers once and points the
 * app at them through system properties, which must happen before any activity is built. Each test
 * signs in a rider of its own and feeds the sign-in callback straight into
 * MainActivity.onNewIntent. It then polls with layout() and short sleeps, because the answers come
 * from other threads while the choreographer stays paused.
 */
package co.brivarix.ui.integrations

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
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import co.brivarix.R
import co.brivarix.routing.api.RoutingEndpoint
import co.brivarix.routing.local.LocalRoutingServer
import co.brivarix.stubserver.IntegrationServer
import co.brivarix.ui.main.MainActivity
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import xyz.solrelio.strava.StravaEndpoint
import java.time.Duration

/** The Strava and Komoot jobs against the integrations' loopback server (stubs/ IntegrationServer). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class IntegrationJobsTest {
    /**
     * Both servers serve every test in the class and are never restarted. Tests are kept apart by
     * fresh accounts and by codes issued per test.
     */
    companion object {
        private lateinit var server: IntegrationServer
        /**
         * Started when the companion is initialised, so its port is known by the time start()
         * builds the routing address from it.
         */
        private val routing = LocalRoutingServer().start()

        /** Before the application starts: its Strava clients take the server's address when made. */
        @JvmStatic @BeforeClass
        fun start() {
            // Port 0 is passed, so the test never assumes an address and always reads it back
            // through baseUrl().
            server = IntegrationServer.start(0)
            System.setProperty(StravaEndpoint.PROPERTY, server.baseUrl())
            // The routing address ends in a slash and uses the port the routing server is
            // listening on.
            System.setProperty(RoutingEndpoint.PROPERTY, "http://127.0.0.1:${routing.port}/")
        }

        @JvmStatic @AfterClass
        fun stop() {
            // The properties are cleared before the servers stop, so an activity built later in
            // the same JVM does not pick up an address that no longer answers.
            System.clearProperty(StravaEndpoint.PROPERTY)
            System.clearProperty(RoutingEndpoint.PROPERTY)
            server.stop()
            routing.stop()
        }
    }

    /**
     * Set by rider() and by the reconnect tests; signOut() reads it, and stays null-tolerant when
     * a test never started a shell.
     */
    private var shell: Shell? = null

    /** Location granted and on (the home screen's route taps ask for it before planning); frames run only in layout(). */
    @Before
    fun locate() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions and the GPS provider must be in place before an activity starts, since route
        // taps ask for location before planning.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Once paused, the looper idling done by Shell's own helpers (click, texts) doesn't step
        // frames freely; signOut() unpauses it again at the end of each test.
        ShadowChoreographer.setPaused(true)
    }

    /** Clicks [text] in the dialog shown last (a dialog has a window of its own). */
    private fun dialogClick(text: String) {
        // A depth-first search through the dialog's own view tree for the first view that hosts
        // Compose content; the activity's tree is never searched here.
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Merged semantics put a button's label on the clickable node itself; first() throws
        // NoSuchElementException when no clickable node shows [text], which fails the test.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(true).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { s -> s.text == text }
        }.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** A new rider (each test its own account) signed in, at the start. */
    private fun rider() = Shell.start(signedInAs = "rider${System.nanoTime()}@example.com").also { shell = it }

    /**
     * Order matters: the user is signed out, the Compose screen is dropped, and only then are
     * frames unpaused and 100 ms of looper time run to drain what is queued.
     */
    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        // Swaps the activity's Compose content for an empty plain view before the choreographer is
        // unpaused; skipped when no shell was started.
        shell?.activity?.setContentView(View(shell!!.activity))
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * 100 ms of frames, then Compose's layout pass (which fills lazy lists); Robolectric's undrawn window runs it only
     * when asked. Frames run only here: a loading spinner's endless animation keeps an unpaused choreographer's clock
     * running for ever (Shell.idle() never returns).
     */
    private fun Shell.layout(): Shell {
        // Paused again in case something unpaused it, so the 100 ms below is the only frame time
        // this call lets pass.
        ShadowChoreographer.setPaused(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Compose's measure and layout pass is forced by hand, and lazy lists only compose their
        // items during it; checkNotNull fails when the window holds no Compose content.
        checkNotNull(find(activity.window.decorView)).measureAndLayoutForTest()
        // Runs whatever the layout pass posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /**
     * Lays out before the click so the target node exists, and again after so the result is
     * composed; click() itself also idles.
     */
    private fun Shell.tap(id: Int) = apply { layout().click(string(id)); layout() }

    /** Frames until [text] shows (what other threads answer: the code exchange, the routing server), up to 20 s; then asserts it. */
    private fun Shell.await(text: String) = apply { repeat(200) { if (text !in layout().texts()) Thread.sleep(100) }; assertShows(text) }

    /** The service's sign-in page sends the browser back to the app with a code: the callback intent MainActivity gets. */
    private fun Shell.callback(host: String, code: String = server.issueCode()) {
        // The host picks which service the callback belongs to (the tests use the komoot and
        // strava hosts). The default code is freshly issued by the server, so the app's exchange
        // of it succeeds.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("beeline://$host/login?code=$code&scope=read_all"))
        // onNewIntent is protected, so reflection calls it the way the platform would for an
        // activity that is already running.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, intent))
    }

    /** The integrations section, once the code exchange (on an IO thread) has been answered. */
    private fun Shell.integrations(connected: Int): List<String> {
        // Opens the Settings tab, then its integrations section.
        tap(R.string.settings_title).tap(R.string.settings_section_integrations)
        // Polls up to 200 × 100 ms = 20 s until at least [connected] nodes read the literal
        // "Connected". On timeout it returns what shows anyway, and callers then carry on.
        repeat(200) {
            if (texts().count { it == "Connected" } >= connected) return texts()
            Thread.sleep(100)
            layout()
        }
        return texts()
    }

    /** Plans along [name], listed on the home screen: taps it and confirms the planner's import of it. */
    private fun Shell.import(name: String): Shell {
        // The name is awaited first because the home screen lists it only after the connected
        // service's answer arrives.
        await(name).click(name)
        // Ten layout passes of 100 ms each let the import dialog open and compose its buttons.
        repeat(10) { layout() }
        dialogClick(string(R.string.gpx_import_mode_confirm))
        // Whatever [name] is, this waits for the last point of [gpx] (51.51, -0.12) as the planner
        // writes it.
        return await("51.51, -0.12")
    }

    /**
     * A two-point route named "Coast loop"; the name is what the home screen lists and what
     * import() taps.
     */
    private val gpx = "<gpx><rte><name>Coast loop</name><rtept lat=\"51.5\" lon=\"-0.1\"/><rtept lat=\"51.51\" lon=\"-0.12\"/></rte></gpx>"

    /** A tour planned on Komoot, listed on the home screen once Komoot is connected, is imported into the route planner. */
    @Test
    fun komootTourImports() {
        val shell = rider()
        val code = server.issueCode()
        // The tour is held against this one code, so only the exchange of that code, sent by the
        // callback below, returns it.
        server.holdTour(code, "Coast loop", gpx)
        shell.callback("komoot.cyclenav.example", code)
        // The planner follows the tour (about 1.8 km at the routing stand-in's 16 km/h).
        shell.import("Coast loop").await("2 km")
    }

    /** A route made on Strava, listed on the home screen once Strava is connected, is imported into the route planner. */
    @Test
    fun stravaRouteImports() {
        val shell = rider()
        val code = server.issueCode()
        // Same as the Komoot test, with the route held for the Strava exchange of this code.
        server.holdRoute(code, "Coast loop", gpx)
        shell.callback("strava.cyclenav.example", code)
        shell.import("Coast loop").await("2 km")
    }

    /**
     * A Strava link kept without its refresh token (an older record) must be made again: the home screen's sync warning
     * opens the reconnect screen, whose sign-in (the browser, then the callback) stores a new link.
     */
    @Test
    fun stravaReconnects() {
        // The account is made here rather than through Shell.start(signedInAs), because the link
        // record must be written before the activity starts and reads it.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rider${System.nanoTime()}@example.com", "secret-1")
        Shell.idle()
        val link = FirebaseDatabase.getInstance().reference.child("strava").child("users").child(FirebaseAuth.getInstance().currentUser!!.uid)
        // The record has no refresh_token key and expires_at is 0; the end of the test asserts
        // that key exists after reconnecting.
        link.setValue(mapOf("athlete_id" to 7L, "access_token" to "old", "expires_at" to 0L, "scopes" to "read_all"))
        // Without signedInAs no new account is made, so the user signed in above stays current.
        val shell = Shell.start().also { this.shell = it }
        // The warning is built from the same resources the app uses, formatted with the Strava
        // integration's name.
        val warning = shell.string(R.string.unable_to_sync, shell.string(R.string.integration_strava))
        shell.await(warning).click(warning)
        // Five layout passes let the reconnect screen open after the tap.
        repeat(5) { shell.layout() }
        val strava = shell.string(R.string.strava)
        shell.assertShows(shell.string(R.string.integration_auth_reconnect, strava))
        shell.click(shell.string(R.string.integration_auth_connect, strava))
        // The browser opens Strava's sign-in page, which sends it back with a code.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.startsWith(server.baseUrl()))
        // No code is passed, so a fresh one is issued for the app's exchange.
        shell.callback("strava.cyclenav.example")
        val connected = shell.string(R.string.integration_auth_connected, strava)
        shell.await(connected)
        var stored: Map<*, *>? = null
        link.get().addOnSuccessListener { stored = it.value as Map<*, *>? }
        Shell.idle() // the task's listeners run on the main thread
        // The record written above had no refresh token, so finding one shows the reconnect
        // replaced it.
        assertNotNull(stored!!["refresh_token"])
    }

    /** A free ride along a shadowed track, stopped and confirmed: its summary shows; gives its id. */
    private fun Shell.ride(): String {
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        // Delivers an action to MainActivity through onNewIntent, as a running activity would get
        // it.
        fun intent(action: String) = ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent",
            ClassParameter.from(Intent::class.java, Intent(activity, MainActivity::class.java).setAction(action)))
        intent("co.brivarix.ui.ACTION_START_FREE_RIDE")
        // The ride asks for fixes from a background coroutine: its listener is waited for, so that no fix goes unheard.
        repeat(200) { if (locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // There are 21 fixes, each 0.00006° further north on the same longitude, so the last is at
        // 51.5 + 20 × 0.00006 = 51.5012. It is a straight line, which is why the uploaded track
        // keeps just its two ends.
        for (k in 0..20) {
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 51.5 + k * 0.00006; longitude = -0.12; accuracy = 5f; speed = 6.7f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            })
            // The real sleep gives background coroutines time, while idleFor moves the main looper
            // 1 s per fix.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
        intent("co.brivarix.ui.ACTION_STOP_RIDE")
        repeat(5) { layout() }
        // Stopping asks for confirmation in a dialog of its own window, which dialogClick
        // searches.
        dialogClick(string(R.string.alert_default_confirm))
        shadowOf(Looper.getMainLooper()).idle()
        // The finished ride is written from a background coroutine: waited for.
        val rides = FirebaseDatabase.getInstance().reference.child("rides").child(FirebaseAuth.getInstance().currentUser!!.uid)
        // Gives the key of the one ride whose status is "finished", or null when there is none or
        // more than one.
        fun finished() = (rides.get().result.value as Map<*, *>?)?.entries?.singleOrNull { (it.value as Map<*, *>)["status"] == "finished" }?.key as String?
        repeat(200) { if (finished() == null) { Thread.sleep(100); layout() } }
        return finished()!!
    }

    /** Taps the ride summary's upload button; gives the upload the server then got. */
    private fun Shell.upload(): String? {
        val upload = string(R.string.ride_summary_upload_leading)
        // Earlier uploads are cleared so that only what this tap sends is counted.
        server.uploadedBodies.clear()
        await(upload).click(upload)
        // Polls up to 50 × 100 ms = 5 s.
        repeat(50) { if (server.uploadedBodies.isEmpty()) { Thread.sleep(100); layout() } }
        // Null when nothing arrived or when more than one body did; komootReconnects relies on the
        // null.
        return server.uploadedBodies.singleOrNull()
    }

    /** The ride's track as the app keeps it (its polyline, thinned to where it turns): from its start to its end. */
    private fun track(body: String) = Regex("<trkpt lat=\"([^\"]+)").findAll(body).map { it.groupValues[1] }.toList()

    /**
     * A free ride finished with Strava connected is uploaded from the ride summary's upload button (uploadRideToStrava
     * on the Functions stand-in): its track reaches Strava's upload, sent with the rider's stored Strava token.
     */
    @Test
    fun finishedRideUploadsToStrava() {
        val shell = rider()
        shell.callback("strava.cyclenav.example")
        // Waits until the section shows one "Connected" before riding; the returned texts go
        // unused.
        shell.integrations(1)
        val rideId = shell.ride()
        val body = shell.upload()!!
        // The upload must name the ride that ride() found finished.
        assertTrue(body.contains(rideId))
        // The track's ends are the first fix, 51.5, and the last, 51.5012.
        assertEquals(listOf("51.5", "51.5012"), track(body))
    }

    /** The same with Komoot connected (uploadRideToKomoot): the track becomes a tour of the rider's Komoot account. */
    @Test
    fun finishedRideUploadsToKomoot() {
        val shell = rider()
        shell.callback("komoot.cyclenav.example")
        shell.integrations(1)
        shell.ride()
        assertEquals(listOf("51.5", "51.5012"), track(shell.upload()!!))
    }

    /**
     * A Komoot link whose token has expired with no refresh token must be made again: the ride summary's upload opens
     * the reconnect screen instead of uploading, whose sign-in (the browser, then the callback) stores a new link.
     */
    @Test
    fun komootReconnects() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rider${System.nanoTime()}@example.com", "secret-1")
        Shell.idle()
        val link = FirebaseDatabase.getInstance().reference.child("komoot").child("users").child(FirebaseAuth.getInstance().currentUser!!.uid)
        // The token is already expired (expires_at 0) and the record has no refresh token.
        link.setValue(mapOf("username" to "user1", "access_token" to "old", "expires_at" to 0L, "scope" to "profile tour-upload"))
        val shell = Shell.start().also { this.shell = it }
        shell.ride()
        // Null means no body reached the server: the tap opened the reconnect screen instead.
        assertEquals(null, shell.upload())
        val komoot = shell.string(R.string.komoot)
        shell.await(shell.string(R.string.integration_auth_reconnect, komoot))
        shell.click(shell.string(R.string.integration_auth_connect, komoot))
        // The first activity started since the last check is the browser, and its address must be
        // the integration server's.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.startsWith(server.baseUrl()))
        shell.callback("komoot.cyclenav.example")
        shell.await(shell.string(R.string.integration_auth_connected, komoot))
        // The store writes the new link on an IO thread.
        fun stored() = (link.get().result.value as Map<*, *>)["refresh_token"]
        // Polls up to 50 × 100 ms = 5 s before the assertion.
        repeat(50) { if (stored() == null) Thread.sleep(100) }
        assertNotNull(stored())
    }
}
