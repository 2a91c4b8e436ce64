/*
 * Wraps a MainActivity that Robolectric builds through create, start and resume, so tests can read
 * and drive its Compose screen through semantics. start() can make and sign in an account first.
 * nodes() idles the main looper and gathers the merged semantics of the activity window's Compose
 * content. texts() flattens their text, content descriptions and field values, and click() and
 * type() find a node by that text, invoke its action and idle again. Instances come only from
 * start(), the one place that also keeps the activity's controller.
 */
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
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Test helper: starts the launcher as the platform does and reads and drives its Compose content. */
class Shell private constructor(val activity: MainActivity) {
    /** The activity's controller, where [start] built it. */
    private var controller: ActivityController<MainActivity>? = null

    companion object {
        /** Starts MainActivity; with [signedInAs], an account is made and signed in first. */
        fun start(signedInAs: String? = null): Shell {
            if (signedInAs != null) {
                FirebaseAuth.getInstance().createUserWithEmailAndPassword(signedInAs, "secret-1")
                // Lets the sign-up task finish, so the activity sees a signed-in user when it is
                // built.
                idle()
            }
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            // The controller is kept so that backgroundAndReturn() can drive the lifecycle; its !!
            // needs a Shell made here.
            return Shell(controller.get()).also { it.controller = controller }
        }

        /**
         * Runs everything queued on the main looper now, without moving its clock forward.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sends the app to the background and brings it back: the activity stops, then starts and resumes again. */
    fun backgroundAndReturn() {
        // Pause and stop, idling between, then restart and resume, as the platform does for an app
        // leaving and returning to the foreground.
        controller!!.pause().stop()
        idle()
        controller!!.restart().resume()
        idle()
    }

    fun string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    fun nodes(): List<SemanticsNode> {
        // Idles first, so recompositions still pending show in the nodes read.
        idle()
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = checkNotNull(find(activity.window.decorView)) { "no Compose content" }
        // Merged semantics put the text of a button's children on the clickable node, which
        // click() matches.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Text, content descriptions and a field's typed value together, so tests can match labels,
     * icon descriptions and entered text alike.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun assertShows(text: String) {
        val shown = texts()
        assertTrue("'$text' not in $shown", text in shown)
    }

    /** Clicks the clickable node that shows [text] (or has it as content description). */
    fun click(text: String) {
        // first() throws when no clickable node shows [text], which fails the test.
        val node = nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Types [value] into the text field that shows [label] (its label or placeholder). */
    fun type(label: String, value: String) {
        // A field's label or placeholder merges into the field's own node, so it can be matched
        // among nodes that accept SetText.
        val node = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && label in it.texts() }
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        idle()
    }
}
