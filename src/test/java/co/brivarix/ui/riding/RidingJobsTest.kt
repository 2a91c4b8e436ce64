/*
 * Runs whole rides end to end under Robolectric. Each test signs in a fresh Firebase user and
 * grants fine location. It then opens `MainActivity` through a `Shell` built by reflection and
 * feeds GPS fixes through the shadowed `LocationManager`. Robolectric draws no frames, so the
 * helpers step the main looper in 16 ms slices and lay out the Compose root by hand. They poll
 * with short real sleeps for work that other threads finish. Assertions read Compose semantics
 * text, the latest shadowed dialog, text to speech, started intents and the Realtime Database.
 * Tests that plan a route start the loopback server and stop it and clear its property in
 * `finally`.
 */
package co.brivarix.ui.riding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import org.robolectric.shadows.ShadowTextToSpeech
import co.brivarix.Hilt_BeelineApplication
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import co.brivarix.R
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import co.brivarix.routing.api.RoutingEndpoint
import co.brivarix.routing.local.LocalRoutingServer
import co.brivarix.ui.main.MainActivity
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import java.io.ByteArrayOutputStream
import java.time.Duration
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AudioPreference
import unnamed.AudioSettings
import unnamed.RideStarter

/** Rides as the app runs them, on fixes from the system's location service. */
@RunWith(RobolectricTestRunner::class)
class RidingJobsTest {
    /**
     * The activity opened last, kept so that teardown can empty its content view.
     */
    private var activity: MainActivity? = null

