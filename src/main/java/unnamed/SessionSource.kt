package unnamed

import kotlinx.coroutines.flow.Flow

/** The signed-in Firebase user as the app's services see it (AuthSession implements it). */
interface SessionSource {
    /** The current user's id, or null when nobody is signed in. */
    fun currentUserId(): String?

    /** True when a user is signed in, anonymous or not. */
    fun isSignedIn(): Boolean

    /** True only when the signed-in user is anonymous; false when signed out. */
    fun isAnonymous(): Boolean

    /** The signed-in user's email on each auth change; null when signed out or without one. */
    val userEmail: Flow<String?>

    /** How the signed-in user signs in (password or Facebook); null when signed out or otherwise. */
    val authProvider: AuthProvider?

    /** How the signed-in user signs in, on each auth change. */
    val userType: Flow<UserType>
}
