/*
 * Stored by name, so renaming a constant loses a stored choice.
 */
package unnamed

/** The networks route sync may use (RouteSyncSettings.networkPreference); stored by name. */
enum class SyncRequestData {
    WIFI_ONLY,
    ANY_NETWORK,
}
