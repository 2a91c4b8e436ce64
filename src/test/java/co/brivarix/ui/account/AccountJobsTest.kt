package co.brivarix.ui.account

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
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

/** The account jobs from the program's start: sign-in, sign-up and onboarding, password reset, the account's own screens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val auth = FirebaseAuth.getInstance()

    private var shell: Shell? = null

    private fun start(signedInAs: String? = null) = Shell.start(signedInAs).also { shell = it }

    @After
    fun signOut() {
        auth.signOut()
        // The launcher's views go, so that no frame is left asked for when the next test starts.
        shell?.activity?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
        Shell.idle()
    }

    /** The signed-out start's account home, its sign-up choices shown. */
    private fun signUpChoices(): Shell = start().apply { tap(string(R.string.account_home_sign_up_or_in)) }

    private fun Shell.settingsAccount() {
        tap(string(R.string.settings_title))
        tap(string(R.string.settings_section_account))
    }

    private fun Shell.tap(text: String) {
        assertShows(text)
        click(text)
    }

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
        val user = auth.currentUser!!
        assertEquals("new@example.com", user.email)
        shell.tap(shell.string(R.string.journey_type_velo))
        shell.tap(shell.string(R.string.journey_type_continue))
        shell.tap(shell.string(R.string.marketing_preference_yes))
        shell.tap(shell.string(R.string.common_next))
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
}
