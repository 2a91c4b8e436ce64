package co.brivarix.model.strava

import java.util.concurrent.TimeUnit
import xyz.solrelio.strava.AuthDetails

import androidx.annotation.Keep

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

/**
 * Fields use stored snake_case names with defaults so the database mapper can build an instance;
 * unknown stored keys are ignored.
 */
@Keep
@IgnoreExtraProperties
data class StravaUser(
    val athlete_id: Long = -1L,
    val refresh_token: String? = null,
    val access_token: String = "",
    val expires_at: Long? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val scopes: String? = null,
    val updated: Long? = System.currentTimeMillis(), // epoch millis
) {
    /**
     * All fields keyed by their stored names.
     */
    @Exclude
    fun toMap(): Map<String, Any?> {
        // Keys must match the property names exactly, or written maps will not read back into this
        // class.
        return mapOf(
            "athlete_id" to athlete_id,
            "refresh_token" to refresh_token,
            "access_token" to access_token,
            "expires_at" to expires_at,
            "first_name" to first_name,
            "last_name" to last_name,
            "scopes" to scopes,
            "updated" to updated,
        )
    }

    /**
     * Auth details, or null when the refresh token or expiry is missing. expires_at is stored in
     * epoch millis and AuthDetails counts its expiry in epoch seconds.
     */
    @get:Exclude
    val authDetails: AuthDetails?
        get() = if (refresh_token == null || expires_at == null) null else AuthDetails(
            refresh_token,
            access_token,
            TimeUnit.MILLISECONDS.toSeconds(expires_at),
        )

    /**
     * Blank when both names are null; one present name gives that name alone, with no stray space.
     */
    @get:Exclude
    val displayName: String
        get() = listOfNotNull(first_name, last_name)
            .joinToString(separator = " ")
}
