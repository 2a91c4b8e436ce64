package co.brivarix.routing.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.brivarix.coordinate.Coordinate;
import co.brivarix.polyline.Polyline_CoordinateKt;
import co.brivarix.routing.api.BeelineRoutingError;
import co.brivarix.routing.api.BeelineRoutingErrorDecoder;
import co.brivarix.routing.api.BeelineRoutingErrorType;
import co.brivarix.routing.api.RoutingErrorResponse;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The loopback routing server answers over HTTP with legs, distances, durations and steps computed from the waypoints. */
public class LocalRoutingServerTest {
    private LocalRoutingServer server;

    @Before
    public void start() {
        server = new LocalRoutingServer(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private Object[] get(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + pathAndQuery).openConnection();
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        return new Object[] {status, new String(in.readAllBytes(), StandardCharsets.UTF_8)};
    }

    private static String str(JsonObject o, String key) {
        return JsonElementKt.getJsonPrimitive(o.get(key)).getContent();
    }

    private static double num(JsonObject o, String key) {
        return Double.parseDouble(str(o, key));
    }

    @Test
    public void routeHasOneLegPerWaypointAndMeasuredDistanceAndDuration() throws Exception {
        Object[] r = get("/v2/route?vehicle=bike&start_lat=51.5&start_lon=-0.12&waypoint=51.51,-0.12&waypoint=51.51,-0.10,nudge&end_lat=51.52&end_lon=-0.10");
        assertEquals(200, r[0]);
        JsonObject route = JsonElementKt.getJsonObject(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement((String) r[1])).get("route"));
        Coordinate a = new Coordinate(51.5, -0.12), b = new Coordinate(51.51, -0.12), n = new Coordinate(51.51, -0.10), e = new Coordinate(51.52, -0.10);
        double expected = LocalRoutingServer.Companion.pathLength(Arrays.asList(a, b, n, e));
        assertEquals(expected, num(route, "distance"), 1e-6);
        assertEquals(expected / LocalRoutingServer.BIKE_SPEED, num(route, "duration"), 1e-6);
        JsonArray legs = JsonElementKt.getJsonArray(route.get("legs"));
        assertEquals(2, legs.size()); // the nudge shapes the second leg, it does not end one
        JsonArray firstLeg = JsonElementKt.getJsonArray(legs.get(0));
        JsonArray secondLeg = JsonElementKt.getJsonArray(legs.get(1));
        assertEquals("depart", str(JsonElementKt.getJsonObject(firstLeg.get(0)), "maneuver"));
        assertEquals("turn-right", str(JsonElementKt.getJsonObject(secondLeg.get(0)), "maneuver")); // north, then east at the waypoint
        assertEquals("turn-left", str(JsonElementKt.getJsonObject(secondLeg.get(1)), "maneuver")); // then north at the nudge
        assertEquals("arrive", str(JsonElementKt.getJsonObject(secondLeg.get(secondLeg.size() - 1)), "maneuver"));
        List<Coordinate> line = Polyline_CoordinateKt.toCoordinates(str(route, "polyline"));
        assertEquals(a, line.get(0));
        assertEquals(e, line.get(line.size() - 1));
        JsonArray waypoints = JsonElementKt.getJsonArray(route.get("waypoints"));
        assertEquals(3, waypoints.size()); // waypoint, nudge, end
        assertEquals("true", str(JsonElementKt.getJsonObject(waypoints.get(1)), "is_nudge"));
    }

    @Test
    public void tooManyWaypointsGiveADecodableError() throws Exception {
        StringBuilder q = new StringBuilder("/v2/route?vehicle=bike&start_lat=51.5&start_lon=-0.12&end_lat=51.6&end_lon=-0.12");
        for (int i = 0; i < 24; i++) q.append("&waypoint=51.5").append(i).append(",-0.12");
        Object[] r = get(q.toString());
        assertEquals(400, r[0]);
        RoutingErrorResponse body = Json.Default.decodeFromString(RoutingErrorResponse.Companion.serializer(), (String) r[1]);
        BeelineRoutingError.RoutingApiError error = (BeelineRoutingError.RoutingApiError) BeelineRoutingErrorDecoder.INSTANCE.convert(body);
        assertEquals(BeelineRoutingErrorType.WaypointMaxAmountExceeded, error.getType());
        assertEquals(Integer.valueOf(23), error.getMaxWaypoints());
    }

    @Test
    public void generatedRouteIsALoopOfAboutTheAskedDistance() throws Exception {
        Object[] r = get("/v2/generateRoute?vehicle=bike&start_lat=51.5&start_lon=-0.12&generate=north&generate_distance=9000");
        assertEquals(200, r[0]);
        JsonObject route = JsonElementKt.getJsonObject(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement((String) r[1])).get("route"));
        assertEquals(9000, num(route, "distance"), 1.0);
        List<Coordinate> line = Polyline_CoordinateKt.toCoordinates(str(route, "polyline"));
        assertEquals(line.get(0), line.get(line.size() - 1));
        assertTrue(line.size() > 3);
    }
}
