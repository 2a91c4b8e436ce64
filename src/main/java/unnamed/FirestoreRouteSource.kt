/*
 * Loads one route's metadata from the Firestore "routes" collection and maps its fields into a
 * MetadataResult. It reads the local cache first and falls back to a default read. Waypoints,
 * ownerId and createdAt are required, and any of them failing to decode makes the load return
 * null. Every other field falls back to null, false or BICYCLE when it is absent or has the wrong
 * type.
 */
package unnamed

import co.brivarix.coordinate.Coordinate
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await

internal class FirestoreRouteSource(private val firestore: FirebaseFirestore) : MetadataRepository {

    // Reads the document from the local cache only; a missing document or an unavailable cache yields null.
    suspend fun getCachedSnapshot(docRef: DocumentReference): DocumentSnapshot? =
        try {
            val task = docRef.get(Source.CACHE)
            val snapshot = task.await()
            if (!snapshot.exists()) null else snapshot
        } catch (e: FirebaseFirestoreException) {
            // UNAVAILABLE is treated as a cache miss. Any other error code propagates to the
            // caller of loadRoute.
            if (e.code == FirebaseFirestoreException.Code.UNAVAILABLE) {
                null
            } else {
                throw e
            }
        }

    override suspend fun loadRoute(routeId: String): MetadataResult? {
        val docRef = firestore.collection("routes").document(routeId)
        // A cache miss and a cached snapshot of a missing document both lead to a default read.
        // That read's snapshot is used whether or not the document exists.
        val snapshot = getCachedSnapshot(docRef) ?: docRef.get().await()
        // An absent document reads as an empty map, so every lookup below sees a missing key.
        val json = snapshot.data ?: emptyMap<String, Any>()
        
        // Each early return here skips building the result entirely.
        val waypoints = WaypointParser.decodeWaypoints(json["waypoints"]) ?: return null
        val ownerId = json["ownerId"] as? String ?: return null
        val createdAt = JsonValues.asLong(json["createdAt"]) ?: return null
        
        val detailsPath = json["detailsStoragePath"] as? String
        val detailsChecksum = json["detailsChecksum"] as? String
        // The start point is decoded only when the field is a map.
        val start = (json["start"] as? Map<*, *>)?.let { WaypointParser.decodeWaypoint(it) }
        
        // Nudge waypoints are only kept when there is one entry per waypoint and at least one has coordinates.
        val nudges = (json["nudgeWaypoints"] as? List<*>)?.takeIf { it.size == waypoints.size }?.let { nudgeList ->
            val results = ArrayList<ArrayList<Coordinate>>(nudgeList.size)
            // Each entry adds exactly one list, so the output stays index-aligned with waypoints.
            // For example, entries [{coordinates: []}, {coordinates: [c1]}, "x"] give [[], [c1],
            // []].
            for (o in nudgeList) {
                // Entries that are not maps, or that lack a coordinates list, count as empty.
                val nudgeMap = (o as? Map<*, *>)?.get("coordinates") as? List<*> ?: emptyList<Any>()
                val coords = ArrayList<Coordinate>()
                for (c in nudgeMap) {
                    // Coordinates that fail to decode are dropped without affecting the entry's
                    // position.
                    WaypointParser.decodeCoordinate(c)?.let { coords.add(it) }
                }
                results.add(coords)
            }
            // Zero waypoints, or nudge lists that are all empty, leave nudgeWaypoints null.
            if (results.isNotEmpty() && !results.all { it.isEmpty() }) results else null
        }
        
        // A missing activityType and one that decode rejects both fall back to BICYCLE.
        val activityType = (json["activityType"] as? String)?.let { ActivityType.Companion.decode(it) ?: ActivityType.BICYCLE } ?: ActivityType.BICYCLE
        val mode = json["mode"] as? String
        val source = json["source"] as? String
        val sourceId = json["sourceId"] as? String
        val restrictions = RestrictionParser.parse(json["restrictions"])
        val courseProvider = json["courseProvider"] as? String
        val courseProviderType = json["courseProviderType"] as? String
        // This flag is false unless the stored value is a Boolean true. The same holds for
        // isLiveSpeedsAndClosuresEnabled below.
        val isFallback = json["isFallback"] as? Boolean ?: false
        // The document's "category" field becomes the result's category. A missing or non-string
        // value leaves it null.
        val routingProfile = (json["category"] as? String)?.let { RoutingProfile.Companion.decode(it) }
        val distance = JsonValues.asDouble(json["distance"])
        val duration = JsonValues.asLong(json["duration"])
        val totalElevationGain = JsonValues.asDouble(json["totalElevationGain"])
        val totalElevationLoss = JsonValues.asDouble(json["totalElevationLoss"])
        val version = json["version"] as? String
        val platform = (json["platform"] as? String)?.let { Platform.fromValue(it) }
        val appVersion = json["appVersion"] as? String
        val generate = json["generate"] as? String
        val generateDistance = JsonValues.asDouble(json["generateDistance"])
        val isLiveSpeedsAndClosuresEnabled = json["isLiveSpeedsAndClosuresEnabled"] as? Boolean ?: false

        return MetadataResult(
            id = routeId,
            ownerId = ownerId,
            createdAt = createdAt,
            detailsStoragePath = detailsPath,
            detailsChecksum = detailsChecksum,
            start = start,
            waypoints = waypoints,
            nudgeWaypoints = nudges,
            activityType = activityType,
            mode = mode,
            source = source,
            sourceId = sourceId,
            restrictions = restrictions,
            courseProvider = courseProvider,
            courseProviderType = courseProviderType,
            isFallback = isFallback,
            category = routingProfile,
            distance = distance,
            duration = duration,
            totalElevationGain = totalElevationGain,
            totalElevationLoss = totalElevationLoss,
            version = version,
            platform = platform,
            appVersion = appVersion,
            generate = generate,
            generateDistance = generateDistance,
            isLiveSpeedsAndClosuresEnabled = isLiveSpeedsAndClosuresEnabled
        )
    }
}
