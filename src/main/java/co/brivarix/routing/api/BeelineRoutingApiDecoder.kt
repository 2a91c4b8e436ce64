/*
 * Converts a route from the routing API into a RouteDraft. The main toRoute splits the waypoints
 * into origin, via points, nudge groups and destination, lets RouteOverrides replace each of
 * these, and builds the source info. The course is built leg by leg through toRouteCourse and
 * toRouteStep, which hand each step's optional lists to small per-item mappers. Missing lists
 * become empty and missing flags take fixed defaults. Unknown road and surface types become OTHER,
 * and speed cameras of unknown type are dropped. Two thin entry points call the main function with
 * WAYPOINTS display mode: one takes overrides, and the other builds them from request parameters.
 */
package co.brivarix.routing.api

import unnamed.RouteVersion
import co.brivarix.route.Bearing as BearingData
import unnamed.SpeedCameraType2
import co.brivarix.routing.maneuver.parseManeuver
import unnamed.Climb
import unnamed.ElevationList
import unnamed.ElevationSegmentData
import co.brivarix.route.Intersection as IntersectionData
import unnamed.LiveSpeedSegmentData
import co.brivarix.route.RoadRating as RoadRatingSegment
import unnamed.RoadType
import unnamed.RoadTypeSegment
import unnamed.RouteCourse
import unnamed.RouteDisplayMode
import unnamed.RouteDraft
import unnamed.RouteLegData
import unnamed.RouteOverrides
import unnamed.RouteParameters
import unnamed.RouteSection
import unnamed.RouteSource
import unnamed.RouteSourceInfo
import unnamed.RoutingProfile
import unnamed.SpeedCameraData
import unnamed.SpeedLimitData
import unnamed.SpeedProfile
import unnamed.SurfaceType
import unnamed.SurfaceTypeSegment
import unnamed.TunnelSegmentData
import unnamed.Waypoint2

fun toRoute(
    route: Route,
    displayMode: RouteDisplayMode,
    overrides: RouteOverrides? = null,
    defaultSpeedProfile: SpeedProfile? = null,
    sourceName: String? = null,
    sourceUrl: String? = null,
    source: RouteSource? = null
): RouteDraft {
    // Nudge waypoints are collected into a group that is closed by the next regular waypoint
    val nudgeClusters = ArrayList<List<Route.Waypoint>>()
    var nudges = ArrayList<Route.Waypoint>()
    for (waypoint in route.waypoints) {
        if (waypoint.isNudge) {
            nudges.add(waypoint)
            continue
        }
        // Each regular waypoint closes one group, which may be empty, and that includes the last
        // waypoint. For example, [N1, W1, N2, N3, W2] yields [[N1], [N2, N3]]. Nudges after the
        // last regular waypoint are not kept.
        nudgeClusters.add(nudges)
        nudges = ArrayList()
    }

    val course = toRouteCourse(route.legs)
    // With no start override, the origin is built from route.start with a null third field.
    val start = overrides?.startWaypoint ?: Waypoint2(route.start.latitude, route.start.longitude, null)
    // The last route waypoint is the end, so it is dropped here. Nudge waypoints are left out,
    // because they are carried in nudgeClusters.
    val waypoints = overrides?.waypoints ?: route.waypoints.dropLast(1).filterNot { it.isNudge }.map { Waypoint2(it.latitude, it.longitude, null) }
    // With no end override, this calls last(), so an empty waypoint list throws
    // NoSuchElementException.
    val end = overrides?.endWaypoint ?: route.waypoints.last().let { Waypoint2(it.latitude, it.longitude, null) }
    // With no speed profile override, defaultSpeedProfile must be non-null, or the assertion
    // throws.
    val speedProfile = overrides?.speedProfile ?: defaultSpeedProfile!!
    // The restrictions default to an empty set.
    val tags = overrides?.tags ?: emptySet()

    // A missing category or version leaves that field null, and a missing fallback flag counts as
    // false.
    val sourceInfo = RouteSourceInfo(
        id = route.id,
        category = route.category?.let { RoutingProfile.Companion.decode(it) },
        source = sourceName,
        sourceId = sourceUrl,
        courseProvider = route.provider,
        isFallback = route.isFallback ?: false,
        geometry = route.version?.let { RouteVersion.parse(it) },
        routeRating = route.routeRating,
    )

    // routeSource needs either overrides.source or a non-null source, or the assertion throws.
    // Elevations can become null when toElevations rejects them. Live speeds are off unless
    // overrides say otherwise.
    return RouteDraft(
        routeCourse = course,
        origin = start,
        viaWaypoints = waypoints,
        nudgeWaypoints = nudgeClusters,
        destination = end,
        vehicle = speedProfile,
        restrictions = tags,
        sourceInfo = sourceInfo,
        distance = route.distance,
        duration = route.durationInMilliseconds,
        elevations = route.elevations?.let(::toElevations),
        totalElevationGain = route.totalElevationGain,
        totalElevationLoss = route.totalElevationLoss,
        routeSource = overrides?.source ?: source!!,
        generateDistance = overrides?.overrideValue,
        displayMode = displayMode,
        isLiveSpeedsAndClosuresEnabled = overrides?.isOverride ?: false,
    )
}

