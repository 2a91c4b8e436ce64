/*
 * Keeps a user's trip and route records. Small edits go straight to Firestore trip documents
 * through TripUpdater. Saving turns each route's course and elevation data into message objects,
 * encodes them, and stores the bytes with a checksum in a route cache opened per id. saveTrip
 * drives that path: saveRoutes caches every route's details first, one after another, and only
 * when all succeed does one Firestore batch write the route documents and the trip document. When
 * any route got a details path, an upload sync is then scheduled; the route-id flow is shared so
 * its collectors reuse one upstream collection.
 */
package unnamed

import com.google.firebase.firestore.SetOptions
import co.brivarix.coordinate.Coordinate
import kotlinx.coroutines.CoroutineScope
import okio.ByteString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.datetime.Clock
import kotlinx.coroutines.withContext
import co.brivarix.routing.maneuver.Arrive
import co.brivarix.routing.maneuver.ContinueDirection
import co.brivarix.routing.maneuver.Depart
import co.brivarix.routing.maneuver.EndOfRoad
import co.brivarix.routing.maneuver.Enter
import co.brivarix.routing.maneuver.Exit
import co.brivarix.routing.maneuver.ExitRoundabout
import co.brivarix.routing.maneuver.Fork
import co.brivarix.routing.maneuver.Keep
import co.brivarix.routing.maneuver.Merge
import co.brivarix.routing.maneuver.NewName
import co.brivarix.routing.maneuver.Roundabout
import co.brivarix.routing.maneuver.Turn
import co.brivarix.routing.maneuver.UTurn

/**
 * The constructor wires the Firestore source into a TripUpdater and starts the shared route-id
 * flow in the given scope; routingApi is used only by saveRouteDetails and listener only by
 * saveTrip.
 */
