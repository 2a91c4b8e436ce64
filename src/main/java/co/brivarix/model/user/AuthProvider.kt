/*
 * Holds one sign-in provider's identity and access token as a database record, which can be built
 * from Firebase UserInfo and flattened to a map for writes.
 */
package co.brivarix.model.user

import androidx.annotation.Keep
import com.google.firebase.auth.UserInfo
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class AuthProvider(
    // UID used by the auth provider.
    val uid: String = "",
    // Name, email address, and profile photo Url
    val displayName: String? = null,
    val email: String? = null,
    val photoUrl: String? = null,
    // Access token
    val accessToken: String? = null
) {
    /**
     * Copies the provider's fields and turns the photo Uri into a string; a null Uri stays null.
     */
    constructor(providerInfo: UserInfo, accessToken: String) : this(
        providerInfo.uid,
        providerInfo.displayName,
        providerInfo.email,
        providerInfo.photoUrl?.toString(),
        accessToken)
    
    @Exclude
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "uid" to uid,
            "displayName" to displayName,
            "email" to email,
            "photoUrl" to photoUrl,
            "accessToken" to accessToken
        )
    }
}
