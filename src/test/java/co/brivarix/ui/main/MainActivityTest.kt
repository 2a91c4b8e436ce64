package co.brivarix.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import co.brivarix.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher as the platform starts it: the shell shows the account screens or the tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signedOutStartLandsOnAccountHome() {
        val activity = controller.setup().get()
        assertShows(activity, activity.getString(R.string.account_home_welcome_title))
        // "Sign up or sign in" shows the sign-up choices, whose sign-in link opens the e-mail login.
        click(activity, activity.getString(R.string.account_home_sign_up_or_in))
        click(activity, activity.getString(R.string.account_home_sign_in))
        assertShows(activity, activity.getString(R.string.account_login_title))
    }

    @Test
    fun signedInStartLandsOnHomeTabAndTabsSwitch() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("rider@example.com", "secret-1")
        idle()
        assertTrue(auth.currentUser != null)
        val activity = controller.setup().get()
        assertShows(activity, activity.getString(R.string.home_title))
        val settings = activity.getString(R.string.settings_title)
        // The tab's label, and once the tab is open the settings screen's title too.
        assertEquals(1, texts(activity).count { it == settings })
        click(activity, settings)
        assertEquals(2, texts(activity).count { it == settings })
        click(activity, activity.getString(R.string.ride_history_title))
        assertEquals(1, texts(activity).count { it == settings })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        idle()
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = checkNotNull(find(activity.window.decorView)) { "no Compose content" }
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun texts(activity: MainActivity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun assertShows(activity: MainActivity, text: String) {
        val shown = texts(activity)
        assertTrue("'$text' not in $shown", text in shown)
    }

    private fun click(activity: MainActivity, text: String) {
        val node = nodes(activity).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text))
        }
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }
}
