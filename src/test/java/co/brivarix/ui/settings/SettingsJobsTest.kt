package co.brivarix.ui.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.core.content.pm.PackageInfoCompat
import co.brivarix.R
import co.brivarix.distance.DistanceUnit
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.PreferenceSettings
import unnamed.SubscriptionPurchaser

/** Issue 11's settings jobs, from the signed-in start through the Settings tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SettingsJobsTest {
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Lets a frame come (Compose recomposes on the Choreographer's clock), then runs the layout pass, where Compose
     * measures and so fills lazy lists, which Robolectric's undrawn window runs only when asked.
     */
    private fun Shell.layout(): Shell {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        checkNotNull(find(activity.window.decorView)).measureAndLayoutForTest()
        Shell.idle()
        return this
    }

    private fun Shell.tap(id: Int) = apply { click(string(id)); layout() }

    private fun settings() = Shell.start(signedInAs = "rider${System.nanoTime()}@example.com").tap(R.string.settings_title)

    /** The About section's privacy row opens the privacy policy in the browser. */
    @Test
    fun sectionRowOpensItsLink() {
        settings().tap(R.string.settings_section_about).tap(R.string.privacy_title)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://vendor.example/privacy-policy"), listOf(opened.action, opened.dataString))
    }

    @Test
    fun selectPreferenceKeepsTheDistanceUnit() {
        val shell = settings().tap(R.string.settings_section_preferences)
            .tap(R.string.distance_unit_metric).tap(R.string.distance_unit_imperial_miles)
        val prefs = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }
        assertEquals(DistanceUnit.IMPERIAL_MILES, PreferenceSettings(prefs).distanceUnitsPref.value)
        shell.click(shell.string(R.string.back))
        shell.layout().assertShows(shell.string(R.string.distance_unit_imperial_miles))
    }

    /** RevenueCat answers with no offerings here: the plans show without prices and a purchase buys nothing. */
    @Test
    fun plusSignUpIsAnsweredUnpaid() {
        val shell = settings().tap(R.string.settings_section_account).tap(R.string.account_section_plus_unavailable_title)
        shell.assertShows(shell.string(R.string.plus_signup_annual))
        shell.assertShows(shell.string(R.string.plus_signup_monthly))
        // A completed purchase would close the screen (PlusSignUpViewModel.purchase's callback): it stays, and Plus stays inactive.
        shell.tap(R.string.plus_signup_subscribe).assertShows(shell.string(R.string.plus_signup_title))
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        assertEquals(false, (graph.subscriptionPurchaser.get() as SubscriptionPurchaser).isPlusSubscribed())
    }

    /** Without a connected device, Support lists its rows; Copy tech support info puts the app's version and the user's id on the clipboard. */
    @Test
    fun supportCopiesTechSupportInfo() {
        settings().tap(R.string.settings_section_support).tap(R.string.copy_tech_support_info_to_clipboard)
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        val text = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(text, "App version: ${info.versionName} (${PackageInfoCompat.getLongVersionCode(info)})" in text.lines())
        assertTrue(text, "User id: ${FirebaseAuth.getInstance().currentUser!!.uid}" in text.lines())
    }
}
