package co.brivarix.ui.integrations

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import co.brivarix.R
import co.brivarix.stubserver.IntegrationServer
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import xyz.solrelio.strava.StravaEndpoint
import java.time.Duration

/** Issue 11's Strava and Komoot jobs against the integrations' loopback server (stubs/ IntegrationServer). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class IntegrationJobsTest {
    companion object {
        private lateinit var server: IntegrationServer

        /** Before the application starts: its Strava clients take the server's address when made. */
        @JvmStatic @BeforeClass
        fun start() {
            server = IntegrationServer.start(0)
            System.setProperty(StravaEndpoint.PROPERTY, server.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stop() {
            System.clearProperty(StravaEndpoint.PROPERTY)
            server.stop()
        }
    }

    private var shell: Shell? = null

    /** A new rider (each test its own account) signed in, at the start. */
    private fun rider() = Shell.start(signedInAs = "rider${System.nanoTime()}@example.com").also { shell = it }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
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
        ShadowChoreographer.setPaused(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        checkNotNull(find(activity.window.decorView)).measureAndLayoutForTest()
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    private fun Shell.tap(id: Int) = apply { click(string(id)); layout() }

    /** The service's sign-in page sends the browser back to the app with a code: the callback intent MainActivity gets. */
    private fun Shell.callback(host: String, code: String = server.issueCode()) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("beeline://$host/login?code=$code&scope=read_all"))
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, intent))
    }

    /** The integrations section, once the code exchange (on an IO thread) has been answered. */
    private fun Shell.integrations(connected: Int): List<String> {
        tap(R.string.settings_title).tap(R.string.settings_section_integrations)
        repeat(50) {
            if (texts().count { it == "Connected" } >= connected) return texts()
            Thread.sleep(100)
            layout()
        }
        return texts()
    }

    @Test
    fun komootConnects() {
        val shell = rider()
        shell.callback("komoot.cyclenav.example")
        assertEquals(1, shell.integrations(1).count { it == "Connected" })
    }

    @Test
    fun stravaConnects() {
        val shell = rider()
        shell.callback("strava.cyclenav.example")
        assertEquals(1, shell.integrations(1).count { it == "Connected" })
    }

    /** A tour planned on Komoot is listed on the home screen once Komoot is connected. */
    @Test
    fun komootTourImports() {
        val shell = rider()
        val code = server.issueCode()
        server.holdTour(code, "Coast loop", "<gpx><rte><rtept lat=\"51.5\" lon=\"-0.1\"/><rtept lat=\"51.51\" lon=\"-0.12\"/></rte></gpx>")
        shell.callback("komoot.cyclenav.example", code)
        repeat(50) { if ("Coast loop" !in shell.layout().texts()) Thread.sleep(100) }
        shell.assertShows("Coast loop")
    }
}
