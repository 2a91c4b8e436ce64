/*
 * Builds a route's database record with linkedMapOf, so keys come out in insertion order. The legs
 * are built first, because one step whose maneuver cannot be named makes the whole record null.
 * Empty optional lists and false flags are written as null, which RouteStepDecoder reads back as
 * empty and false. Elements are cast to their concrete types (RouteLegData, RouteSection,
 * Waypoint4, segment classes). A list holding anything else makes toMap throw ClassCastException
 * rather than return null.
 */
package unnamed

import co.brivarix.coordinate.Coordinate
import co.brivarix.route.Bearing
import co.brivarix.route.Intersection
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
import co.brivarix.routing.maneuver.RouteManeuver
import co.brivarix.routing.maneuver.Turn
import co.brivarix.routing.maneuver.UTurn

/**
 * A route as its record in the database holds it (routes/{uid}/{id}), the form RouteRecordDecoder reads
 * back. It does what EmptyValue.routeToMap does in the first commit (that file stays out of the
 * build): keys in a fixed order, optional lists that come out empty and flags that are false
 * written as null, nudge waypoints keyed "leg<index>" for the legs that have any.
 */
object RouteSerializer {
    /** The route's record; null when a step's maneuver is not one the record can hold. */
    @JvmStatic
    fun toMap(route: Route2): Map<String, Any?>? {
        // Built outside the map literal so that the return null inside the lambda exits toMap
        // itself. A route without routeCourse or legs gives a null "legs" value.
        val legs = route.routeCourse?.legs?.map { leg -> (leg as RouteLegData).steps.map { stepToMap(it as RouteSection) ?: return null } }
        // For nudge waypoints, withIndex runs before the filter, so keys keep the original leg
        // numbers. For example, [[], [c1], []] gives {"leg1": [c1]}. If every leg is empty, takeIf
        // turns the map into null. The trip type is stored under "generate", and false isFallback
        // and live-speed flags are written as null.
        return linkedMapOf(
            "name" to route.name,
            "isFavourite" to route.isFavourite,
            "createdAt" to route.createdAt,
            "lastUsed" to route.lastUsed,
            "start" to route.start?.toMap(),
            "waypoints" to route.waypoints.map { (it as Waypoint4).toMap() },
            "nudgeWaypoints" to route.nudgeWaypoints?.withIndex()?.filter { (it.value as List<*>).isNotEmpty() }
                ?.associate { "leg${it.index}" to (it.value as List<*>).map { c -> (c as Coordinate).toCoordinateValue() } }?.takeIf { it.isNotEmpty() },
            "legs" to legs,
            "activityType" to route.activityType.id,
            "mode" to route.mode,
            "source" to route.source,
            "sourceId" to route.sourceId,
            "restrictions" to (route.restrictions as Set<RouteAvoidance>).toRestrictionMap().takeIf { it.isNotEmpty() },
            "courseProvider" to route.courseProvider,
            "courseProviderType" to route.courseProviderType,
            "isFallback" to route.isFallback.takeIf { it },
            "category" to route.category?.key,
            "distance" to route.distance,
            "duration" to route.duration,
            "elevations" to route.elevations?.let { e ->
                linkedMapOf(
                    "distances" to e.distances,
                    "smoothed" to e.smoothed,
                    "segments" to e.segments.map { (it as ElevationSegmentData).run { linkedMapOf("startIndex" to startIndex, "endIndex" to endIndex, "grade" to grade) } },
                    "climbs" to e.climbs.map { (it as Climb).run { linkedMapOf("startIndex" to startIndex, "endIndex" to endIndex, "category" to category) } },
                )
            },
            "totalElevationGain" to route.totalElevationGain,
            "totalElevationLoss" to route.totalElevationLoss,
            "version" to route.version,
            "index" to route.index,
            "platform" to route.platform?.value,
            "appVersion" to route.appVersion,
            "generate" to route.tripType,
            "generateDistance" to route.generateDistance,
            "isLiveSpeedsAndClosuresEnabled" to route.isLiveSpeedsAndClosuresEnabled.takeIf { it },
        )
    }

