/*
 * Drives the account flows through the app's real screens under Robolectric, with Shell starting
 * the launcher, then checks Firebase Auth and Database. Before every lookup, laid() runs frames
 * and lays out the Compose tree by hand, because lazy lists compose only what layout reaches. tap
 * asserts that a text shows before clicking it. Sheets live in a dialog window of their own, so
 * clickOnSheet searches that window's semantics instead. Teardown signs out, drops the launcher's
 * views and unpauses the choreographer, so that no pending frame or paused state carries over into
 * the next test.
 */
package co.brivarix.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import co.brivarix.R
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The account jobs from the program's start: sign-in, sign-up and onboarding, password reset, the account's own screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // every settings row on screen (lazy lists compose only what shows)
class AccountJobsTest {
    private val auth = FirebaseAuth.getInstance()

    private var shell: Shell? = null

    /**
     * Remembers the started shell so teardown can clear its views; a null signedInAs starts signed
     * out.
     */
    private fun start(signedInAs: String? = null) = Shell.start(signedInAs).also { shell = it }

    @After
    fun signOut() {
        auth.signOut()
        // The launcher's views go, so that no frame is left asked for when the next test starts.
        shell?.activity?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
        // Unpausing undoes the pause the deep-link test sets, and idle then drains what is pending
        // before the next test starts.
        ShadowChoreographer.setPaused(false)
        Shell.idle()
    }

    /** The signed-out start's account home, its sign-up choices shown. */
    private fun signUpChoices(): Shell = start().apply { tap(string(R.string.account_home_sign_up_or_in)) }

    /**
     * First the Settings tab, then its Account section; each tap waits for its text to show.
     */
    private fun Shell.settingsAccount() {
        tap(string(R.string.settings_title))
        tap(string(R.string.settings_section_account))
    }

    /** Runs 400 ms of frames with layout passes (Robolectric draws none), where lazy lists and slid-in screens compose. */
    private fun Shell.laid(): Shell {
        repeat(4) {
            // Each 100 ms step advances the main looper's clock and runs whatever is due, and the
            // layout pass that follows lets newly reachable content compose before the next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root(activity.window.decorView).measureAndLayoutForTest()
        }
        return this
    }

    /**
     * Depth-first search for the first Compose root: the view itself if it is one, otherwise its
     * children in order; null means the view holds none.
     */
    private fun find(v: View): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * checkNotNull throws an IllegalStateException when the window holds no Compose content.
     */
    private fun root(v: View) = checkNotNull(find(v))

    /** Clicks [text] on the bottom sheet, which Material shows in a dialog window of its own. */
    private fun Shell.clickOnSheet(text: String) {
        laid()
        // laid() lays out only the activity's decor view, so the sheet's own window gets a layout
        // pass here before it is searched.
        val sheet = root(ShadowDialog.getLatestDialog().window!!.decorView).apply { measureAndLayoutForTest() }
        // Merged semantics let a clickable row match on text held by its children; first throws if
        // no clickable node shows exactly this text.
        sheet.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            .config[SemanticsActions.OnClick].action!!()
        laid()
    }

    private fun Shell.tap(text: String) {
        laid().assertShows(text)
        click(text)
    }

    /**
     * On failure the message lists every text still on screen, which shows where the flow stopped.
     */
    private fun Shell.gone(text: String) = texts().let { assertFalse("'$text' still in $it", text in it) }

    @Test
    fun loginChecksEmailAndPasswordThenLandsOnHome() {
        auth.createUserWithEmailAndPassword("login@example.com", "secret-1")
        auth.signOut()
        val shell = signUpChoices()
        shell.tap(shell.string(R.string.account_home_sign_in))
        val email = shell.string(R.string.form_email_title)
        val password = shell.string(R.string.form_password_title)
        val signIn = shell.string(R.string.action_signIn)
        // A malformed address brings the form error first. A well-formed address with the wrong
        // password then brings the incorrect-password error, and the right password leaves the
        // login screen for Home.
        shell.type(email, "login.example.com")
        shell.type(password, "secret-1")
        shell.tap(signIn)
        shell.assertShows(shell.string(R.string.account_error_email_invalid))
        shell.type(email, "login@example.com")
        shell.type(password, "wrong-1")
        shell.tap(signIn)
        shell.assertShows(shell.string(R.string.account_error_password_incorrect))
        shell.type(password, "secret-1")
        shell.tap(signIn)
        shell.gone(shell.string(R.string.account_login_title))
        shell.assertShows(shell.string(R.string.home_title))
    }

