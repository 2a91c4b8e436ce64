/*
 * Rebuilds a user from its stored map.
 */
package unnamed

import co.brivarix.komoot.user.KomootUser

/** Reads a stored map back into a Komoot user (the Komoot user store's decoding function, id 69). */
class KomootUserMapper {
    /**
     * A missing username or access token becomes an empty string, and number fields accept any
     * Number, so a stored 5.0 reads as 5; a value of the wrong type throws ClassCastException.
     */
    fun fromMap(map: Map<String, Any?>): KomootUser = KomootUser(
        username = map["username"] as String? ?: "",
        access_token = map["access_token"] as String? ?: "",
        refresh_token = map["refresh_token"] as String?,
        expires_at = (map["expires_at"] as Number?)?.toLong(),
        scope = map["scope"] as String?,
        updated = (map["updated"] as Number?)?.toLong(),
    )
}
