/*
 * Starts a LocalRoutingServer on a port the system picks before each test and points the
 * RoutingEndpoint system property at it. After each test the property is cleared and the server
 * stopped, so neither leaks into other tests. The test builds a BeelineRoutingApiClient whose
 * routing-instance setting is fixed, asks it for a bicycle route with one waypoint from inside
 * runBlocking, and checks the decoded legs, the first step's maneuver and the distance.
 */
package co.brivarix.routing.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import co.brivarix.coordinate.Coordinate;
import co.brivarix.routing.local.LocalRoutingServer;
import co.brivarix.routing.maneuver.Depart;
import co.brivarix.routing.maneuver.RouteManeuver;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import unnamed.PreferenceValue;
import unnamed.RouteDraft;
import unnamed.RouteLegData;
import unnamed.RouteParameters;
import unnamed.RouteSection;
import unnamed.RoutingInstance;
import unnamed.SpeedProfile;

/**
 * Plan a route through BeelineRoutingApiClient itself: with brivarix.routing.url naming the loopback
 * routing server, the client asks /v2/route and its decoder gives a RouteDraft whose steps carry
 * the maneuver model (the first step departs).
 */
public class RoutingClientLoopbackTest {
    private LocalRoutingServer server;

    @Before
    public void start() {
        server = new LocalRoutingServer(0).start();
        // getPort gives the port the system actually bound, since 0 only asks for any free one.
        System.setProperty(RoutingEndpoint.PROPERTY, "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stop() {
        System.clearProperty(RoutingEndpoint.PROPERTY);
        server.stop();
    }

    @Test
    public void routeComesFromTheLoopbackServerWithManeuvers() throws Exception {
        // Preferences that hold nothing: the instance setting reads PRODUCTION from its getter.
        SharedPreferences prefs = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SharedPreferences.class}, (p, m, a) -> null);
        // The getter lambda ignores the preferences it is given and always yields PRODUCTION, and
        // the setter discards every write, so the proxy that returns null for everything is never
        // read for this setting.
        PreferenceValue<RoutingInstance> instance = new PreferenceValue<>(prefs, "routing_instance",
                sp -> RoutingInstance.PRODUCTION, (e, v) -> kotlin.Unit.INSTANCE);
        BeelineRoutingApiClient client = new BeelineRoutingApiClient(instance, "test", "android", "1", null, false, i -> "key");

        RouteParameters params = new RouteParameters(SpeedProfile.BICYCLE, new Coordinate(51.5, -0.12), null,
                Arrays.asList(new Coordinate(51.51, -0.11)), null, new Coordinate(51.52, -0.10),
                java.util.Collections.emptySet(), false, null, null, null, RouteParameters.GenerateBearing.NORTH, null, null, null);
        // route is a suspend function; from Java it is called inside runBlocking with the
        // continuation passed explicitly, and the call blocks until the server's response has been
        // decoded into a RouteDraft.
        RouteDraft route = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.route(params, cont));

        List legs = route.routeCourse.legs;
        // A start, one waypoint and a destination give two legs, one for each pair of consecutive
        // points.
        assertEquals(2, legs.size());
        RouteSection first = (RouteSection) ((RouteLegData) legs.get(0)).steps.get(0);
        assertTrue(first.maneuver instanceof Depart);
        assertTrue(route.distance > 0);
    }
}