    @Test
    fun signUpMakesAccountThenOnboardingKeepsJourneyAndMarketingChoice() {
        val shell = signUpChoices()
        shell.tap(shell.string(R.string.account_home_create_email_account))
        shell.type(shell.string(R.string.email), "new@example.com")
        shell.type(shell.string(R.string.form_password_title), "secret-2")
        shell.tap(shell.string(R.string.sign_up_header))
        // Sign-up has to create the Firebase user before onboarding starts, which is why the
        // current user is read right after this tap.
        val user = auth.currentUser!!
        assertEquals("new@example.com", user.email)
        shell.tap(shell.string(R.string.journey_type_velo))
        shell.tap(shell.string(R.string.journey_type_continue))
        shell.tap(shell.string(R.string.marketing_preference_yes))
        shell.tap(shell.string(R.string.common_next))
        // The onboarding answers land under the user's uid in the users node; choosing the velo
        // journey sets isVelo and clears isMoto.
        val kept = FirebaseDatabase.getInstance().reference.child("users").child(user.uid).get().result
        assertEquals(true, kept.child("isVelo").value)
        assertEquals(false, kept.child("isMoto").value)
        assertEquals(true, kept.child("hasGrantedMarketingPermission").value)
    }

    @Test
    fun resetPasswordIsSentAndConfirmed() {
        auth.createUserWithEmailAndPassword("reset@example.com", "secret-1")
        auth.signOut()
        val shell = signUpChoices()
        shell.tap(shell.string(R.string.account_home_sign_in))
        shell.type(shell.string(R.string.form_email_title), "reset@example.com")
        shell.tap(shell.string(R.string.account_login_forgotPassword))
        shell.tap(shell.string(R.string.reset_password_button))
        shell.assertShows(shell.string(R.string.reset_password_confirmation_title))
    }

    @Test
    fun createFullAccountLinksTheAnonymousAccount() {
        auth.signInAnonymously()
        // The anonymous uid is kept so the test can prove that the full account is linked to it
        // rather than replacing it.
        val uid = auth.currentUser!!.uid
        val shell = start()
        // Frames run only in laid(): once the create-account sheet (a dialog window) shows, an unpaused
        // choreographer keeps frames coming and Shell.idle() never ends.
        ShadowChoreographer.setPaused(true)
        // The Plus deep link, as the platform hands it to the running launcher.
        getInstrumentation().callActivityOnNewIntent(shell.activity, Intent(Intent.ACTION_VIEW, Uri.parse("beeline://plus")))
        // The deep link brings up the create-account sheet, and its sign-up choice is clicked
        // inside the sheet's own window.
        shell.clickOnSheet(shell.string(R.string.account_home_sign_up_or_in))
        shell.tap(shell.string(R.string.account_home_create_email_account))
        // laid() runs first so that the email form composes before anything is typed into it.
        shell.laid().type(shell.string(R.string.email), "full@example.com")
        shell.type(shell.string(R.string.form_password_title), "secret-3")
        shell.tap(shell.string(R.string.sign_up_header))
        // The uid is unchanged and the email is added: the anonymous account was upgraded in
        // place.
        assertEquals(uid, auth.currentUser!!.uid)
        assertEquals("full@example.com", auth.currentUser!!.email)
    }

    @Test
    fun changeEmailFromSettings() {
        val shell = start(signedInAs = "old@example.com")
        shell.settingsAccount()
        shell.tap(shell.string(R.string.change_email_title))
        // The new address and the current password are both filled in; the title text also labels
        // the submit button, so tapping it a second time submits the change.
        shell.laid().type(shell.string(R.string.change_email_new_email), "changed@example.com")
        shell.type(shell.string(R.string.form_password_title), "secret-1")
        shell.tap(shell.string(R.string.change_email_title))
        shell.laid().assertShows(shell.string(R.string.change_email_confirmation_title))
        assertEquals("changed@example.com", auth.currentUser!!.email)
    }

    /** Signed in 6 minutes ago: Firebase asks for the password again before deleting. */
    @Test
    fun deleteAccountFromSettings() {
        auth.createUserWithEmailAndPassword("gone@example.com", "secret-1")
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        val shell = start()
        shell.settingsAccount()
        shell.tap(shell.string(R.string.settings_delete_account_title))
        // Two steps: the settings row opens the delete screen, and that screen's button leads on
        // to the password form.
        shell.tap(shell.string(R.string.ACCOUNT_DELETE_MY_ACCOUNT))
        shell.laid().type(shell.string(R.string.form_password_title), "secret-1")
        shell.tap(shell.string(R.string.action_delete_account))
        shell.laid().assertShows(shell.string(R.string.DELETE_ACCOUNT_FINISHED_TITLE))
        assertEquals(null, auth.currentUser)
    }
}
