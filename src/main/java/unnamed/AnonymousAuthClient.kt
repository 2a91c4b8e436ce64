/*
 * Signs the user in anonymously through Firebase, suspending until the task completes and wrapping
 * every failure except coroutine cancellation in an AuthException.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/** Firebase anonymous-auth operation. */
class AnonymousAuthClient(private val auth: FirebaseAuth) {
    /** Signs in with an anonymous Firebase user. */
    suspend fun signInAnonymously() {
        try {
            auth.signInAnonymously().await()
        } catch (exception: CancellationException) {
            // Cancellation is rethrown unchanged so the caller's coroutine stops normally.
            throw exception
        } catch (throwable: Throwable) {
            throw AuthException("Anonymous authentication failed", throwable)
        }
    }
}
