/*
 * Carries out the signed-in account's operations over FirebaseAuth. Each one reads
 * auth.currentUser at call time and throws AccountException(12) when no one is signed in. Each
 * suspends on the Firebase task through await, so task failures reach the caller as exceptions.
 * changeEmail runs reauthenticate and then updateEmail in that order. updateEmail reports success
 * to AuthSession.
 */
package unnamed

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import kotlinx.coroutines.tasks.await

class AccountDeleter(
    val auth: FirebaseAuth,
    private val repository: AuthSession
) : AccountManager {

    override suspend fun deleteAccount() {
        val user = auth.currentUser
            ?: throw AccountException(12)

        try {
            // Any failure other than the recent-login error propagates unchanged from await.
            user.delete().await()
        } catch (e: FirebaseAuthRecentLoginRequiredException) {
            // Callers catch this type to prompt for a password and call reauthenticate before
            // retrying.
            throw ReauthenticationRequiredException("Reauthentication required", e)
        }
    }

    override suspend fun reauthenticate(password: String) {
        val currentUser = auth.currentUser
            ?: throw AccountException(12)
        // orEmpty turns a null email into an empty one, so both cases take the error path below.
        val email = currentUser.email.orEmpty()
        // A user with no email, such as a phone or provider-only login, cannot build a password
        // credential.
        if (email.isEmpty()) {
            throw AccountException(12)
        }

        val credential = EmailAuthProvider.getCredential(email, password)
        // A wrong password fails here through await, and changeEmail then stops before touching
        // the email.
        currentUser.reauthenticate(credential).await()
    }

    override suspend fun changeEmail(password: String, newEmail: String) {
        // Reauthenticating first keeps the email update from failing because the sign-in is too
        // old.
        reauthenticate(password)
        updateEmail(newEmail)
    }

    override suspend fun updateEmail(newEmail: String) {
        val currentUser = auth.currentUser
            ?: throw AccountException(12)
        // The success listener runs before await returns, so onEmailUpdated has run once
        // changeEmail completes; a failure reaches both the listener and the caller through await.
        currentUser.updateEmail(newEmail)
            .addOnSuccessListener { repository.onEmailUpdated() }
            .addOnFailureListener { it.printStackTrace() }
            .await()
    }

}
