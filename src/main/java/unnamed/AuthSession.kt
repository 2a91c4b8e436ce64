/*
 * Turns FirebaseAuth's listener callbacks into flows and answers point-in-time questions from
 * auth.currentUser. userStream is the source; userIdStream and userType map it, and userEmail
 * merges it with manual email updates.
 */
package unnamed

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** The session over FirebaseAuth: the current user, and flows that follow each auth change. */
class AuthSession(@JvmField val auth: FirebaseAuth) : SessionSource {

    /**
     * The current user (null when signed out) on each auth state change; the listener is
     * registered while collected and removed when collection ends.
     */
    @JvmField
    val userStream: Flow<FirebaseUser?> = callbackFlow {
        // callbackFlow is cold, so each collector registers its own listener and gets its own
        // stream.
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser) }
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }

    /** The current user's id on each change of user; null when signed out. */
    @JvmField
    val userIdStream: Flow<String?> = userStream.map { it?.uid }.distinctUntilChanged()

    /**
     * No replay and a one-slot buffer: an update with no collector of userEmail is lost, and one
     * emitted while a slow collector still holds the last is dropped.
     */
    private val emailUpdates = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    /**
     * The sources are merged without de-duplication, so an update can repeat the email the user
     * stream already gave.
     */
    override val userEmail: Flow<String?> = merge(userStream.map { user -> user?.email }, emailUpdates)

    /** The current user's email changed (auth state listeners don't hear that): [userEmail] gives it. */
    fun onEmailUpdated() {
        emailUpdates.tryEmit(auth.currentUser?.email)
    }

    override val userType: Flow<UserType> = userStream.map { user ->
        val providers = user?.providerData.orEmpty().map { it.providerId }
        when {
            user == null -> UserType.SignedOut
            user.isAnonymous -> UserType.Anonymous
            // Checks run in order, anonymous first, then password, Facebook and Google, so a user
            // linked to both password and Facebook counts as EmailPassword; a signed-in user with
            // none of them is OAuth(null).
            EmailAuthProvider.PROVIDER_ID in providers -> UserType.EmailPassword
            FacebookAuthProvider.PROVIDER_ID in providers -> UserType.OAuth(AuthProvider.Facebook)
            "google.com" in providers -> UserType.OAuth(AuthProvider.Google)
            else -> UserType.OAuth(null)
        }
    }

    override fun currentUserId(): String? = auth.currentUser?.uid

    fun userId(): String? = currentUserId()

    override fun isSignedIn(): Boolean = auth.currentUser != null

    override fun isAnonymous(): Boolean = auth.currentUser?.isAnonymous == true

    override val authProvider: AuthProvider?
        get() {
            val providers = auth.currentUser?.providerData.orEmpty().map { it.providerId }
            return when {
                // Facebook is tested first here, so that same user gives Facebook; a Google user
                // gives null.
                FacebookAuthProvider.PROVIDER_ID in providers -> AuthProvider.Facebook
                EmailAuthProvider.PROVIDER_ID in providers -> AuthProvider.Password
                else -> null
            }
        }
}