/**
 * This overload passes no default speed profile and no source. The overrides must therefore supply
 * both, or the assertions in the main toRoute throw.
 */
fun toRoute(route: Route, overrides: RouteOverrides): RouteDraft =
    toRoute(route, RouteDisplayMode.WAYPOINTS, overrides)

/**
 * A route the routing API returned for [parameters] (BeelineRoutingApiClient): the request's
 * vehicle, avoidances, generate distance and live speeds setting become the route's own; a route
 * asked for with a generate distance is a round trip.
 */
fun Route.toRoute(parameters: RouteParameters): RouteDraft =
    toRoute(
        this,
        RouteDisplayMode.WAYPOINTS,
        RouteOverrides(
            speedProfile = parameters.vehicle,
            tags = parameters.avoid,
            source = if (parameters.generate_distance != null) RouteSource.RoundTrip else RouteSource.OneWay,
            overrideValue = parameters.generate_distance,
            isOverride = parameters.liveSpeeds,
        ),
    )

/**
 * Legs and steps keep their order, so leg i of the course matches leg i of the API route.
 */
fun toRouteCourse(legs: List<List<Route.RouteStep>>): RouteCourse =
    RouteCourse(legs.map { steps -> RouteLegData(steps.map(::toRouteStep)) })

/**
 * Absent lists become empty, and each missing elevation value becomes 0.0. Each duration is
 * multiplied by 1000 and truncated, so 2.5 becomes 2500 and 1.2345 becomes 1234. Unlike the other
 * lists, an empty duration list becomes null. Absent ferry, dismount, toll and failedToMatch flags
 * are false.
 */
private fun toRouteStep(step: Route.RouteStep) = RouteSection(
    track = step.track,
    maneuver = parseManeuver(step.maneuver),
    ratings = step.ratings?.map(::toRoadRating) ?: emptyList(),
    intersections = step.intersections?.map(::toIntersection) ?: emptyList(),
    surfaceHeights = step.elevations?.map { it ?: 0.0 } ?: emptyList(),
    time = step.durations?.map { (it * 1000.0).toLong() }?.takeUnless { it.isEmpty() },
    osrmNodeId = step.osrmNodeId,
    name = step.roadName,
    ref = step.roadReference,
    ferry = step.ferry ?: false,
    dismount = step.dismount ?: false,
    toll = step.toll ?: false,
    failedToMatch = step.failedToMatch ?: false,
    speedLimits = step.speedLimits?.map(::toSpeedLimit).orEmpty(),
    speedCameras = step.speedCameras?.mapNotNull(::toSpeedCamera).orEmpty(),
    roadTypes = step.roadTypes?.map(::toRoadTypeSegment).orEmpty(),
    surfaceTypes = step.surfaces?.map(::toSurfaceTypeSegment).orEmpty(),
    tunnels = step.tunnels?.map(::toTunnelSegment).orEmpty(),
    liveSpeedSegments = step.liveSpeeds?.map(::toLiveSpeedSegment).orEmpty(),
)

/**
 * Copies the limit value and its geometry index unchanged.
 */
private fun toSpeedLimit(speedLimit: Route.SpeedLimit) =
    SpeedLimitData(
        speedLimit = speedLimit.speedLimit,
        geometryIndex = speedLimit.geometryIndex
    )

/**
 * Returns null for a camera to be dropped, which mapNotNull in toRouteStep relies on.
 */
private fun toSpeedCamera(camera: Route.SpeedCamera): SpeedCameraData? {
    // A type that fromType cannot resolve yields null here, so the camera is skipped.
    val cameraType = SpeedCameraType2.Companion.fromType(camera.type) ?: return null
    return SpeedCameraData(
        type = cameraType,
        geometryIndex = camera.startGeometryIndex,
        isPermittedForNavigation = camera.isPermittedForNavigation ?: true
    )
}

