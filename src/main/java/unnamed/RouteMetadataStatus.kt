/*
 * Sorts a saved route's metadata, checked against one user, into the three outcomes that callers
 * branch on before reading any details file.
 */
package unnamed

/**
 * What a saved route's metadata says about its details file, for the user who reads it:
 * [ValidMetadata] (where the details are stored and their checksum), [MetadataMissing] (the route
 * has no details file) or [MetadataInvalid] (not the user's route, or only half of path/checksum).
 * Not sealed, as the Java ValidMetadata implements it; a `when` over it ends with `else` for invalid.
 */
interface RouteMetadataStatus

/** The route has no details file to fetch; its metadata alone is the route. */
object MetadataMissing : RouteMetadataStatus

/** The metadata can't be used: another user owns the route, or the path or checksum is missing. */
object MetadataInvalid : RouteMetadataStatus

/** Checks this metadata for [userId]: the route must be theirs, with both path and checksum or neither. */
fun MetadataResult.validateFor(userId: String): RouteMetadataStatus {
    val path = detailsStoragePath
    val checksum = detailsChecksum
    return when {
        // Ownership is checked first, so another user's route is invalid even when it has neither
        // a path nor a checksum.
        ownerId != userId -> MetadataInvalid
        path == null && checksum == null -> MetadataMissing
        // Reached only when exactly one of the two is set, since the case where both are null was
        // caught just above.
        path == null || checksum == null -> MetadataInvalid
        else -> ValidMetadata(path, checksum)
    }
}
