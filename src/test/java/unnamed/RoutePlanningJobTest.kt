package unnamed

import co.brivarix.Hilt_BeelineApplication
import co.brivarix.coordinate.Coordinate
import co.brivarix.routing.api.RoutingEndpoint
import co.brivarix.routing.local.LocalRoutingServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Route planning as the started app joins it: the app's RoutePlannerFactory makes a planner, whose
 * routes for an origin and a destination come from the loopback routing server.
 */
@RunWith(RobolectricTestRunner::class)
class RoutePlanningJobTest {

    @Test
    fun thePlannerFromTheAppGraphGetsARouteFromTheRoutingServer() {
        // A free port (a fixed one may be taken), the app's routing pointed at it.
        val server = LocalRoutingServer().start()
        System.setProperty(RoutingEndpoint.PROPERTY, "http://127.0.0.1:${server.port}/")
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        try {
            val component = (RuntimeEnvironment.getApplication() as Hilt_BeelineApplication).generatedComponent() as AppComponent
            val planner = (component.providerI0.get() as RoutePlannerFactory).create(scope).planner

            planner.setOrigin(Waypoint2(51.5, -0.12, null), false)
            planner.insertWaypoint(Waypoint2(51.52, -0.10, null), Address2("B", null, null, null, null, null, null, null, null, null), null)
            val routes = runBlocking { planner.fetchRoutes(planner.getRouteState()) }

            val route = routes.single().route
            assertEquals(1, route.routeCourse.legs.size)
            val straight = LocalRoutingServer.distance(Coordinate(51.5, -0.12), Coordinate(51.52, -0.10))
            assertEquals(straight, route.distance!!, 1.0)
        } finally {
            scope.cancel()
            server.stop()
            System.clearProperty(RoutingEndpoint.PROPERTY)
        }
    }
}
