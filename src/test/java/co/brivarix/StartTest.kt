/*
 * One Robolectric test that runs the real application start and checks what it leaves behind,
 * waiting up to ten seconds for the ride service to be started.
 */
package co.brivarix

import co.brivarix.analytics.Analytics
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import unnamed.AppLog
import unnamed.BreadcrumbLogger

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The application's onCreate ran to its end: the SDKs are set up and the app's services started. */
    @Test
    fun applicationStartsEveryService() {
        val app = RuntimeEnvironment.getApplication() as BeelineApplication
        assertTrue(Timber.treeCount > 0)
        assertTrue(AppLog.logger is BreadcrumbLogger)
        assertTrue(Analytics.ready)
        assertTrue(Purchases.isConfigured)
        assertEquals(1, app.sessionDayCounter.sessionDays)
        // ServiceRunner starts the ride service from the background scope.
        val deadline = System.currentTimeMillis() + 10_000
        var started = shadowOf(app).nextStartedService
        // The service starts asynchronously, so the shadow's started-service queue is polled every
        // 50 ms until one appears or the deadline passes.
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            started = shadowOf(app).nextStartedService
        }
        // If nothing started, the safe calls make the actual value null and the assertion reports
        // that.
        assertEquals("co.brivarix.services.BeelineService", started?.component?.className)
    }
}
