/*
 * Drives the saving and editing of a destination through the Home tab's places under Robolectric.
 * The platform geocoder behind GeocodingCache is shadowed so that it returns one prepared address.
 * The UI is driven through the Compose semantics of every open window, and the repository taken
 * from the Hilt component is polled until it holds the destination. saveTyped is the shared path
 * for both tests: search, Save, enter the name in the dialog, then Save again.
 */
package co.brivarix.ui.destination

import android.Manifest
import android.location.Address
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
import co.brivarix.R
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent
import unnamed.Destination
import unnamed.DestinationRepository
import unnamed.GeocodingCache

/** A saved destination added from the Home tab's places from a typed place, and edited from its place's actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
// The destination's pin is drawn into a bitmap (PlacePoint), which the legacy graphics shadows give as null.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DestinationJobsTest {
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The application is the Hilt application, so its generated component reaches the providers of
     * the repository and the geocoder that the app's graph holds.
     */
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    /**
     * A getter, so every read asks the provider again instead of keeping the first instance.
     */
    private val places get() = graph.providerL2.get() as DestinationRepository

    private fun start(): Shell {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // nanoTime gives every test an account of its own.
        return Shell.start(signedInAs = "places${System.nanoTime()}@example.com")
    }

    /** The place the platform geocoder that the app asks (GeocodingCache) finds for a typed name (Robolectric's ShadowGeocoder). */
    private fun geocodes(name: String, street: String, latitude: Double, longitude: Double) =
        shadowOf((graph.geocoder.get() as GeocodingCache).geocoder).setFromLocation(listOf(Address(Locale.UK).also {
            // The single UK-locale Address is what the shadowed geocoder answers with; its street
            // and coordinates are what kept() later compares.
            it.featureName = name; it.thoroughfare = street; it.latitude = latitude; it.longitude = longitude
        }))

    /** Nodes of every window's Compose content (the sheets and dialogs have windows of their own), laid out as a frame would. */
    private fun nodes(): List<SemanticsNode> {
        // The window manager's private list of root views is read by reflection, because sheets
        // and dialogs add windows that the activity's own view tree does not contain.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val views = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg.getMethod("getInstance").invoke(null)) as List<View>
        fun View.root(): RootForTest? = this as? RootForTest
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
        // Thirty 16 ms steps run about 480 ms of frames, and every window is laid out after each
        // step so that content reached by layout composes.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); views.mapNotNull { it.root() }.forEach { it.measureAndLayoutForTest() } }
        return views.mapNotNull { it.root() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /** Clicks the clickable node of [nodes] showing [text]. */
    private fun List<SemanticsNode>.click(text: String) =
        first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) }.config[SemanticsActions.OnClick].action?.invoke()

    /** The nodes of the dialog last opened. */
    private fun dialog(): List<SemanticsNode> {
        // Called only for its frames and layout passes, so that the dialog just opened has
        // composed; the list it returns is discarded.
        nodes()
        fun View.root(): RootForTest? = this as? RootForTest
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
        return ShadowDialog.getLatestDialog().window!!.decorView.root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** Types [place] into the destination's search and searches; Save opens the name dialog, where [name] is saved. */
    private fun Shell.saveTyped(place: String, name: String) {
        type(string(R.string.destination_search_hint), place)
        // The first node with a keyboard action is taken to be the search field, and invoking that
        // action submits the search.
        nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action?.invoke()
        nodes().click(string(R.string.destination_save))
        // The dialog's first editable node receives the name; SetText replaces the field's whole
        // content.
        dialog().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(name))
        // The dialog is read again so that Save is looked up in nodes current after the text
        // change.
        dialog().click(string(R.string.destination_save))
    }

    /** The destination saved under [name], once Home's list (which the repository keeps) holds it. */
    private fun saved(name: String): Destination {
        // Up to 100 tries, 50 ms apart, each running frames first; the return inside the inline
        // repeat leaves saved as soon as a destination with that name appears.
        repeat(100) { nodes(); (places.destinations as List<*>).firstOrNull { (it as Destination).name == name }?.let { return it as Destination }; Thread.sleep(50) }
        error("no destination $name in ${places.destinations}")
    }

    /**
     * The fields compared are the name, the coordinates and the street, and a missing address
     * gives null for the street.
     */
    private fun Destination.kept() = listOf(name, latitude, longitude, address?.thoroughfare)

    @Test
    fun addDestinationFromATypedPlace() {
        val shell = start()
        geocodes("Tower Bridge", "Tower Bridge Road", 51.5055, -0.0754)
        shell.click(shell.string(R.string.home_places_add))
        shell.saveTyped("Tower Bridge", "Bridge")
        assertEquals(listOf("Bridge", 51.5055, -0.0754, "Tower Bridge Road"), saved("Bridge").kept())
    }

    @Test
    fun editSavedDestinationKeepsTheNewNameAndPlace() {
        val shell = start()
        val id = places.createDestinationId()
        // This destination's id is kept to show that editing updates it in place rather than
        // adding another.
        places.saveDestination(Destination(id, 51.5, -0.1, 1000L, "Office", true, null, null))
        geocodes("British Museum", "Great Russell Street", 51.5194, -0.127)
        // The place's action button (no label) stands in its row, after its name.
        val row = nodes().first { it.shows("Office") }.boundsInRoot
        // Of the clickable nodes whose centre falls within the row's vertical bounds, the last one
        // is taken as the action button.
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in row.top..row.bottom }
            .config[SemanticsActions.OnClick].action?.invoke()
        nodes().click(shell.string(R.string.edit))
        shell.saveTyped("British Museum", "Museum")
        // The id is compared as well, so a new destination saved under the new name would fail the
        // check.
        assertEquals(listOf(id, "Museum", 51.5194, -0.127, "Great Russell Street"), saved("Museum").let { listOf(it.id) + it.kept() })
    }
}
