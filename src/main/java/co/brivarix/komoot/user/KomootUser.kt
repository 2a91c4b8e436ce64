/*
 * Holds the rider's Komoot sign-in as plain fields, all with defaults, so an empty instance can be
 * built. toMap and the companion's mapper convert it to and from a keyed map. Because updated
 * defaults to the time of construction, any instance built without it is stamped with the current
 * time.
 */
package co.brivarix.komoot.user

import unnamed.KomootUserMapper

/**
 * The rider's Komoot account as stored for the app user: the Komoot user name and the tokens of
 * the sign-in (as the Komoot token answer gives them), under snake_case stored names.
 */
data class KomootUser(
    val username: String = "",
    val access_token: String = "",
    val refresh_token: String? = null,
    val expires_at: Long? = null, // epoch millis
    val scope: String? = null,
    val updated: Long? = System.currentTimeMillis(), // epoch millis
) {
    /** All fields keyed by their stored names; [KomootUserMapper.fromMap] reads them back. */
    fun toMap(): Map<String, Any?> = mapOf(
        "username" to username,
        "access_token" to access_token,
        "refresh_token" to refresh_token,
        "expires_at" to expires_at,
        "scope" to scope,
        "updated" to updated,
    )

    companion object {
        // One shared mapper, exposed as a static field for Java callers.
        @JvmField
        val mapper = KomootUserMapper()
    }
}
