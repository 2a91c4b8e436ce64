/*
 * Keeps one shared decoder in a companion field; the decoder reads each key by safe cast, so a
 * value of the wrong type counts as absent.
 */
package unnamed

import co.brivarix.model.strava.StravaUser

/** Holds the decoder of stored Strava users (the Strava user store reads through it). */
class StravaUserFactory {
    companion object {
        @JvmField
        val companion = StravaUserFactoryCompanion()
    }
}

/** Decodes a Strava user from its stored map; keys are StravaUser's stored names. Null without an athlete id, an access token and an expiry. */
class StravaUserFactoryCompanion {
    fun fromMap(map: Map<*, *>): StravaUser? {
        // Numbers are accepted as any Number and widened with toLong, so 5 stored as an Int or as
        // a Double both give 5L, and 5.9 truncates to 5.
        return StravaUser(
            athlete_id = (map["athlete_id"] as? Number)?.toLong() ?: return null,
            refresh_token = map["refresh_token"] as? String,
            access_token = map["access_token"] as? String ?: return null,
            expires_at = (map["expires_at"] as? Number)?.toLong() ?: return null,
            first_name = map["first_name"] as? String,
            last_name = map["last_name"] as? String,
            scopes = map["scopes"] as? String,
            updated = (map["updated"] as? Number)?.toLong(),
        )
    }
}
