package co.brivarix.ui.route

import android.Manifest
import co.brivarix.R
import co.brivarix.routing.api.RoutingEndpoint
import co.brivarix.routing.local.LocalRoutingServer
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanRouteJobsTest {
    private val server = LocalRoutingServer().start().also {
        System.setProperty(RoutingEndpoint.PROPERTY, "http://127.0.0.1:${it.port}/")
    }

    @After
    fun signOut() { FirebaseAuth.getInstance().signOut(); server.stop() }

    @Test
    fun planRoute() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val shell = Shell.start(signedInAs = "rider@example.com")
        println(shell.texts())
        shell.click(shell.string(R.string.plan_route))
        println(shell.texts())
    }
}
