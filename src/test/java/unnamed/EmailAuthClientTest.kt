/*
 * Runs EmailAuthClient against FirebaseAuth under Robolectric and checks that each Firebase
 * failure comes back as the client's typed exception with the expected code: a wrong password or
 * unknown e-mail on sign-in, a malformed or duplicate e-mail on creation, and an unknown e-mail on
 * reset. Two tests check successful results: creating an account while anonymous links it to the
 * anonymous uid, and rolling back a fresh account removes it. Each address is made unique with
 * System.nanoTime. Most tests sign out first, because the shared auth instance keeps the previous
 * test's user.
 */
package unnamed

import co.brivarix.model.user.errors.SignInError
import co.brivarix.model.user.errors.ResetPasswordError
import co.brivarix.model.user.errors.SignUpError
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Firebase failures EmailAuthClient maps to sign-in, sign-up and reset errors (through the Auth stand-in). */
@RunWith(RobolectricTestRunner::class)
class EmailAuthClientTest {

    private val auth = FirebaseAuth.getInstance()
    /**
     * The client wraps the same instance the tests sign out of, so auth.signOut() changes what the
     * client sees.
     */
    private val client = EmailAuthClient(auth)

    private fun newEmail() = "rider-${System.nanoTime()}@example.com"

    @Test
    fun signInWithWrongPasswordFailsWithWrongPassword() = runBlocking {
        val email = newEmail()
        client.createEmailAccount(email, "secret123")
        // Creating the account leaves its user signed in, so signing out makes the next call a
        // real sign-in attempt.
        auth.signOut()
        try {
            client.signInWithEmail(email, "not-the-password")
            // Reaching fail means no exception was thrown, which would leave the error mapping
            // unchecked.
            fail("sign-in with a wrong password succeeded")
        } catch (e: SignInException) {
            assertEquals(SignInError.WrongPassword, e.code)
        }
    }

    @Test
    fun signInWithUnknownEmailFailsWithUserNotFound() = runBlocking {
        auth.signOut()
        try {
            client.signInWithEmail(newEmail(), "secret123")
            fail("sign-in with an unknown e-mail succeeded")
        } catch (e: SignInException) {
            assertEquals(SignInError.UserNotFound, e.code)
        }
    }

    @Test
    fun createAccountWithMalformedEmailFailsWithInvalidEmail() = runBlocking {
        auth.signOut()
        try {
            client.createEmailAccount("not-an-email", "secret123")
            fail("account created with a malformed e-mail")
        } catch (e: CreateAccountException) {
            assertEquals(SignUpError.InvalidEmail, e.code)
        }
    }

    @Test
    fun createAccountTwiceFailsWithUserAlreadyExists() = runBlocking {
        auth.signOut()
        val email = newEmail()
        client.createEmailAccount(email, "secret123")
        auth.signOut()
        try {
            client.createEmailAccount(email, "secret456")
            fail("second account created for the same e-mail")
        } catch (e: CreateAccountException) {
            assertEquals(SignUpError.UserAlreadyExists, e.code)
        }
    }

    @Test
    fun createAccountWhileAnonymousLinksTheAnonymousUser() = runBlocking {
        auth.signOut()
        auth.signInAnonymously()
        // The anonymous uid is captured before creation so the result can be compared with it.
        val uid = auth.currentUser!!.uid
        val creation = client.createEmailAccount(newEmail(), "secret123")
        // A linked creation keeps the anonymous user's uid rather than producing a new one.
        assertEquals(AccountCreation(uid, AccountKind.AnonymousLink), creation)
    }

    @Test
    fun rollbackOfAFreshAccountDeletesIt() = runBlocking {
        auth.signOut()
        val email = newEmail()
        val creation = client.createEmailAccount(email, "secret123")
        // Only a FreshAccount is rolled back here, so the test covers deletion and not the undoing
        // of an anonymous link.
        assertEquals(AccountKind.FreshAccount, creation.kind)
        client.rollbackEmailAccount(creation)
        auth.signOut()
        try {
            // After rollback, sign-in must fail with UserNotFound, exactly as for an address that
            // was never registered.
            client.signInWithEmail(email, "secret123")
            fail("rolled-back account can still sign in")
        } catch (e: SignInException) {
            assertEquals(SignInError.UserNotFound, e.code)
        }
    }

    @Test
    fun passwordResetForUnknownEmailFailsWithUserNotFound() = runBlocking {
        try {
            client.sendPasswordReset(newEmail())
            fail("password reset sent for an unknown e-mail")
        } catch (e: PasswordResetException) {
            // Reset failures carry their code in error, not code as the other exceptions do.
            assertEquals(ResetPasswordError.UserNotFound, e.error)
        }
    }
}
