/*
 * Builds a route record from nested maps and lists, and checks what RouteRecordDecoder.decodeRoute
 * makes of it. Legs are a list of step lists, nudge waypoints are keyed by "leg" plus the leg
 * index, restrictions are a map of flags, and elevations are a map of lists. A record without
 * createdAt decodes to null instead of throwing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** A stored route record read back by RouteRecordDecoder: legs' steps, nudge waypoints by leg, elevations. */
public class RouteRecordDecoderTest {
    /**
     * Each call builds fresh HashMaps, so a test can remove a key without affecting any other
     * test.
     */
    private static Map<String, Object> record() {
        Map<String, Object> step = new HashMap<>();
        step.put("track", "_p~iF~ps|U_ulLnnqC");
        step.put("maneuver", "turn-left");
        // A limit of 30 at geometry index 2; SpeedLimitData takes the index first and the value
        // second.
        step.put("speedLimits", List.of(Map.of("valueKph", 30, "index", 2)));
        step.put("roadTypes", List.of(Map.of("startIndex", 0, "endIndex", 1, "type", "primary", "distance", 12.5)));
        // "nope" names no known camera type, so this entry must be dropped without failing the
        // whole record.
        step.put("speedCameras", List.of(Map.of("type", "nope", "startGeometryIndex", 1)));
        Map<String, Object> route = new HashMap<>();
        route.put("legs", List.of(List.of(step)));
        route.put("waypoints", List.of(Map.of("latitude", 51.5, "longitude", -0.1)));
        route.put("createdAt", 1L);
        route.put("lastUsed", 2L);
        // The "leg0" key puts this single waypoint in the list for leg 0.
        route.put("nudgeWaypoints", Map.of("leg0", List.of(Map.of("latitude", 51.0, "longitude", 0.0))));
        // The ferries flag set to true becomes the AVOID_FERRIES restriction.
        route.put("restrictions", Map.of("ferries", true));
        route.put("elevations", Map.of("distances", List.of(0.0, 1.0), "smoothed", List.of(3.0, 4.0),
                "segments", List.of(Map.of("startIndex", 0, "endIndex", 1, "grade", 0.5)),
                "climbs", List.of(Map.of("startIndex", 0, "endIndex", 1, "category", 2))));
        return route;
    }

    @Test
    public void readsStepsNudgesAndElevations() {
        Route2 route = RouteRecordDecoder.decodeRoute("r1", record());
        // Legs and steps come back as untyped lists, so the step has to be cast.
        RouteSection step = (RouteSection) (route.routeCourse.legs.get(0)).steps.get(0);
        assertEquals("_p~iF~ps|U_ulLnnqC", step.track);
        assertEquals(List.of(new SpeedLimitData(2, 30)), step.speedLimits);
        assertEquals(List.of(new RoadTypeSegment(0, 1, RoadType.PRIMARY, 12.5)), step.roadTypes);
        // A camera of an unknown type is left out.
        assertTrue(step.speedCameras.isEmpty());
        // After decoding, nudgeWaypoints is indexed by leg number instead of by "leg" keys.
        assertEquals(1, ((List<?>) route.nudgeWaypoints.get(0)).size());
        assertEquals(List.of(new ElevationSegmentData(0, 1, 0.5)), route.elevations.segments);
        assertEquals(2, ((Climb) route.elevations.climbs.get(0)).category);
        assertEquals(java.util.Set.of(RouteAvoidance.AVOID_FERRIES), route.restrictions);
    }

    @Test
    public void withoutCreatedAtGivesNull() {
        Map<String, Object> route = record();
        route.remove("createdAt");
        // createdAt is required; without it, decodeRoute returns null.
        assertNull(RouteRecordDecoder.decodeRoute("r1", route));
    }
}
