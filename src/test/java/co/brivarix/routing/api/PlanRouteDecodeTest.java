package co.brivarix.routing.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import co.brivarix.coordinate.Coordinate;
import co.brivarix.routing.local.LocalRoutingServer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Plan a route: ask the loopback routing server for a route from a start to an end with one stop,
 * as BeelineRoutingApiClient asks (/v2/route with its query parameters), and decode the answer
 * through RouteResponse with the client's Json settings.
 */
public class PlanRouteDecodeTest {
    private LocalRoutingServer server;

    // The same settings as BeelineRoutingApiClient's json.
    private static final Json JSON = JsonKt.Json(Json.Default, b -> {
        b.setExplicitNulls(false);
        b.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    @Before
    public void start() {
        server = new LocalRoutingServer(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private String get(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + pathAndQuery).openConnection();
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void routeWithAStopDecodesWithLegsDistanceAndDuration() throws Exception {
        String body = get("/v2/route?client_type=android&client_version=1&vehicle=bike"
                + "&start_lat=51.5&start_lon=-0.12&waypoint=51.51,-0.11&end_lat=51.52&end_lon=-0.10");
        Route route = JSON.decodeFromString(RouteResponse.Companion.serializer(), body).getRoute();

        List<Coordinate> points = Arrays.asList(new Coordinate(51.5, -0.12), new Coordinate(51.51, -0.11), new Coordinate(51.52, -0.10));
        double distance = LocalRoutingServer.Companion.pathLength(points);
        assertNotNull(route.getDistance());
        assertEquals(distance, route.getDistance(), 1e-6);
        assertEquals(distance / LocalRoutingServer.BIKE_SPEED, route.getDuration(), 1e-6);
        assertEquals(Long.valueOf((long) (distance / LocalRoutingServer.BIKE_SPEED * 1000)), route.getDurationInMilliseconds());

        // One leg to the stop, one from it to the end.
        assertEquals(2, route.getLegs().size());
        assertEquals("depart", route.getLegs().get(0).get(0).getManeuver());
        List<Route.RouteStep> last = route.getLegs().get(1);
        assertEquals("arrive", last.get(last.size() - 1).getManeuver());
        assertFalse(route.getLegs().get(0).get(0).getTrack().isEmpty());

        assertEquals(new Route.Coordinate(51.5, -0.12), route.getStart());
        assertEquals(2, route.getWaypoints().size()); // the stop, then the end
        assertEquals(new Route.Waypoint(51.51, -0.11, false), route.getWaypoints().get(0));
        assertEquals(new Route.Waypoint(51.52, -0.10, false), route.getWaypoints().get(1));
        assertTrue(route.getPolyline().length() > 0);
    }

    @Test
    public void routesDecodesThroughRoutesResponse() throws Exception {
        String body = get("/v2/routes?vehicle=bike&start_lat=51.5&start_lon=-0.12&waypoint=51.51,-0.11&end_lat=51.52&end_lon=-0.10");
        List<Route> routes = JSON.decodeFromString(RoutesResponse.Companion.serializer(), body).getRoutes();
        assertEquals(1, routes.size());
        assertEquals(2, routes.get(0).getLegs().size());
    }
}
