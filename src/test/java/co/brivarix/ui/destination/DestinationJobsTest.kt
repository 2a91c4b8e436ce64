package co.brivarix.ui.destination

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import co.brivarix.R
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A saved destination, added from the Home tab's places. */
@RunWith(RobolectricTestRunner::class)
class DestinationJobsTest {
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Places' Add opens the destination screen; a place typed and searched, Save asks for its name. */
    @Test
    fun addDestinationFromHome() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val shell = Shell.start(signedInAs = "places@example.com")
        shell.click(shell.string(R.string.home_places_add))
        shell.type(shell.string(R.string.destination_search_hint), "Tower Bridge")
        shell.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action?.invoke()
        Shell.idle()
        shell.click(shell.string(R.string.destination_save))
        assertTrue(shell.string(R.string.destination_save_title) in dialogTexts())
    }

    /** The texts of the open dialog's Compose content. */
    private fun dialogTexts(): List<String> {
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
}
