/*
 * Because values are stored by name, renaming either constant stops saved settings from reading
 * back.
 */
package unnamed

/** The backend that holds a user's routes (RouteSyncSettings.getRouteBackend); stored by name. */
enum class DatabaseType {
    RTDB,
    FIRESTORE,
}