/**
 * Keeps the index range and distance, and maps the road type string through toRoadType.
 */
private fun toRoadTypeSegment(segment: Route.RoadTypeSegment) =
    RoadTypeSegment(
        startGeometryIndex = segment.startGeometryIndex,
        endGeometryIndex = segment.endGeometryIndex,
        roadType = toRoadType(segment.roadType),
        distance = segment.distance,
    )

/**
 * Keeps the index range and distance, and maps the surface string through toSurfaceType.
 */
private fun toSurfaceTypeSegment(segment: Route.SurfaceTypeSegment) =
    SurfaceTypeSegment(
        startGeometryIndex = segment.startGeometryIndex,
        endGeometryIndex = segment.endGeometryIndex,
        surfaceType = toSurfaceType(segment.surface),
        distance = segment.distance,
    )

/**
 * The match is exact and case-sensitive. Null, "Motorway" or any unlisted string gives OTHER.
 */
private fun toRoadType(type: String?): RoadType = when (type) {
    "motorway" -> RoadType.MOTORWAY
    "trunk" -> RoadType.TRUNK
    "primary" -> RoadType.PRIMARY
    "secondary" -> RoadType.SECONDARY
    "tertiary" -> RoadType.TERTIARY
    "residential" -> RoadType.RESIDENTIAL
    "unclassified" -> RoadType.UNCLASSIFIED
    "cycleway" -> RoadType.CYCLEWAY
    else -> RoadType.OTHER
}

/**
 * This works like toRoadType: null or any unlisted string, such as "gravel", gives OTHER.
 */
private fun toSurfaceType(type: String?): SurfaceType = when (type) {
    "paved" -> SurfaceType.PAVED
    "paved_rough" -> SurfaceType.PAVED_ROUGH
    "compacted" -> SurfaceType.COMPACTED
    "ground" -> SurfaceType.GROUND
    else -> SurfaceType.OTHER
}

/**
 * Keeps only the start and end geometry indices of the tunnel.
 */
private fun toTunnelSegment(segment: Route.TunnelSegment) =
    TunnelSegmentData(
        startGeometryIndex = segment.startGeometryIndex,
        endGeometryIndex = segment.endGeometryIndex,
    )

/**
 * Copies the index range, the live speed and the closed flag unchanged.
 */
private fun toLiveSpeedSegment(segment: Route.LiveSpeedSegment) =
    LiveSpeedSegmentData(
        startGeometryIndex = segment.startGeometryIndex,
        endGeometryIndex = segment.endGeometryIndex,
        liveSpeed = segment.liveSpeed,
        isClosed = segment.isClosed,
    )

/**
 * Copies the rating's track and whether it is positive.
 */
private fun toRoadRating(rating: Route.RoadRating) =
    RoadRatingSegment(
        track = rating.track,
        isPositive = rating.isPositive
    )

/**
 * Unlike the step lists, bearings are not nullable here, so each of them is mapped.
 */
private fun toIntersection(intersection: Route.Intersection) =
    IntersectionData(
        latitude = intersection.latitude,
        longitude = intersection.longitude,
        bearings = intersection.bearings.map(::toBearing)
    )

/**
 * Copies the bearing value and its entry flag.
 */
private fun toBearing(bearing: Route.Bearing) =
    BearingData(
        bearing = bearing.bearing,
        isEntry = bearing.isEntry
    )

/**
 * Returns null when the distance and smoothed arrays differ in length. In that case the segments
 * and climbs are dropped along with them.
 */
fun toElevations(elevations: Route.Elevations): ElevationList? {
    // For example, 10 distances and 9 smoothed values make the whole elevation profile null.
    if (elevations.distances.size != elevations.smoothed.size) return null
    return ElevationList(
        elevations.distances,
        elevations.smoothed,
        elevations.segments.map(::toElevationSegment),
        elevations.climbs.map(::toClimbSegment),
    )
}
/**
 * Keeps the index range and grade of each elevation segment.
 */
private fun toElevationSegment(segment: Route.ElevationSegment) =
    ElevationSegmentData(
        startIndex = segment.startIndex,
        endIndex = segment.endIndex,
        grade = segment.grade,
    )

/**
 * Passes start index, end index and category to Climb by position, in that order.
 */
private fun toClimbSegment(segment: Route.ClimbSegment) =
    Climb(
        segment.startIndex,
        segment.endIndex,
        segment.category,
    )
