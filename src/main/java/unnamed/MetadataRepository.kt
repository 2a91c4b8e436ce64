/*
 * Declares a single suspending lookup from a route id to that route's metadata; implementations
 * decide the source.
 */
package unnamed

/**
 * Reads a saved route's metadata document (owner, waypoints, where its details file is stored and
 * its checksum); null when the route has none or it is malformed. FirestoreRouteSource reads it
 * from Firestore.
 */
interface MetadataRepository {
    suspend fun loadRoute(routeId: String): MetadataResult?
}
