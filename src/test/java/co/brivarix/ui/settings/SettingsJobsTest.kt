/*
 * Drives the app's Settings screens end to end under Robolectric: each test starts a Shell with a
 * fresh rider, taps through rows found by their string resources, and then checks the result
 * outside the UI, such as a started intent, saved preferences, the Hilt component's purchaser, the
 * clipboard, or the route cache and WorkManager's work. Every tap is followed by layout, because
 * Compose recomposes and fills lazy lists only when the main looper advances and a measure pass is
 * forced. until repeats that with real sleeps while background threads finish. Signing out after
 * each test keeps one test's user from leaking into the next start.
 */
package co.brivarix.ui.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.core.content.pm.PackageInfoCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.brivarix.R
import co.brivarix.distance.DistanceUnit
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.internal.GeneratedComponentManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.security.MessageDigest
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.PreferenceSettings
import unnamed.SubscriptionPurchaser
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ElevationMessage
import unnamed.RouteCacheManager
import unnamed.RouteDetails
import unnamed.RouteIndexCache
import unnamed.routePath

/** The settings jobs, from the signed-in start through the Settings tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SettingsJobsTest {
    /**
     * FirebaseAuth.getInstance() is shared by every test in the run, so the rider is signed out
     * here; otherwise the next Shell.start would still see the previous test's user.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Lets a frame come (Compose recomposes on the Choreographer's clock), then runs the layout pass, where Compose
     * measures and so fills lazy lists, which Robolectric's undrawn window runs only when asked.
     */
    private fun Shell.layout(): Shell {
        // 100 ms of main-looper time lets at least one frame run, so pending recompositions are
        // applied before measuring.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Depth-first search of the view tree for the first view that is a Compose root; it gives
        // null if there is none, and checkNotNull turns that into a failure.
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Forcing measure and layout here is what makes lazy lists create the items that the next
        // click looks up.
        checkNotNull(find(activity.window.decorView)).measureAndLayoutForTest()
        Shell.idle()
        return this
    }

    /**
     * Clicking and then laying out means the next lookup sees the screen the click led to; apply
     * returns the same Shell, so taps chain.
     */
    private fun Shell.tap(id: Int) = apply { click(string(id)); layout() }

    /**
     * System.nanoTime makes each test's address unique, so no account or setting from an earlier
     * test in the run is reused; the Settings tab is then opened.
     */
    private fun settings() = Shell.start(signedInAs = "rider${System.nanoTime()}@example.com").tap(R.string.settings_title)

    /** The About section's privacy row opens the privacy policy in the browser. */
    @Test
    fun sectionRowOpensItsLink() {
        settings().tap(R.string.settings_section_about).tap(R.string.privacy_title)
        // nextStartedActivity hands out the next activity start that Robolectric recorded instead
        // of launching it, so the browser intent can be inspected.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Comparing action and URI as one list shows both values when the assertion fails.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://vendor.example/privacy-policy"), listOf(opened.action, opened.dataString))
    }

    @Test
    fun selectPreferenceKeepsTheDistanceUnit() {
        // The metric label is tapped to open the unit choice, and imperial miles is picked from
        // it.
        val shell = settings().tap(R.string.settings_section_preferences)
            .tap(R.string.distance_unit_metric).tap(R.string.distance_unit_imperial_miles)
        // packageName + "_preferences" is the name of the default SharedPreferences file, so this
        // reads the store that the app's settings write.
        val prefs = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }
        // A fresh PreferenceSettings over that file must decode the saved unit, which proves the
        // choice was persisted and not only held in memory.
        assertEquals(DistanceUnit.IMPERIAL_MILES, PreferenceSettings(prefs).distanceUnitsPref.value)
        shell.click(shell.string(R.string.back))
        // After going back, the section must still show imperial miles, so the choice survives
        // leaving the picker.
        shell.layout().assertShows(shell.string(R.string.distance_unit_imperial_miles))
    }

    /** RevenueCat answers with no offerings here: the plans show without prices and a purchase buys nothing. */
    @Test
    fun plusSignUpIsAnsweredUnpaid() {
        // This account has no Plus, so the section shows the unavailable row, and that row opens
        // the sign-up screen.
        val shell = settings().tap(R.string.settings_section_account).tap(R.string.account_section_plus_unavailable_title)
        shell.assertShows(shell.string(R.string.plus_signup_annual))
        shell.assertShows(shell.string(R.string.plus_signup_monthly))
        // A completed purchase would close the screen (PlusSignUpViewModel.purchase's callback): it stays, and Plus stays inactive.
        shell.tap(R.string.plus_signup_subscribe).assertShows(shell.string(R.string.plus_signup_title))
        // The app's own Hilt component is reached through the application, so the purchaser is
        // asked directly instead of relying on what the UI shows.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        assertEquals(false, (graph.subscriptionPurchaser.get() as SubscriptionPurchaser).isPlusSubscribed())
    }

    /** Without a connected device, Support lists its rows; Copy tech support info puts the app's version and the user's id on the clipboard. */
    @Test
    fun supportCopiesTechSupportInfo() {
        settings().tap(R.string.settings_section_support).tap(R.string.copy_tech_support_info_to_clipboard)
        val app = RuntimeEnvironment.getApplication()
        // Flags 0 are enough to read versionName and the version code.
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // The !! calls fail the test if nothing was put on the clipboard.
        val text = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // Each expected line must equal a whole line of the copied text, and the text itself is
        // the failure message, so a mismatch shows what was copied.
        assertTrue(text, "App version: ${info.versionName} (${PackageInfoCompat.getLongVersionCode(info)})" in text.lines())
        assertTrue(text, "User id: ${FirebaseAuth.getInstance().currentUser!!.uid}" in text.lines())
    }

    /**
     * A rider signed up by e-mail is put on the Firestore route backend (assignFirestoreRouteBackend, on the Functions
     * stand-in), so their saved routes are backed up: with "Back up over Wi-Fi only" off and a mobile network up, "Sync
     * now" fetches the route they saved on another phone (the delta sync) and keeps it in the route cache (its download).
     */
    @Test
    fun syncNowKeepsTheRidersSavedRouteInTheRouteCache() {
        // Choosing any network turns "Back up over Wi-Fi only" off, and back returns to the
        // settings before the network changes.
        val shell = signedUpByEmail().tap(R.string.settings_title).tap(R.string.settings_section_preferences)
            .tap(R.string.settings_backup_saved_routes_wifi_only).tap(R.string.generic_any_network).tap(R.string.back)
        mobileNetworkUp()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val cache = routeCache(uid)
        // The backup's first pass runs as the network comes up, before the rider has a route.
        shell.until { cache.state.value.lastSyncAt != 0L && shell.string(R.string.currently_syncing_title) !in shell.texts() }
        // until never fails on its own, so a first pass that has not finished within 10 s shows up
        // here, with lastSyncAt still 0.
        assertNotEquals(0L, cache.state.value.lastSyncAt)
        // The route is written only after the first pass, so only the manual sync can bring it
        // into the cache.
        val course = routeSavedOnAnotherPhone(uid, "museum-ride")
        assertFalse("museum-ride" in cache.state.value.routes)
        shell.tap(R.string.sync_now_title)
        // The wait also needs exactly one manual pass, and that pass in the SUCCEEDED state.
        shell.until { "museum-ride" in cache.state.value.routes && manualPasses() == listOf(WorkInfo.State.SUCCEEDED) }
        // The cached course must match the uploaded bytes exactly.
        assertArrayEquals(course, cache.readCourse("museum-ride"))
        // This is checked again because until may have stopped after 100 rounds without the
        // condition holding.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), manualPasses())
    }

    /**
     * A new rider signed up by e-mail from the signed-out start (the account home's e-mail sign-up); they leave the
     * onboarding that follows (its pages are other jobs') and open the app again, on the Home tab.
     */
    private fun signedUpByEmail(): Shell {
        // Started without signedInAs, so the flow begins signed out.
        val signUp = Shell.start()
        fun next(id: Int) {
            // Four layout rounds before each click give navigation and its lazy lists time to
            // settle on the new screen.
            repeat(4) { signUp.layout() }
            signUp.click(signUp.string(id))
        }
        next(R.string.account_home_sign_up_or_in)
        next(R.string.account_home_create_email_account)
        repeat(4) { signUp.layout() }
        signUp.type(signUp.string(R.string.email), "backup${System.nanoTime()}@example.com")
        signUp.type(signUp.string(R.string.form_password_title), "secret-2")
        next(R.string.sign_up_header)
        // The account is set up (its route backend asked for) before the onboarding's first page.
        signUp.until { signUp.string(R.string.journey_type_velo) in signUp.texts() }
        // Clearing the first activity's content removes the onboarding screens from the view tree
        // before a second Shell starts.
        signUp.activity.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
        // The second start opens the app as the now signed-up rider, already laid out once.
        return Shell.start().layout()
    }

    /** A validated mobile network comes up: Robolectric's connectivity service tells the callbacks registered with it. */
    private fun mobileNetworkUp() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The capabilities carry cellular transport plus internet, validated and not-roaming, so
        // the network counts as a usable mobile connection.
        val mobile = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            for (capability in listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                    NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)) {
                shadowOf(it).addCapability(capability)
            }
        }
        // Callbacks are enabled before the capabilities change, so that change reaches the
        // callbacks registered with the connectivity service.
        shadowOf(connectivity).setNetworkCallbacksEnabled(true)
        // The mobile capabilities are attached to the current active network, which is the network
        // whose change the registered callbacks hear about.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, mobile)
    }

    /** The states of the manual passes of the route sync (Sync now's work) that WorkManager holds. */
    private fun manualPasses() = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("route_manual_sync").get().map { it.state }

    /**
     * The application is cast to Hilt's component manager to reach AppComponent, the same graph
     * the app takes its singletons from.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    /** The rider's route cache on this phone (RouteCacheManager's, which the route sync keeps). */
    private fun routeCache(uid: String): RouteIndexCache = runBlocking { (component().imRouteCache.get() as RouteCacheManager).openRouteCache(uid) }

    /**
     * A route the rider saved on another phone, as the app there keeps it: its details (an elevation profile) in the
     * routes' Storage and its document, naming the rider as owner, in Firestore; gives the details.
     */
    private fun routeSavedOnAnotherPhone(uid: String, routeId: String): ByteArray {
        // The encoded details are uploaded as they are, and their MD5 digest, in Base64, is stored
        // in the document as detailsChecksum.
        val details = RouteDetails(null, ElevationMessage(listOf(0.0, 500.0), listOf(12.0, 18.0), emptyList(), emptyList())).encode()
        (component().firebaseStorage.get() as FirebaseStorage).reference.child(routePath(uid, routeId)).putBytes(details)
        (component().firebaseFirestore.get() as FirebaseFirestore).collection("routes").document(routeId).set(mapOf(
            "ownerId" to uid, "createdAt" to System.currentTimeMillis(),
            "detailsStoragePath" to routePath(uid, routeId),
            "detailsChecksum" to Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(details)),
            "waypoints" to listOf(mapOf("latitude" to 51.5055, "longitude" to -0.0754), mapOf("latitude" to 51.5194, "longitude" to -0.127)),
        ))
        // The same bytes are returned so the test can compare them with what the cache reads back.
        return details
    }

    /** Lets frames pass until [done] (what WorkManager's and the backend's threads do), up to 10 s. */
    private fun Shell.until(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(100); layout() } }
}
