/*
 * A single shared function object that turns a stored user into its map; the private constructor
 * leaves instance as the only one.
 */
package unnamed

import co.brivarix.komoot.user.KomootUser

/**
 * Writes a Komoot user as the map stored for it (the Komoot user store's mapper, AppComponent id
 * 69); a null user gives no map.
 */
class KomootUserHolderSource private constructor() : (Any?) -> Map<String, Any?>? {
    /**
     * A null argument passes through the nullable cast, and a non-user argument throws
     * ClassCastException.
     */
    override fun invoke(user: Any?): Map<String, Any?>? = (user as KomootUser?)?.toMap()

    companion object {
        @JvmField
        val instance = KomootUserHolderSource()
    }
}