    /**
     * Runs after every test. It signs out, removes the last activity's content and lets `Shell`
     * drain pending work before the next test begins.
     */
    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        activity?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
        Shell.idle()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system `LocationManager`. Fixes simulated through it reach the listeners
     * registered for GPS.
     */
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))

    /** A GPS fix at [lat], [lon] (riding at 24 km/h unless [speed] says); then a second passes (the app asks for a fix a second). */
    private fun at(lat: Double, lon: Double, speed: Float = 6.7f) {
        // Every fix carries 5 m accuracy and 6.7 m/s. 6.7 × 3.6 = 24.12 km/h, which
        // `finishedFreeRide` expects shown as 24.1.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 5f; this.speed = speed
            time = System.currentTimeMillis() // the UTC clock the ride's start is stamped with; fixes before it don't count
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos() // fixes under a second apart are dropped
        })
        // A short real sleep lets background threads take the fix before the looper advances a
        // simulated second.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    /** The semantics nodes of the Compose dialog shown last (a dialog has a window of its own), after a frame and its layout. */
    private fun dialogNodes(): List<SemanticsNode> {
        // Idles first, so that a dialog a click has just opened exists before it is searched.
        Shell.idle()
        // Depth-first search for the first view that is a Compose root, starting at the dialog's
        // decor view.
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Throws if no dialog has been shown or its window holds no Compose content.
        val root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // One 16 ms frame and a manual layout, so the semantics reflect the latest state. The
        // `true` argument merges children into their clickable parents.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * Every text of the dialog's nodes, flattened in semantics order; used for membership checks
     * and failure messages.
     */
    private fun dialogTexts() = dialogNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Clicks [text] in the Compose dialog shown last, once shown: rows that follow state read on other threads (the
     * rider's profile) come a few frames after the dialog.
     */
    private fun dialogClick(text: String) {
        // A row counts only if it is clickable and one of its merged texts equals [text] exactly.
        fun row() = dialogNodes().firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { s -> s.text == text }
        }
        // Up to 250 tries 20 ms apart, about 5 s of real time, each rebuilding the node list. The
        // first match is clicked, and `return` leaves `dialogClick` from inside the lambda.
        repeat(250) { row()?.let { it.click(); return } ?: Thread.sleep(20) }
        // Reached only when no try matched; the message lists what the dialog did show.
        throw AssertionError("'$text' not in ${dialogTexts()}")
    }

    /** The loopback routing server on a free port, the app's routing pointed at it (a fixed port may be taken). */
    private fun routing() = LocalRoutingServer().start().also { System.setProperty(RoutingEndpoint.PROPERTY, "http://127.0.0.1:${it.port}/") }

    /** A new rider signed in, location permitted, at the start. */
    private fun rider() {
        // A `nanoTime` suffix makes a new account on every call, so nothing stored under an
        // earlier user id is read back.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rider${System.nanoTime()}@example.com", "secret-1")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A first fix at speed 0 at 51.5, -0.12: the point the rides below start from and measure
        // their distance from.
        at(51.5, -0.12, speed = 0f)
    }

    /** MainActivity started with [intent] as the platform starts it, driven through Shell. */
    private fun open(intent: Intent = Intent(app, MainActivity::class.java)): Pair<ActivityController<MainActivity>, Shell> {
        // `setup()` takes the activity through create, start, resume and visible, so its first
        // screen exists on return.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        // `Shell`'s constructor that takes the activity is not public, so it is made accessible
        // and invoked by reflection.
        return controller to Shell::class.java.getDeclaredConstructor(MainActivity::class.java).apply { isAccessible = true }
            .newInstance(controller.get())
    }

    /** A free ride started from its intent, ridden for five seconds and stopped from the notification's action. */
    private fun finishedFreeRide(): Shell {
        rider()
        val (controller, shell) = open(Intent(app, MainActivity::class.java).setAction("co.brivarix.ui.ACTION_START_FREE_RIDE"))
        shell.assertShows(shell.string(R.string.riding_controls_plan_route))
        // Twenty steps of 0.00006° end at 51.5012. 0.0012° × about 111 km per degree ≈ 133 m, the
        // distance `stoppedRideIsKeptWithItsDistance` checks.
        for (k in 1..20) at(51.5 + k * 0.00006, -0.12) // about 133 m
        // The speed of the fixes, in the settings' units (km/h by default).
        shell.assertShows("%.1f".format(6.7f * 3.6))
        pauseAndResume(shell)
        // `newIntent` hands the stop action to the running activity. The confirmation dialog it
        // raises must then be accepted.
        controller.newIntent(Intent(app, MainActivity::class.java).setAction("co.brivarix.ui.ACTION_STOP_RIDE"))
        dialogClick(shell.string(R.string.alert_default_confirm))
        // One more fix, back at the start, after the stop. The tests below expect the stored end
        // to stay at 51.5012, so this fix is not part of the ride.
        at(51.5, -0.12)
        return shell
    }

    /**
     * A planned ride (north 1.1 km, then east 1.4 km) as a rider plans it from Home: the start and the destination typed
     * as coordinates in the place search, a stop at the turn added from the overview card's edit button, then the
     * planner's Go; the route is the loopback routing server's.
     */
    private fun plannedRide(): Shell {
        rider()
        val shell = open().second
        shell.click(shell.string(R.string.plan_route))
        // A typed coordinate is offered as a place of its own, written shorter.
        fun search(field: String, typed: String, offered: String) {
            // Types [typed], waits for the shortened form to be offered and picks it. It then
            // settles 180 frames with 3 ms pauses so the pick applies before the next field.
            shell.type(field, typed)
            // `until` checks before each 60-frame settle and stops settling once true. At most 50
            // rounds, 3000 frames or 48 s of looper time, and it returns even if the text never
            // comes.
            until(shell) { offered in shell.texts() }
            shell.click(offered)
            settle(shell, 180, 3)
        }
        // Each coordinate is typed with a trailing zero and expected back trimmed, e.g. "51.50,
        // -0.120" offered as "51.5, -0.12".
        for ((slot, typed, offered) in listOf(Triple(R.string.plan_route_choose_start, "51.50, -0.120", "51.5, -0.12"),
            Triple(R.string.plan_route_choose_destination, "51.51, -0.10", "51.51, -0.1"))) {
            until(shell) { shell.string(slot) in shell.texts() }
            shell.click(shell.string(slot))
            search(shell.string(slot), typed, offered)
        }
        // Route number 1 appearing marks the loopback's answer as received and shown.
        until(shell) { shell.string(R.string.route_selection_route_number, 1) in shell.texts() }
        // The overview card's edit button: the second icon button after its destination row.
        val nodes = shell.nodes()
        // The node whose whole text list is exactly the destination, plus two. If no node matches,
        // `indexOfFirst` gives -1 and node 1 is clicked instead.
        nodes[nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("51.51, -0.1") } + 2].click()
        settle(shell, 180, 3)
        shell.click(shell.string(R.string.waypoint_controls_add_stop))
        settle(shell, 180, 3)
        // The stop is searched in the destination field at 51.51, -0.12, the corner between the
        // north leg and the east leg.
        search(shell.string(R.string.plan_route_choose_destination), "51.51, -0.120", "51.51, -0.12")
        shell.click(shell.string(R.string.waypoint_controls_details))
        // The route through the stop: 9 minutes at the loopback's 16 km/h (straight on, 6).
        until(shell) { "9m" in shell.texts() }
        shell.click(shell.string(R.string.route_details_go))
        // The counter shows 1/2 while the first of the ride's two points is ahead; seeing it marks
        // the ride as started.
        until(shell) { shell.string(R.string.riding_waypoint_controls_text, "1/2") in shell.texts() }
        return shell
    }

    @Test
    fun plannedRideFollowsThePosition() {
        val server = routing()
        try {
            val shell = plannedRide()
            shell.assertShows(shell.string(R.string.riding_waypoint_controls_text, "1/2"))
            // The arrow view's card: the distance to the next instruction, beside what is left of the ride and its arrival time.
            shell.click(shell.string(R.string.riding_arrow_button_on))
            // Four steps of 0.0012° reach 51.5048. The turn at 51.51 is then 0.0052° ≈ 578 m
            // north.
            for (k in 1..4) at(51.5 + k * 0.0012, -0.12)
            settle(shell)
            // 578 m to the turn east at the stop, 2 km to the destination.
            shell.assertShows("578 m")
            // The remaining-ride text must start with the distance and a bullet. What follows, the
            // arrival time, is not compared.
            assertTrue(shell.texts().toString(), shell.texts().any { it.startsWith("2 km • ") })
            // North on to 51.5096, then six steps of 0.0018° east along 51.51 to -0.1092. The
            // destination at -0.10 is 0.0092° × about 69 km per degree ≈ 637 m away.
            for (k in 5..8) at(51.5 + k * 0.0012, -0.12)
            for (k in 1..6) at(51.51, -0.12 + k * 0.0018)
            settle(shell)
            // Past the stop, east: the next instruction is the arrival, 637 m ahead, which is all that is left.
            shell.assertShows(shell.string(R.string.riding_waypoint_controls_text, "2/2"))
            shell.assertShows("637 m")
            // Nothing follows the arrival, so what is left of the ride equals the distance to it.
            assertTrue(shell.texts().toString(), shell.texts().any { it.startsWith("637 m • ") })
        } finally {
            // Runs even when an assertion fails, so the server and the property never outlive the
            // test.
            server.stop()
            System.clearProperty(RoutingEndpoint.PROPERTY)
        }
    }

    /** 550 m past the stop, off the route, the stop is not reached: the ride still heads for it. */
    @Test
    fun stopIsNotReachedFromOffTheRoute() {
        val server = routing()
        try {
            val shell = plannedRide()
            // 51.515 is 0.005° ≈ 556 m north of the stop at 51.51, beyond it and beside neither
            // leg.
            for (k in 1..3) at(51.515, -0.12)
            settle(shell)
            shell.assertShows(shell.string(R.string.riding_waypoint_controls_text, "1/2"))
        } finally {
            server.stop()
            System.clearProperty(RoutingEndpoint.PROPERTY)
        }
    }

    /** 200 m off the route the card offers a reroute; its route, planned from the rider, becomes the ride's. */
    @Test
    fun offRouteRerouteIsFollowed() {
        val server = routing()
        try {
            val shell = plannedRide()
            // The ride object comes from the app's generated Hilt component, so the test can read
            // the route its session holds.
            val ride = ((app as Hilt_BeelineApplication).generatedComponent() as AppComponent).delegateM.get() as RideStarter
            val context = ride.state!!.session.currentRideContext()!!
            // Kept by reference, so the wait below can tell when `routeState` holds a different
            // object.
            val planned = context.routeState.value
            // 0.003° east of the north leg along -0.12. At this latitude that is about 69 km per
            // degree × 0.003 ≈ 208 m, far enough for the off-route card.
            for (k in 1..3) at(51.502, -0.117)
            settle(shell)
            shell.click(shell.string(R.string.riding_reroute_button))
            // Identity comparison, polled up to 100 × 50 ms = 5 s. If the route is never replaced,
            // the loop ends quietly and the assertion below fails.
            repeat(100) { if (context.routeState.value === planned) Thread.sleep(50) }
            // The new route starts at the rider's position, 51.502, not at the planned start,
            // 51.5.
            assertEquals(51.502, context.routeState.value.start.latitude, 1e-6)
            at(51.502, -0.117)
            settle(shell)
            assertFalse(shell.string(R.string.riding_off_route_title) in shell.texts())
        } finally {
            server.stop()
            System.clearProperty(RoutingEndpoint.PROPERTY)
        }
    }

    /** A rider opted in to road rating finds its tutorial in the ride's options: its two pages, then done closes it. */
    @Test
    fun roadRatingTutorialFromTheRideOptions() {
        val shell = optedInFreeRide()
        // Index 0 of the icon buttons on the controls row opens the ride's options;
        // `pauseAndResume` uses index 1 for pause.
        iconsBeside(shell, shell.string(R.string.riding_controls_plan_route))[0].click()
        dialogClick(shell.string(R.string.tutorial_road_rating_title))
        assertTrue(shell.string(R.string.road_rating_onboarding_what_title) in dialogTexts())
        dialogClick(shell.string(R.string.next))
        assertTrue(shell.string(R.string.road_rating_onboarding_when_title) in dialogTexts())
        dialogClick(shell.string(R.string.done))
        // Done must close the dialog: the latest dialog may no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** A free ride of a rider who opted in to road rating (their profile, read at sign-in). */
    private fun optedInFreeRide(): Shell {
        rider()
        val auth = FirebaseAuth.getInstance()
        val email = auth.currentUser!!.email!!
        // The flag is written under the user's node first. Signing out and back in then makes the
        // sign-in read it, with each step idled so the next starts after it.
        FirebaseDatabase.getInstance().reference.child("users").child(auth.currentUser!!.uid).child("hasOptedInForRoadRating").setValue(true)
        auth.signOut(); Shell.idle()
        auth.signInWithEmailAndPassword(email, "secret-1"); Shell.idle()
        val shell = open(Intent(app, MainActivity::class.java).setAction("co.brivarix.ui.ACTION_START_FREE_RIDE")).second
        settle(shell)
        return shell
    }

    /** The good-road button of the riding screen keeps a rating of 1 at the rider's position, for the ride. */
    @Test
    fun roadIsRatedDuringTheRide() {
        val shell = optedInFreeRide()
        // 0.0006° north of the start, about 67 m, so the stored latitude can be told apart from
        // the first fix's.
        at(51.5006, -0.12)
        settle(shell)
        shell.click(shell.string(R.string.rating_up))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // `single()` fails unless the rider's feedback node holds exactly one entry.
        val rating = stored("location-feedback", uid)!!.values.single() as Map<*, *>
        assertEquals(1, (rating["value"] as Number).toInt())
        assertEquals(51.5006, rating["latitude"] as Double, 1e-6)
        // The rating names its ride: the only key under the rider's rides.
        assertEquals(stored("rides", uid)!!.keys.single(), rating["ride_id"])
    }

    /** What the database stand-in holds at [path]. */
    private fun stored(vararg path: String): Map<*, *>? {
        // Stays null unless the listener has delivered by the time `Shell.idle` returns. It is
        // also null when nothing is stored at the path.
        var value: Map<*, *>? = null
        // Builds the reference one child at a time from the root, so `stored("rides", uid)` reads
        // rides/uid.
        path.fold(FirebaseDatabase.getInstance().reference) { r, c -> r.child(c) }
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(s: DataSnapshot) { value = s.value as Map<*, *>? }
                override fun onCancelled(e: DatabaseError) {}
            })
        Shell.idle()
        return value
    }

    /**
     * Nearing the turn east, the card of the navigation screen (the arrow switches the map off) shows its distance and,
     * with spoken directions on, the turn is spoken through the system's text to speech.
     */
    @Test
    fun turnIsShownAndSpokenAsThePositionNearsIt() {
        val server = routing()
        // The audio preference is app state that outlives the test, so `finally` sets it back to
        // off.
        val audio = ((app as Hilt_BeelineApplication).generatedComponent() as AppComponent).providerS0.get() as AudioSettings
        try {
            audio.set(AudioPreference.SPOKEN)
            val shell = plannedRide()
            settle(shell)
            shell.click(shell.string(R.string.riding_arrow_button_on))
            // Eight steps end at 51.5096, 0.0004° ≈ 44 m before the turn at 51.51.
            for (k in 1..8) at(51.5 + k * 0.0012, -0.12) // 44 m before the turn east
            settle(shell)
            shell.assertShows("44 m")
            // Waits up to 200 × 50 ms = 10 s for a text-to-speech engine to be created, which
            // happens off the main thread.
            repeat(200) { if (ShadowTextToSpeech.getLastTextToSpeechInstance() == null) Thread.sleep(50) } // spoken off the main thread
            // The next loop calls `onInit` until something is spoken, up to 200 times 25 ms apart.
            // Repeating it covers a call that comes before the app holds the engine.
            val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
            // The engine has set up; as the platform would, only once the app holds it (its constructor has returned).
            repeat(200) { if (tts.lastSpokenText == null) { tts.onInitListener.onInit(TextToSpeech.SUCCESS); Thread.sleep(25) } }
            // The spoken phrase says 40 m while the card shows 44 m; both are pinned.
            assertEquals("In 40 m, turn right", tts.lastSpokenText)
        } finally {
            audio.set(AudioPreference.OFF)
            server.stop()
            System.clearProperty(RoutingEndpoint.PROPERTY)
        }
    }

    /** The audio button (beside the arrow) opens the audio controls; a tap on Spoken, as a finger taps, is the rider's choice. */
    @Test
    fun spokenDirectionsArePickedInTheAudioControls() {
        val audio = ((app as Hilt_BeelineApplication).generatedComponent() as AppComponent).providerS0.get() as AudioSettings
        try {
            rider()
            val shell = open(Intent(app, MainActivity::class.java).setAction("co.brivarix.ui.ACTION_START_FREE_RIDE")).second
            settle(shell)
            // The last icon-only button on the arrow's row is the audio button.
            iconsBeside(shell, shell.string(R.string.riding_arrow_button_on)).last().click()
            val spoken = shell.string(R.string.audio_preference_spoken)
            // The centre of the clickable Spoken row in window coordinates, the space the dialog's
            // decor view takes touch events in.
            val row = dialogNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { s -> s.text == spoken } }.boundsInWindow.center
            val window = ShadowDialog.getLatestDialog().window!!.decorView
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // A down and an up at the same point and time make one tap. Unlike invoking
                // `OnClick`, it goes through the row's touch handling.
                window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.x, row.y, 0))
            Shell.idle()
            assertEquals(AudioPreference.SPOKEN, audio.get().value)
        } finally {
            audio.set(AudioPreference.OFF)
        }
    }

    /** Lets [frames] pass and lays the screen out after each (Robolectric draws none), [pause] ms for other threads before each. */
    private fun settle(shell: Shell, frames: Int = 60, pause: Long = 0) {
        // Reuses one Compose root for every frame. Each of [frames] sleeps [pause] ms, advances
        // the main looper 16 ms, then measures and lays out. The defaults give 60 frames, about 1
        // s of looper time.
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(shell.activity.window.decorView)!!
        repeat(frames) { Thread.sleep(pause); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); root.measureAndLayoutForTest() }
    }

    /** Settles until [done] (the search's answer and the route come on other threads), at most 50 times 60 frames. */
    private fun until(shell: Shell, done: () -> Boolean) = repeat(50) { if (!done()) settle(shell, 60, 3) }

    /** The icon-only buttons (no text), left to right, on the row of the node showing [text]. */
    private fun iconsBeside(shell: Shell, text: String): List<SemanticsNode> {
        val nodes = shell.nodes()
        // The vertical band of the first node showing [text]. `first` throws if none shows it.
        val row = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        // A button is on the row when its centre lies inside the band, so buttons taller or
        // shorter than the text still count.
        return nodes.filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.boundsInRoot.center.y in row.top..row.bottom
        }.sortedBy { it.boundsInRoot.left }
    }

    /**
     * Invokes the semantics click directly, with no touch event, then idles. `config[...]` throws
     * if the node has no `OnClick`.
     */
    private fun SemanticsNode.click() { config[SemanticsActions.OnClick].action?.invoke(); Shell.idle() }

    /** The ride's pause button (after options), then its resume button (the last), as the banner shows. */
    private fun pauseAndResume(shell: Shell) {
        settle(shell)
        val planRoute = shell.string(R.string.riding_controls_plan_route)
        // Index 1, right of options, is pause while riding.
        iconsBeside(shell, planRoute)[1].click()
        settle(shell)
        shell.assertShows(shell.string(R.string.riding_banner_manually_paused_text))
        // Once paused the row changes, and resume is its last icon button.
        iconsBeside(shell, planRoute).last().click()
        settle(shell)
        assertFalse(shell.string(R.string.riding_banner_manually_paused_text) in shell.texts())
    }

    /**
     * The default shared preferences file, named after the package with "_preferences", where the
     * survey's answers are expected.
     */
    private fun prefs() = app.getSharedPreferences(app.packageName + "_preferences", 0)

    @Test
    fun npsSurveyScoreAndCommentAreKept() {
        val shell = finishedFreeRide()
        settle(shell)
        shell.assertShows(shell.string(R.string.ride_summary_rating_title))
        // 9 is the text of the score's button.
        shell.click("9")
        shell.click(shell.string(R.string.button_submit))
        settle(shell)
        // The comment step's field is the first node that accepts `SetText`.
        val field = shell.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Great maps"))
        shell.click(shell.string(R.string.button_submit))
        settle(shell)
        // Defaults of 0 and null make a missing key fail the asserts.
        assertEquals(9, prefs().getInt("nps_score", 0))
        assertEquals("Great maps", prefs().getString("nps_comment", null))
        assertFalse(shell.string(R.string.survey_comment_step_title) in shell.texts())
    }

    @Test
    fun npsSurveyDismissedFromItsCross() {
        val shell = finishedFreeRide()
        settle(shell)
        // The cross (no description) is the last clickable above the survey's title.
        val title = shell.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == shell.string(R.string.survey_score_step_title) } }
        // Among icon-only clickables whose bottom is at or above the title's top, the lowest is
        // taken.
        shell.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.boundsInRoot.bottom <= title.boundsInRoot.top }.maxBy { it.boundsInRoot.bottom }.click()
        settle(shell)
        assertFalse(shell.string(R.string.survey_score_step_title) in shell.texts())
        // Dismissing stores no score at all, not even a zero.
        assertFalse(prefs().contains("nps_score"))
    }

    @Test
    fun stoppedRideIsKeptWithItsDistance() {
        finishedFreeRide()
        val ride = stored("rides", FirebaseAuth.getInstance().currentUser!!.uid)!!.values.single() as Map<*, *>
        assertEquals("finished", ride["status"])
        // The platform's own distance from 51.5 to 51.5012 along -0.12, about 133 m, within 1 m.
        // The fix sent after stopping adds nothing.
        assertEquals(FloatArray(1).also { Location.distanceBetween(51.5, -0.12, 51.5012, -0.12, it) }[0].toDouble(), ride["totalDistance"] as Double, 1.0)
        assertEquals(51.5, (ride["startLocation"] as Map<*, *>)["latitude"] as Double, 1e-6)
        assertEquals(51.5012, (ride["endLocation"] as Map<*, *>)["latitude"] as Double, 1e-6)
    }

    /** Home's Track ride opens the riding screen of a free ride; its Start records the ride, paused and finished by taps, kept with its distance. */
    @Test
    fun freeRideTrackedFromHomeIsKeptWithItsDistance() {
        rider()
        val shell = open().second
        settle(shell)
        shell.click(shell.string(R.string.track_ride))
        settle(shell)
        // The ride asks for fixes from a background coroutine: its listener is waited for, so that no fix goes unheard.
        fun listeners() = locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size
        // Listener count before Start; the loop then waits up to 200 × 10 ms for one more.
        val before = listeners()
        shell.click(shell.string(R.string.riding_controls_start))
        repeat(200) { if (listeners() == before) { Thread.sleep(10); Shell.idle() } }
        for (k in 1..20) at(51.5 + k * 0.00006, -0.12) // about 133 m
        settle(shell)
        val planRoute = shell.string(R.string.riding_controls_plan_route)
        // The same index hits different buttons as the row changes: pause while riding, then
        // finish once paused.
        iconsBeside(shell, planRoute)[1].click() // pause
        settle(shell)
        iconsBeside(shell, planRoute)[1].click() // finish, beside resume
        dialogClick(shell.string(R.string.alert_default_confirm))
        // The finished ride is written from a background coroutine: waited for.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Re-reads the single ride on every call; the next line polls it up to 200 × 50 ms = 10 s
        // until its status is finished.
        fun ride() = stored("rides", uid)?.values?.singleOrNull() as Map<*, *>?
        repeat(200) { if (ride()?.get("status") != "finished") Thread.sleep(50) }
        assertEquals("finished", ride()!!["status"])
        assertEquals(FloatArray(1).also { Location.distanceBetween(51.5, -0.12, 51.5012, -0.12, it) }[0].toDouble(), ride()!!["totalDistance"] as Double, 1.0)
    }

    /**
     * The finished ride shared from its summary's options (Share, then Share ride): its export (exportRide, on the
     * Functions stand-in) is saved where the rider picks, and its notification hands that file to the share sheet: the
     * ride's track, from its first fix to its last (its polyline, thinned to where it turns).
     */
    @Test
    fun finishedRideIsSharedAsGpx() {
        val shell = finishedFreeRide()
        settle(shell)
        // The options: the right of the summary's two round map buttons at the top (back, options).
        val icons = shell.nodes().filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null && !it.boundsInRoot.isEmpty
        }
        // The topmost row's rightmost button. Comparing the exact top means both round buttons
        // must be aligned to the pixel.
        icons.filter { it.boundsInRoot.top == icons.minOf { i -> i.boundsInRoot.top } }.maxBy { it.boundsInRoot.left }.click()
        dialogClick(shell.string(R.string.share))
        dialogClick(shell.string(R.string.share_ride))
        // The export runs on other threads; the picker of where to save it opens a second after.
        repeat(100) { if (shadowOf(shell.activity).peekNextStartedActivityForResult() == null) { Thread.sleep(50); settle(shell) } }
        val destination = Uri.parse("content://documents/ride.gpx")
        val saved = ByteArrayOutputStream()
        // Whatever the app writes to that URI through the content resolver lands in the byte
        // stream.
        shadowOf(shell.activity.contentResolver).registerOutputStream(destination, saved)
        // Answers the picker as if the rider chose the document: `RESULT_OK` with its URI as data.
        shadowOf(shell.activity).receiveResult(shadowOf(shell.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(destination))
        settle(shell)
        shell.click(shell.string(R.string.ride_summary_gpx_saved))
        settle(shell)
        // The started activity is a chooser; the share intent it wraps is in `EXTRA_INTENT`.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(destination, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Latitude and longitude of each track point, in order, from the saved GPX text.
        val track = Regex("<trkpt lat=\"([^\"]+)\" lon=\"([^\"]+)").findAll(saved.toString()).map { it.groupValues[1] to it.groupValues[2] }.toList()
        // Only the first and last fixes remain: the track runs straight north and turns nowhere in
        // between.
        assertEquals(listOf("51.5" to "-0.12", "51.5012" to "-0.12"), track)
    }
}
