/*
 * Checks the account form validators with one passing and one failing case each: an address
 * without @ fails, and a five-character password fails where a six-character one passes, which
 * pins the length boundary at six. The tests run with the plain Application class.
 */
package co.brivarix.util.android

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account forms' checks: an e-mail's form, a password's length. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatorsTest {
    @Test
    fun emailNeedsItsForm() {
        assertTrue(Validators.isValidEmail("rider@example.com"))
        assertFalse(Validators.isValidEmail("rider.example.com"))
    }

    @Test
    fun passwordNeedsSixCharacters() {
        assertFalse(Validators.isStrongPassword("12345"))
        assertTrue(Validators.isStrongPassword("123456"))
    }
}
