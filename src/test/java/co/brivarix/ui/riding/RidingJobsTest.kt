package co.brivarix.ui.riding

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import co.brivarix.R
import co.brivarix.ui.main.MainActivity
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import co.brivarix.Hilt_BeelineApplication
import co.brivarix.routing.local.LocalRoutingServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.AppComponent
import unnamed.MessageChannel
import unnamed.RideStarter
import unnamed.Route2
import unnamed.RoutePlannerFactory
import unnamed.Waypoint2
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Rides as the app runs them: started, guided, stopped and saved. */
@RunWith(RobolectricTestRunner::class)
class RidingJobsTest {
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private val app = RuntimeEnvironment.getApplication()
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))

    private fun at(lat: Double, lon: Double) {
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis()
        })
        Shell.idle()
    }

    /** Lets the main looper's clock and the server's threads run on. */
    private fun tick() {
        Thread.sleep(100)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }

    /** Signs a new rider in, with location permitted, at the start of the route. */
    private fun rider() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rider${System.nanoTime()}@example.com", "secret-1")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        at(51.5, -0.12)
    }

    /** Starts MainActivity with [intent] as the platform does. */
    private fun open(intent: Intent = Intent(app, MainActivity::class.java)): Pair<ActivityController<MainActivity>, Shell> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val shell = Shell::class.java.getDeclaredConstructor(MainActivity::class.java)
            .apply { isAccessible = true }.newInstance(controller.get())
        return controller to shell
    }

    @org.junit.Ignore @Test
    fun freeRideFromIntentShowsRidingScreen() {
        rider()
        val (_, shell) = open(Intent(app, MainActivity::class.java).setAction("co.brivarix.ui.ACTION_START_FREE_RIDE"))
        println(shell.texts())
    }

    @Test
    fun plannedRide() {
        val server = LocalRoutingServer(LocalRoutingServer.DEFAULT_PORT).start()
        try {
            rider()
            val component = (app as Hilt_BeelineApplication).generatedComponent() as AppComponent
            val plan = (component.providerI0.get() as RoutePlannerFactory).create(CoroutineScope(Dispatchers.Unconfined))
            plan.reset()
            plan.planner.setOrigin(Waypoint2(51.5, -0.12, null), false)
            plan.planner.insertWaypoint(Waypoint2(51.51, -0.12, null), null, null)
            plan.planner.insertWaypoint(Waypoint2(51.51, -0.10, null), null, null)
            val channel = component.messageChannel.get() as MessageChannel
            println("STATE " + plan.planner.getRouteState())
            val found = kotlinx.coroutines.runBlocking { plan.planner.fetchRoutes(plan.planner.getRouteState()) }
            println("FOUND " + found.size + " " + plan.planner.isEnabled())
            plan.planner.setWaypoints(found)
            plan.planner.setNavigationState(unnamed.SearchSelectorDefault)
            tick()
            val rr = plan.planner.javaClass.getDeclaredField("routeResults").apply { isAccessible = true }.get(plan.planner) as kotlinx.coroutines.flow.StateFlow<*>
            val sc = plan.planner.javaClass.getDeclaredField("scope").apply { isAccessible = true }.get(plan.planner) as CoroutineScope
            println("RR " + rr.value + " scope " + sc.coroutineContext)
            val route = plan.createRoute(channel.getId2(), null, false)
            println("ROUTE " + route)
            channel.setCallback(route!!)
            val rideId = (component.delegateM.get() as RideStarter).startRide(route, false)
            println("RIDE " + rideId)
            val (_, shell) = open()
            println(shell.texts())
            for (k in 1..8) { at(51.5 + k * 0.0012, -0.12); tick(); println(shell.texts()) }
        } finally { server.stop() }
    }
}
