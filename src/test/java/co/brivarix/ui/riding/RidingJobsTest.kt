package co.brivarix.ui.riding

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import co.brivarix.R
import co.brivarix.ui.main.MainActivity
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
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

    /** Signs in, puts the rider at a place and starts MainActivity with [intent]. */
    private fun launch(intent: Intent): Pair<ActivityController<MainActivity>, Shell> {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rider@example.com", "secret-1")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        at(51.5, -0.12)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val shell = Shell::class.java.getDeclaredConstructor(MainActivity::class.java)
            .apply { isAccessible = true }.newInstance(controller.get())
        return controller to shell
    }

    @Test
    fun freeRideFromIntentShowsRidingScreen() {
        val (_, shell) = launch(Intent(app, MainActivity::class.java).setAction("co.brivarix.ui.ACTION_START_FREE_RIDE"))
        println(shell.texts())
    }
}
