/*
 * Reduces a Firebase user to what analytics receives: the uid as the id and a single property that
 * lists the provider ids joined by commas. clearUser passes a null id and an empty property map to
 * Analytics.track.
 */
package co.brivarix.util.tracking

import co.brivarix.analytics.Analytics
import com.google.firebase.auth.FirebaseUser

/** What analytics is told about a signed-in user. */
object UserTracking {

    /** The analytics user id is the Firebase uid. */
    fun userId(user: FirebaseUser): String = user.uid

    /** Only the sign-in methods (e.g. "password,facebook.com"), no name or email. */
    fun userProperties(user: FirebaseUser): Map<String, String?> =
        mapOf("auth_providers" to user.providerData.joinToString(",") { it.providerId })

    /** Unsets the analytics user id, e.g. after a sign-up is undone. */
    fun clearUser(user: FirebaseUser) {
        Analytics.track(user, null, emptyMap())
    }
}
