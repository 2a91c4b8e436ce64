/*
 * Encodes a RouteDetails message holding one leg of two steps plus elevation data, decodes it with
 * RouteDecoder.decodeRoute against an existing Route2, and checks the mapping field by field. The
 * decoded course and elevations come from the message, while id and distance are taken unchanged
 * from the route passed in. Message enum values are mapped onto the app's own types along the way.
 */
package unnamed

import co.brivarix.routing.maneuver.Roundabout as RoundaboutManeuver
import co.brivarix.routing.maneuver.Turn
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The route details messages (beeline/route/v1) read by RouteDecoder. */
class RouteDetailsProtoTest {

    /**
     * Only the id "r1" and the distance 10.0 are checked after decoding; they must pass through
     * untouched.
     */
    private fun route() = Route2(
        "r1", "u1", "Loop", false, null, 1L, 2L, null, emptyList<Any>(), null, null, ActivityType.BICYCLE,
        null, null, null, emptySet<Any>(), null, null, false, null, 10.0, null, null, null, null, null, null, null, null, null, false,
    )

    @Test
    fun decodedDetailsReplaceTheRoutesCourseAndElevations() {
        // The first step fills every field so that each mapping is checked once; the polyline is
        // carried as an opaque string.
        val step = DataMessage(
            "_p~iF~ps|U", // polyline
            Maneuver(RouteTurn(TurnDirection2.DIRECTION_SHARP_LEFT, ByteString.EMPTY), null, null, null, null, null, null, null, null, null, null, null, null, null, ByteString.EMPTY),
            listOf(ItemMessage(38.5, -120.2, listOf(Bearing(90, true, ByteString.EMPTY), Bearing(null, true, ByteString.EMPTY)), ByteString.EMPTY)),
            listOf(12.0, 13.5),
            "node-1", "High Street", "A1",
            listOf(1000L, 2500L),
            listOf(SpeedLimit(50, 0, ByteString.EMPTY)),
            listOf(SpeedCamera(SpeedCameraType.SPEED_CAMERA_TYPE_AVERAGE, 1, null, ByteString.EMPTY)),
            listOf(SegmentMessage(0, 1, RoadTypeMessage.ROAD_TYPE_CYCLEWAY, 120.0, ByteString.EMPTY)),
            listOf(MarkerMessage(0, 1, SurfaceTypeMessage.SURFACE_TYPE_GROUND, 120.0, ByteString.EMPTY)),
            listOf(TunnelSegment(0, 1, ByteString.EMPTY)),
            false, true, true, false, ByteString.EMPTY,
        )
        // The second step carries only a roundabout with exit 3 and empty lists, to check how a
        // bare step decodes.
        val roundaboutStep = DataMessage(
            "??", Maneuver(null, null, null, null, null, null, Roundabout(TurnDirection2.DIRECTION_UNSPECIFIED, 3, ByteString.EMPTY),
                null, null, null, null, null, null, null, ByteString.EMPTY),
            emptyList(), emptyList(), null, null, null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            false, false, false, false, ByteString.EMPTY,
        )
        val details = RouteDetails(
            RouteCourse3(listOf(RouteLeg(listOf(step, roundaboutStep), ByteString.EMPTY)), ByteString.EMPTY),
            ElevationMessage(listOf(0.0, 50.0), listOf(100.0, 104.0), listOf(ElevationPointMessage(0, 1, 8.0)), listOf(ClimbSegment(0, 1, 4, ByteString.EMPTY))),
        )
        // Decoding from the encoded bytes means the message encoding is exercised too, not only
        // the mapping.
        val bytes = details.encode()

        val decoded = RouteDecoder.decodeRoute(bytes, route())
        assertEquals("r1", decoded.id)
        assertEquals(10.0, decoded.distance!!, 0.0)
        // Steps decode as RouteSection; the cast fails the test if any other type comes back.
        val sections = decoded.routeCourse.legs.single().steps as List<RouteSection>
        val first = sections[0]
        assertEquals("_p~iF~ps|U", first.track)
        // DIRECTION_SHARP_LEFT becomes a Turn carrying SharpLeftTurn.
        assertEquals(Turn(SharpLeftTurn), first.maneuver)
        assertEquals(listOf(12.0, 13.5), first.surfaceHeights)
        assertEquals("node-1", first.osrmNodeId)
        assertEquals("High Street", first.name)
        assertEquals("A1", first.ref)
        assertEquals(listOf(1000L, 2500L), first.time)
        // the bearing without an angle is dropped
        assertEquals(listOf(90 to true), first.intersections.single().bearings.map { it.bearing to it.isEntry })
        // SpeedLimit(50, 0) becomes SpeedLimitData(0, 50), because the two types take their values
        // in opposite order.
        assertEquals(listOf(SpeedLimitData(0, 50)), first.speedLimits)
        // a camera without the permission flag is permitted
        assertEquals(listOf(SpeedCameraData(SpeedCameraType2.AverageSpeedCheck, 1, true)), first.speedCameras)
        // ROAD_TYPE_CYCLEWAY becomes RoadType.CYCLEWAY and SURFACE_TYPE_GROUND becomes
        // SurfaceType.GROUND, while indexes and distances pass through unchanged.
        assertEquals(listOf(RoadTypeSegment(0, 1, RoadType.CYCLEWAY, 120.0)), first.roadTypes)
        assertEquals(listOf(SurfaceTypeSegment(0, 1, SurfaceType.GROUND, 120.0)), first.surfaceTypes)
        assertEquals(listOf(TunnelSegmentData(0, 1)), first.tunnels)
        assertEquals(listOf(false, true, true, false), listOf(first.ferry, first.dismount, first.toll, first.failedToMatch))
        // DIRECTION_UNSPECIFIED decodes to a null direction, and the exit count 3 is kept.
        assertEquals(RoundaboutManeuver(null, 3), sections[1].maneuver)
        // An empty time list decodes to null rather than to an empty list.
        assertNull(sections[1].time)

        val elevations = decoded.elevations
        assertEquals(listOf(0.0, 50.0), elevations.distances)
        assertEquals(listOf(100.0, 104.0), elevations.smoothed)
        // ElevationPointMessage(0, 1, 8.0) becomes a segment with the same three values.
        assertEquals(listOf(ElevationSegmentData(0, 1, 8.0)), elevations.segments)
        val climb = elevations.climbs.single() as Climb
        // The climb is read back as a Climb, keeping its start index, end index and category.
        assertEquals(listOf(0, 1, 4), listOf(climb.startIndex, climb.endIndex, climb.category))
    }
}