class TripCacheRepository(
    firestoreSource: FirestoreEventSource,
    private val routingApi: RouteCacheManager,
    routeSource: RouteDecoder,
    private val listener: SyncScheduler,
    routeIds: Flow<Set<String>>,
    scope: CoroutineScope
) : TripCache {
    /**
     * The field edits below all go through this updater, and saveTrip reaches the same Firestore
     * instance through its firestore property for the batch write.
     */
    private val remoteStore = TripUpdater(firestoreSource.firestore)

    /**
     * The shared flow replays its latest value to one new collector and stops 5000 ms after the
     * last collector leaves, dropping the replayed value at once (0 ms).
     */
    override val routeFlow: SharedFlow<Set<String>> = routeIds.shareIn(scope, SharingStarted.WhileSubscribed(5000L, 0L), 1)
    
    override fun updateIndex(tripId: String) {
        // The index is the current epoch time in milliseconds as a Double, so sorting trips by
        // index follows the order in which this method was called for them.
        val updates = mapOf("index" to Clock.System.now().toEpochMilliseconds().toDouble())
        remoteStore.updateTrip(tripId, updates)
    }

    override fun renameFavourite(tripId: String, name: String) {
        // Renaming through this method also sets the favourite flag in the same update, so both
        // fields change in one call.
        val updates = mapOf("name" to name, "isFavourite" to true)
        remoteStore.updateTrip(tripId, updates)
    }

    override fun renameTrip(tripId: String, name: String) {
        // Only the name is sent, so the favourite flag and every other field keep their stored
        // values.
        val updates = mapOf("name" to name)
        remoteStore.updateTrip(tripId, updates)
    }

    override fun unmarkFavourite(tripId: String) {
        // The name is left as it is; only the favourite flag is cleared.
        val updates = mapOf("isFavourite" to false)
        remoteStore.updateTrip(tripId, updates)
    }

    override fun updateLastUsed(tripId: String) {
        // lastUsed is stored as a Long of epoch milliseconds, while updateIndex stores index as a
        // Double.
        val updates = mapOf("lastUsed" to Clock.System.now().toEpochMilliseconds())
        remoteStore.updateTrip(tripId, updates)
    }

    /**
     * Returns the SavedRoute describing the cached details, or null when the cache does not store
     * them; its path and checksum are what routeDocument later writes to Firestore.
     */
    suspend fun saveRouteDetails(tripId: String, route: Route2): SavedRoute? {
        val routeCourse = route.routeCourse
        val elevations = route.elevations

        // With neither course nor elevations there is nothing to cache, so the route comes back
        // with a null path and checksum, and saveTrip does not count it when deciding on an upload
        // sync.
        if (routeCourse == null && elevations == null) {
            return SavedRoute(route = route, detailsStoragePath = null, checksum = null)
        }

        // Legs map to RouteLeg and steps to DataMessage in the route's own order, so leg and step
        // positions are the same in the encoded message.
        val routeCourseMessage = routeCourse?.let {
            RouteCourse3(
                it.legs.map { RouteLeg(
                    (it.steps as List<RouteSection>).map { routeStep ->
                        if (routeStep.track.length > 0) {
                            // Steps with an empty track throw instead of being skipped; the
                            // exception is not caught here, in saveRoutes or in saveTrip, so one
                            // bad step ends the whole save before any Firestore write. A missing
                            // time list goes in as an empty list.
                            DataMessage(
                                                routeStep.track,
                                                when (val maneuver = routeStep.maneuver as co.brivarix.routing.maneuver.RouteManeuver?) {
                                                    // Maneuver has fourteen slots, one per kind, in the
                                                    // order Turn, UTurn, Depart, Arrive, EndOfRoad,
                                                    // NewName, Roundabout, ExitRoundabout, Enter, Exit,
                                                    // Fork, Keep, ContinueDirection, Merge; each branch
                                                    // fills only its own slot. Only Roundabout also
                                                    // carries the exit number. The when has no else, so
                                                    // a new maneuver subtype needs a branch here before
                                                    // this compiles.
                                                    null -> null
                                                    is Turn -> Maneuver(RouteTurn(toDirectionMessage(maneuver.direction), ByteString.EMPTY), null, null, null, null, null, null, null, null, null, null, null, null, null, ByteString.EMPTY)
                                                    is UTurn -> Maneuver(null, UTurn2(toDirectionMessage(maneuver.direction), ByteString.EMPTY), null, null, null, null, null, null, null, null, null, null, null, null, ByteString.EMPTY)
                                                    is Depart -> Maneuver(null, null,
                                                        unnamed.Depart(
                                                            toDirectionMessage(maneuver.direction),
                                                            ByteString.EMPTY
                                                        ), null, null, null, null, null, null, null, null, null, null, null, ByteString.EMPTY
                                                    )

                                                    is Arrive -> Maneuver(null, null, null, ArriveManeuver(toDirectionMessage(maneuver.direction), ByteString.EMPTY), null, null, null, null, null, null, null, null, null, null, ByteString.EMPTY)
                                                    is EndOfRoad -> Maneuver(null, null, null, null,
                                                        unnamed.EndOfRoad(
                                                            toDirectionMessage(maneuver.direction),
                                                            ByteString.EMPTY
                                                        ), null, null, null, null, null, null, null, null, null, ByteString.EMPTY
                                                    )

                                                    is NewName -> Maneuver(null, null, null, null, null, unnamed.NewName(toDirectionMessage(maneuver.direction), ByteString.EMPTY), null, null, null, null, null, null, null, null, ByteString.EMPTY)
                                                    is Roundabout -> Maneuver(null, null, null, null, null, null,
                                                        unnamed.Roundabout(
                                                            toDirectionMessage(maneuver.direction),
                                                            maneuver.exitNumber,
                                                            ByteString.EMPTY
                                                        ), null, null, null, null, null, null, null, ByteString.EMPTY
                                                    )

                                                    is ExitRoundabout -> Maneuver(null, null, null, null, null, null, null,
                                                        unnamed.ExitRoundabout(
                                                            toDirectionMessage(maneuver.direction),
                                                            ByteString.EMPTY
                                                        ), null, null, null, null, null, null, ByteString.EMPTY
                                                    )

                                                    is Enter -> Maneuver(null, null, null, null, null, null, null, null, unnamed.Enter(toDirectionMessage(maneuver.direction), ByteString.EMPTY), null, null, null, null, null, ByteString.EMPTY)
                                                    is Exit -> Maneuver(null, null, null, null, null, null, null, null, null, ExitManeuver(toDirectionMessage(maneuver.direction), ByteString.EMPTY), null, null, null, null, ByteString.EMPTY)
                                                    is Fork -> Maneuver(null, null, null, null, null, null, null, null, null, null, RouteFork(toDirectionMessage(maneuver.direction), ByteString.EMPTY), null, null, null, ByteString.EMPTY)
                                                    is Keep -> Maneuver(null, null, null, null, null, null, null, null, null, null, null, RouteKeep(toDirectionMessage(maneuver.direction), ByteString.EMPTY), null, null, ByteString.EMPTY)
                                                    is ContinueDirection -> Maneuver(null, null, null, null, null, null, null, null, null, null, null, null,
                                                        ContinueManeuver(
                                                            toDirectionMessage(maneuver.direction),
                                                            ByteString.EMPTY
                                                        ), null, ByteString.EMPTY
                                                    )

                                                    is Merge -> Maneuver(null, null, null, null, null, null, null, null, null, null, null, null, null, RouteMerge2(toDirectionMessage(maneuver.direction), ByteString.EMPTY), ByteString.EMPTY)
                                                },
                                                routeStep.intersections.map {
                                                    // Each intersection keeps its latitude, longitude
                                                    // and every bearing with its entry flag.
                                                    ItemMessage(it.latitude, it.longitude, it.bearings.map {
                                                        Bearing(
                                                            it.bearing,
                                                            it.isEntry,
                                                            ByteString.EMPTY
                                                        )
                                                    }, ByteString.EMPTY)
                                                },
                                                routeStep.surfaceHeights,
                                                routeStep.osrmNodeId,
                                                routeStep.name,
                                                routeStep.ref,
                                                routeStep.time ?: emptyList(),
                                                (routeStep.speedLimits as List<SpeedLimitData>).map {
                                                    // Speed limits are copied as-is; their index refers
                                                    // to a position in the step's
                                                    // polyline.
                                                    SpeedLimit(
                                                        it.speedLimit,
                                                        it.geometryIndex,
                                                        ByteString.EMPTY
                                                    )
                                                },
                                                (routeStep.speedCameras as List<SpeedCameraData>).map {
                                                    // Speed cameras keep their geometry index and
                                                    // navigation flag; only the type is translated.
                                                    SpeedCamera(
                                                        when (it.type) {
                                                            SpeedCameraType2.Fixed -> SpeedCameraType.SPEED_CAMERA_TYPE_FIXED
                                                            SpeedCameraType2.AverageSpeedCheck -> SpeedCameraType.SPEED_CAMERA_TYPE_AVERAGE
                                                            // An enforcement zone is written as the mobile
                                                            // camera type; fixed and average-speed cameras map
                                                            // to the matching values.
                                                            SpeedCameraType2.EnforcementZone -> SpeedCameraType.SPEED_CAMERA_TYPE_MOBILE
                                                        },
                                                        it.geometryIndex,
                                                        it.isPermittedForNavigation,
                                                        ByteString.EMPTY
                                                    )
                                                },
                                                (routeStep.roadTypes as List<RoadTypeSegment>).map {
                                                    // Road type segments keep their start and end
                                                    // geometry indices and distance.
                                                    SegmentMessage(
                                                        it.startGeometryIndex,
                                                        it.endGeometryIndex,
                                                        when (it.roadType) {
                                                            // With no else branch, a new RoadType value must be
                                                            // mapped here before this compiles; each value maps
                                                            // to the message value of the same name.
                                                            RoadType.MOTORWAY -> RoadTypeMessage.ROAD_TYPE_MOTORWAY
                                                            RoadType.TRUNK -> RoadTypeMessage.ROAD_TYPE_TRUNK
                                                            RoadType.PRIMARY -> RoadTypeMessage.ROAD_TYPE_PRIMARY
                                                            RoadType.SECONDARY -> RoadTypeMessage.ROAD_TYPE_SECONDARY
                                                            RoadType.TERTIARY -> RoadTypeMessage.ROAD_TYPE_TERTIARY
                                                            RoadType.UNCLASSIFIED -> RoadTypeMessage.ROAD_TYPE_UNCLASSIFIED
                                                            RoadType.RESIDENTIAL -> RoadTypeMessage.ROAD_TYPE_RESIDENTIAL
                                                            RoadType.CYCLEWAY -> RoadTypeMessage.ROAD_TYPE_CYCLEWAY
                                                            RoadType.OTHER -> RoadTypeMessage.ROAD_TYPE_OTHER
                                                        },
                                                        it.distance,
                                                        ByteString.EMPTY
                                                    )
                                                },
                                                (routeStep.surfaceTypes as List<SurfaceTypeSegment>).map {
                                                    // Surface segments follow the same layout as road
                                                    // type segments: start index, end index, type and
                                                    // distance.
                                                    MarkerMessage(
                                                        it.startGeometryIndex,
                                                        it.endGeometryIndex,
                                                        when (it.surfaceType) {
                                                            // As with road types, every SurfaceType value maps
                                                            // by name, and a new one breaks the build until
                                                            // mapped.
                                                            SurfaceType.PAVED -> SurfaceTypeMessage.SURFACE_TYPE_PAVED
                                                            SurfaceType.PAVED_ROUGH -> SurfaceTypeMessage.SURFACE_TYPE_PAVED_ROUGH
                                                            SurfaceType.COMPACTED -> SurfaceTypeMessage.SURFACE_TYPE_COMPACTED
                                                            SurfaceType.GROUND -> SurfaceTypeMessage.SURFACE_TYPE_GROUND
                                                            SurfaceType.OTHER -> SurfaceTypeMessage.SURFACE_TYPE_OTHER
                                                        },
                                                        it.distance,
                                                        ByteString.EMPTY
                                                    )
                                                },
                                                (routeStep.tunnels as List<TunnelSegmentData>).map {
                                                    // Tunnels keep only their start and end geometry
                                                    // indices.
                                                    TunnelSegment(
                                                        it.startGeometryIndex,
                                                        it.endGeometryIndex,
                                                        ByteString.EMPTY
                                                    )
                                                },
                                                routeStep.ferry,
                                                routeStep.dismount,
                                                routeStep.toll,
                                                routeStep.failedToMatch,
                                                ByteString.EMPTY
                                            )
                        } else {
                            throw IllegalArgumentException("RouteStep polyline cannot be empty - invalid route data")
                        }
                    },
                    ByteString.EMPTY
                ) },
                ByteString.EMPTY
            )
        }
        // Elevation data goes over unchanged: distances and smoothed values as lists of Double,
        // segments with their grade and climbs with their category, each bounded by start and end
        // index.
        val routeElevations = elevations?.let {
            ElevationMessage(it.distances as List<Double>, it.smoothed as List<Double>, (it.segments as List<ElevationSegmentData>).map { ElevationPointMessage(it.startIndex, it.endIndex, it.grade, ByteString.EMPTY) }, (it.climbs as List<Climb>).map { ClimbSegment(it.startIndex, it.endIndex, it.category, ByteString.EMPTY) }, ByteString.EMPTY)
        }

        // Either part may be null here, but not both, because of the early return above.
        val proto = RouteDetails(routeCourseMessage, routeElevations, ByteString.EMPTY)

        // The checksum is taken over exactly these encoded bytes, so any change to what the
        // messages hold changes the checksum that Firestore records.
        val bytes = proto.encode()

        // Hashing runs on Dispatchers.Default to keep that work off the caller's dispatcher.
        val checksum = withContext(Dispatchers.Default) {
            bytes.md5Base64()
        }

        // The cache is opened by the tripId argument; when called from saveTrip, that argument is
        // the trip owner's id.
        val cache = routingApi.openRouteCache(tripId)
        // Cache access runs on the dispatcher the cache itself supplies; ChecksumCheck is built
        // and invoked at once, and its Boolean tells whether the bytes were stored.
        val stored = withContext(cache.dispatcher) {
            // Stored as not yet uploaded, replacing any entry for the route.
            ChecksumCheck(cache, false, route.id, checksum, bytes)()
        }

        // A refused write gives null, which saveRoutes treats as a failure for the whole list.
        if (!stored) {
            return null
        }

        // The path is built from the same tripId and route id that keyed the cache entry, so the
        // Firestore document and the cached bytes point at the same place.
        val detailsStoragePath = routePath(tripId, route.id)
        return SavedRoute(route = route, detailsStoragePath = detailsStoragePath, checksum = checksum)
    }

    /**
     * Routes are saved one at a time in list order; an empty list gives an empty result rather
     * than null, so saveTrip still writes the trip with no route documents.
     */
    suspend fun saveRoutes(tripId: String, routes: List<Route2>): List<SavedRoute>? {
        val saved = mutableListOf<SavedRoute>()
        for (route in routes) {
            val savedRoute = saveRouteDetails(tripId, route)
            // Routes cached before this one are not removed here; only the list of results is
            // dropped.
            if (savedRoute == null) {
                    AppLog.logger.error(
                        "Skipping save: failed to cache route details for ${route.id}",
                        AccountException("Local cache save failed")
                    )
                // Null tells saveTrip to return without touching Firestore or scheduling a sync.
                return null
            }
            saved.add(savedRoute)
        }
        return saved
    }

    suspend fun saveTrip(trip: Labelled, routes: List<Route2>) {
        // Firestore is written only after every route's details are cached; a failed cache write
        // ends the save here with nothing written remotely.
        val savedRoutes = saveRoutes(trip.ownerId, routes) ?: return

        remoteStore.firestore.apply {
            // Null values such as a missing activity type or waypoint are included in the map, and
            // with merge Firestore stores them as null fields instead of keeping earlier values.
            val tripMap = mapOf(
                "ownerId" to trip.ownerId,
                "name" to trip.name,
                "isFavourite" to trip.isFavourite,
                "index" to trip.index,
                "createdAt" to trip.createdAt,
                "lastUsed" to trip.lastUsed,
                "routeIds" to trip.routeIds,
                "totalDistance" to trip.totalDistance,
                "totalElevationGain" to trip.totalElevationGain,
                "totalElevationLoss" to trip.totalElevationLoss,
                "activityType" to trip.activityType?.id,
                "mode" to trip.mode,
                "startWaypoint" to trip.startWaypoint?.let { it.toMap() },
                "destinationWaypoint" to trip.destinationWaypoint?.let { it.toMap() },
            )

            // Keyed by route id, so if two saved routes share an id only the later one's document
            // is written.
            val routesMap = savedRoutes.associate { saved ->
                saved.route.id to routeDocument(trip.ownerId, saved)
            }

            // A Firestore batch commits all its writes atomically, so the route documents and the
            // trip document land together or not at all.
            val batch = batch()
            for ((routeId, routeMap) in routesMap) {
                val routeRef = collection("routes").document(routeId)
                // Merge keeps any fields of an existing route document that this map does not
                // name.
                batch.set(routeRef, routeMap, SetOptions.merge())
            }
            val tripRef = collection("trips").document(trip.id)
            batch.set(tripRef, tripMap, SetOptions.merge())
            // The commit is started but not awaited and both listeners are empty, so saveTrip
            // returns before the write finishes and its outcome never reaches the caller.
            batch.commit()
                .addOnSuccessListener {
                }
                .addOnFailureListener {
                }
        }

        // One sync call covers all routes; for example, three routes where only one had course or
        // elevation data still schedule a single sync.
        if (savedRoutes.any { it.detailsStoragePath != null }) {
            listener.scheduleUploadSync()
        }
    }

    /** The Firestore document of a saved route: its fields, with the owner's id. */
    private fun routeDocument(ownerId: String, saved: SavedRoute): Map<String, Any?> {
        // Route fields come from saved.route; only the details path and checksum come from the
        // SavedRoute, so both are null for a route with nothing cached.
        val route = saved.route
        // takeIf turns a false flag or an empty restriction map into null, so isFallback false is
        // stored as null, not false. Firestore rejects an array directly inside another array, so
        // each nudge list is wrapped in a map under coordinates; the whole field is null when
        // every inner list is empty, e.g. [[], []] gives null while [[a], []] keeps both entries,
        // the second with empty coordinates.
        val routeDocMapPairs = listOf(
            "ownerId" to ownerId,

            "createdAt" to route.createdAt,
            "detailsStoragePath" to saved.detailsStoragePath,
            "detailsChecksum" to saved.checksum,

            "start" to route.start?.let { it.toMap() },
            "waypoints" to route.waypoints.map { (it as Waypoint4).toMap() },
            "nudgeWaypoints" to route.nudgeWaypoints?.takeIf { it.any { (it as List<*>).isNotEmpty() } }?.map { inner ->
                mapOf(
                    "coordinates" to (inner as List<*>).map { (it as Coordinate).toCoordinateValue() }
                )
            },

            "activityType" to route.activityType.id,
            "mode" to route.mode,
            "source" to route.source,
            "sourceId" to route.sourceId,
            "restrictions" to (route.restrictions as Set<RouteAvoidance>).toRestrictionMap().takeIf { it.isNotEmpty() },

            "courseProvider" to route.courseProvider,
            "courseProviderType" to route.courseProviderType,
            "isFallback" to route.isFallback.takeIf { it }, // only populated if true

            "category" to route.category?.key,
            "distance" to route.distance,
            "duration" to route.duration,

            "totalElevationGain" to route.totalElevationGain,
            "totalElevationLoss" to route.totalElevationLoss,

            "version" to route.version,
            "platform" to route.platform?.value,
            "appVersion" to route.appVersion,

            "generate" to route.tripType,
            "generateDistance" to route.generateDistance,
            "isLiveSpeedsAndClosuresEnabled" to route.isLiveSpeedsAndClosuresEnabled.takeIf { it }
        )
        // The pairs are spread into a map in list order; no key repeats, so no value is
        // overwritten.
        return mapOf(*routeDocMapPairs.toTypedArray())
    }

    /**
     * Saves one route as a trip of its own (trips/{route id}, as startRide's updateLastUsed and the
     * export name it), with the route's name, favourite flag and summary, through saveTrip.
     */
    suspend fun save(route: Route2) = saveTrip(
        Labelled(route.id, route.ownerId, route.name, route.isFavourite, route.index, null, route.createdAt, route.lastUsed,
            listOf(route.id), route.distance, route.totalElevationGain, route.totalElevationLoss, route.activityType, route.mode,
            route.start, route.waypoints.lastOrNull() as Waypoint4?),
        listOf(route),
    )
}
