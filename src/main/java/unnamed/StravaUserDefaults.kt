/*
 * One shared, stateless function object that turns a Strava user into the map stored for it.
 */
package unnamed

import co.brivarix.model.strava.StravaUser

/** Encodes a Strava user into the map the store writes: StravaUser.toMap(). */
class StravaUserDefaults private constructor() : (StravaUser) -> Map<String, Any?> {
    override fun invoke(user: StravaUser): Map<String, Any?> = user.toMap()

    companion object {
        @JvmField
        val instance = StravaUserDefaults()
    }
}
