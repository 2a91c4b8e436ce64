package unnamed

/**
 * A route whose details (course and elevations) were stored in the local route cache:
 * [detailsStoragePath] is where they are uploaded and [checksum] their digest, both null for a route
 * with no details to store.
 */
data class SavedRoute(
    val route: Route2,
    val detailsStoragePath: String?,
    val checksum: String?,
)
