/*
 * Decodes a record, writes it back with RouteSerializer.toMap, and decodes the result again. The
 * two routes being equal shows that every field the decoder reads is also written in a form it
 * accepts. The written step map is then inspected directly to see how false flags and empty lists
 * are stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** A route written by RouteSerializer reads back the same through RouteRecordDecoder. */
public class RouteSerializerTest {
    @Test
    public void recordRoundTrips() {
        Map<String, Object> step = new HashMap<>();
        step.put("track", "_p~iF~ps|U_ulLnnqC");
        // A roundabout maneuver string, an intersection with one bearing, and durations take the
        // round trip through fields the other decoder test does not use.
        step.put("maneuver", "roundabout-right-2");
        step.put("intersections", List.of(Map.of("latitude", 1.0, "longitude", 2.0, "bearings", List.of(Map.of("bearing", 90, "isEntry", true)))));
        step.put("durations", List.of(5L, 6L));
        step.put("toll", true);
        Map<String, Object> record = new HashMap<>();
        record.put("legs", List.of(List.of(step)));
        record.put("waypoints", List.of(Map.of("latitude", 51.5, "longitude", -0.1)));
        record.put("createdAt", 1L);
        record.put("lastUsed", 2L);
        record.put("nudgeWaypoints", Map.of("leg0", List.of(Map.of("latitude", 51.0, "longitude", 0.0))));
        record.put("category", "quiet");
        Route2 route = RouteRecordDecoder.decodeRoute("r1", record);
        Map<String, Object> written = RouteSerializer.toMap(route);
        assertEquals(route, RouteRecordDecoder.decodeRoute("r1", written));
        // Flags that are false and lists that are empty are written as null.
        Map<?, ?> writtenStep = (Map<?, ?>) ((List<?>) ((List<?>) written.get("legs")).get(0)).get(0);
        assertEquals(Boolean.TRUE, writtenStep.get("toll"));
        // ferry was never set on input and comes back as null rather than as false.
        assertNull(writtenStep.get("ferry"));
        assertNull(writtenStep.get("speedLimits"));
        // At route level, the unset isFallback flag is likewise written as null.
        assertNull(written.get("isFallback"));
    }
}