    /** One step: its start point, track and maneuver, then the per-step lists (null when empty) and flags (true or null). */
    private fun stepToMap(step: RouteSection): Map<String, Any?>? {
        // Reading points forces the lazy polyline decode. An empty track writes null latitude and
        // longitude.
        val start = step.points.firstOrNull()
        // A maneuver that is not a RouteManeuver returns null here and so voids the whole record
        // in toMap. Keys match what RouteStepDecoder reads, for example "roadName" for name and
        // "roadReference" for ref.
        return linkedMapOf(
            "latitude" to start?.latitude,
            "longitude" to start?.longitude,
            "track" to step.track,
            "maneuver" to step.maneuver?.let { maneuverId(it as? RouteManeuver ?: return null) },
            "intersections" to step.intersections.map { (it as Intersection).run {
                // Each intersection keeps its bearings list even when it is empty; only an empty
                // intersections list becomes null.
                linkedMapOf("latitude" to latitude, "longitude" to longitude, "bearings" to bearings.map { b: Bearing -> linkedMapOf("bearing" to b.bearing, "isEntry" to b.isEntry) })
            } }.ifEmpty { null },
            "osrmNodeId" to step.osrmNodeId,
            "roadName" to step.name,
            "roadReference" to step.ref,
            "speedLimits" to step.speedLimits.map { (it as SpeedLimitData).run { linkedMapOf("valueKph" to speedLimit, "index" to geometryIndex) } }.ifEmpty { null },
            "speedCameras" to step.speedCameras.map { (it as SpeedCameraData).run {
                // The camera type is written as its id, the value RouteStepDecoder passes to
                // SpeedCameraType2.fromType. isPermittedForNavigation is always written, so stored
                // cameras never fall back to the decoder's true default.
                linkedMapOf("type" to type.id, "startGeometryIndex" to geometryIndex, "isPermittedForNavigation" to isPermittedForNavigation)
            } }.ifEmpty { null },
            "roadTypes" to step.roadTypes.map { (it as RoadTypeSegment).run {
                // The enum name is written in upper case. The decoder compares it ignoring case
                // and maps an unknown name to OTHER.
                linkedMapOf("startIndex" to startGeometryIndex, "endIndex" to endGeometryIndex, "type" to roadType.name, "distance" to distance)
            } }.ifEmpty { null },
            "tunnels" to step.tunnels.map { (it as TunnelSegmentData).run { linkedMapOf("startIndex" to startGeometryIndex, "endIndex" to endGeometryIndex) } }.ifEmpty { null },
            "surfaceTypes" to step.surfaceTypes.map { (it as SurfaceTypeSegment).run {
                // Written the same way as road types, with the SurfaceType name.
                linkedMapOf("startIndex" to startGeometryIndex, "endIndex" to endGeometryIndex, "type" to surfaceType.name, "distance" to distance)
            } }.ifEmpty { null },
            "elevations" to step.surfaceHeights.ifEmpty { null },
            "durations" to step.time?.ifEmpty { null },
            "ferry" to step.ferry.takeIf { it },
            "toll" to step.toll.takeIf { it },
            "dismount" to step.dismount.takeIf { it },
            "failedToMatch" to step.failedToMatch.takeIf { it },
        )
    }

    /** The maneuver as parseManeuver reads it: "type-direction", a roundabout with "-exit" (0: none), "type" alone without a direction. */
    private fun maneuverId(maneuver: RouteManeuver): String {
        // This is a when expression with no else branch, so it compiles only while these branches
        // cover every RouteManeuver subtype. A new subtype needs its name added here.
        val type = when (maneuver) {
            is Turn -> "turn"
            is UTurn -> "uturn"
            is Depart -> "depart"
            is Arrive -> "arrive"
            is EndOfRoad -> "endofroad"
            is NewName -> "newname"
            is Roundabout -> "roundabout"
            is ExitRoundabout -> "exitroundabout"
            is Enter -> "enter"
            is Exit -> "exit"
            is Fork -> "fork"
            is Keep -> "keep"
            is ContinueDirection -> "continue"
            is Merge -> "merge"
        }
        // A null direction is handled inside this when, returning early, so the code below always
        // has a direction string.
        val direction = when (maneuver.direction) {
            LeftTurn -> "left"
            SlightLeftTurn -> "slightleft"
            SharpLeftTurn -> "sharpleft"
            RightTurn -> "right"
            SlightRightTurn -> "slightright"
            SharpRightTurn -> "sharpright"
            StraightStrategy -> "straight"
            // A Roundabout without a direction keeps an empty middle part: exitNumber 2 gives
            // "roundabout--2", and a null exit gives "roundabout--0". Any other type is written
            // alone, for example "depart".
            null -> return if (maneuver is Roundabout) "roundabout--${maneuver.exitNumber ?: 0}" else type
        }
        // For example, a Roundabout going right with exitNumber 3 gives "roundabout-right-3", and
        // a Turn to the left gives "turn-left".
        return if (maneuver is Roundabout) "roundabout-$direction-${maneuver.exitNumber ?: 0}" else "$type-$direction"
    }
}
