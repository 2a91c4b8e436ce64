package unnamed

import co.brivarix.coordinate.Coordinate

/**
 * A saved route's metadata document (Firestore routes/<id>, read by FirestoreRouteSource): who owns
 * it, its points, where its details file is stored with its checksum, and how it was made.
 */
data class MetadataResult(
    val id: String,
    val ownerId: String,
    val createdAt: Long,
    val detailsStoragePath: String?,
    val detailsChecksum: String?,
    val start: Waypoint2?,
    val waypoints: List<Waypoint2>,
    /** Per waypoint, the points the route is nudged through; null when there are none. */
    val nudgeWaypoints: List<List<Coordinate>>?,
    val activityType: ActivityType,
    val mode: String?,
    val source: String?,
    val sourceId: String?,
    val restrictions: Set<RouteAvoidance>,
    val courseProvider: String?,
    val courseProviderType: String?,
    val isFallback: Boolean,
    val category: RoutingProfile?,
    val distance: Double?,
    val duration: Long?,
    val totalElevationGain: Double?,
    val totalElevationLoss: Double?,
    val version: String?,
    val platform: Platform?,
    val appVersion: String?,
    val generate: String?,
    val generateDistance: Double?,
    val isLiveSpeedsAndClosuresEnabled: Boolean,
)

/**
 * The route this metadata describes, without its course and elevations (they are in the details
 * file). The route document holds no name, favourite flag, index or last use (those are the
 * trip's): the route gets no name, is no favourite, has no index and was last used when created.
 */
fun MetadataResult.toRoute(): Route2 = Route2(
    id, ownerId, null, false, null, createdAt, createdAt, start, waypoints, nudgeWaypoints, null,
    activityType, mode, source, sourceId, restrictions, courseProvider, courseProviderType, isFallback,
    category, distance, duration, null, totalElevationGain, totalElevationLoss, version, platform,
    appVersion, generate, generateDistance, isLiveSpeedsAndClosuresEnabled
)
