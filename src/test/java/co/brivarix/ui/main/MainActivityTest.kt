/*
 * Starts MainActivity through Shell, once signed out and once signed in. It checks which screen
 * each start lands on, that the account screens lead to the e-mail login, and that the bottom tabs
 * switch screens.
 */
package co.brivarix.ui.main

import co.brivarix.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher as the platform starts it: the shell shows the account screens or the tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Signing out after each test means the next test starts with no current user.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signedOutStartLandsOnAccountHome() {
        val shell = Shell.start()
        shell.assertShows(shell.string(R.string.account_home_welcome_title))
        // "Sign up or sign in" shows the sign-up choices, whose sign-in link opens the e-mail login.
        shell.click(shell.string(R.string.account_home_sign_up_or_in))
        shell.click(shell.string(R.string.account_home_sign_in))
        shell.assertShows(shell.string(R.string.account_login_title))
    }

    @Test
    fun signedInStartLandsOnHomeTabAndTabsSwitch() {
        val shell = Shell.start(signedInAs = "rider@example.com")
        shell.assertShows(shell.string(R.string.home_title))
        val settings = shell.string(R.string.settings_title)
        // The tab's label, and once the tab is open the settings screen's title too.
        assertEquals(1, shell.texts().count { it == settings })
        shell.click(settings)
        // The count goes from 1 to 2 when Settings opens, then back to 1 when another tab is
        // chosen, which shows the settings screen has closed.
        assertEquals(2, shell.texts().count { it == settings })
        shell.click(shell.string(R.string.ride_history_title))
        assertEquals(1, shell.texts().count { it == settings })
    }
}
