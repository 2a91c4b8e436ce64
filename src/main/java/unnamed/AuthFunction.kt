/*
 * Wraps two Firebase calls as suspend functions: signing the current user in again with a Facebook
 * access token, and deleting the device's messaging token. Each awaits the platform Task, so a
 * failed task throws its exception in the calling coroutine.
 */
package unnamed

import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * What signing out does with the account's sign-in and this device's messaging token (SignOutManager's
 * device registry, AppComponent id 145; [id] is the graph's merge id and does not change what it
 * does): confirms a Facebook sign-in again before the account is deleted, and deletes the token.
 */
class AuthFunction(private val auth: FirebaseAuth, @JvmField val id: Int) {

    /** Signs the current user in again with the Facebook login [request] brought. */
    suspend fun reauthenticate(request: LoginResult) {
        // With no signed-in user it throws AccountException before any network call.
        val user = auth.currentUser ?: throw AccountException(12)
        user.reauthenticate(FacebookAuthProvider.getCredential(request.accessToken.token)).await()
    }

    /**
     * The account [userId] (anonymous or deleted) is gone: the device's messaging token, which was
     * registered for it, is deleted so that a new one is made for the next account.
     */
    suspend fun cleanupAnonymousToken(userId: String?) {
        AppLog.logger.log("Deleting the messaging token of account $userId")
        // userId is only written to the log; the token deleted is the device's, whichever account
        // it was.
        deleteToken()
    }

    /** Deletes this device's messaging token, so no more messages come to it for the signed-out user. */
    suspend fun deleteToken() {
        FirebaseMessaging.getInstance().deleteToken().await()
    }

    companion object {
        /**
         * Exposes the companion object itself to Java as a static field.
         */
        @JvmField
        val companion: Any = this
    }
}
