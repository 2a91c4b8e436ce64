/*
 * Robolectric test of RequestLocationServicesEffect with fine location granted but the settings
 * repository reporting services off. Its resolve suspends on a CompletableDeferred, so the test
 * decides when the answer arrives. Each of the three callbacks appends its own label to reported,
 * and the test expects only "on" to appear, exactly once.
 */
package co.brivarix.ui.common.state

import android.Manifest
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LocationSettingsRepo
import unnamed.PermissionsRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RequestLocationServicesEffectTest {
    /** Location permitted, services off: the check waits for the settings' answer and reports it (here, turned on). */
    @Test
    fun servicesCheckThatWaitsReportsItsAnswer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val answer = CompletableDeferred<Unit>()
        val settings = object : LocationSettingsRepo {
            override val isEnabled = false
            override suspend fun resolve() = answer.await()
        }
        val reported = mutableListOf<String>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            RequestLocationServicesEffect(1, settings, PermissionsRepository(), { reported += "on" }, { reported += "no permission" },
                { reported += "services off" })
        }
        // Idling the main looper before completing answer gives the composition time to launch the
        // effect while resolve is still waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        answer.complete(Unit)
        // A second idle lets the resumed work reach the callbacks before the assertion runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("on"), reported)
    }
}
