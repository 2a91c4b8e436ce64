/*
 * Checks that Analytics.eventName turns a class or enum name into snake_case.
 */
package co.brivarix.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

/** Event names as logged. */
class AnalyticsTest {
    private object PairingStarted
    /**
     * Its constructor argument plays no part in the expected name.
     */
    private class RerouteFailedAnalyticsEvent(val rideId: String)

    @Test
    fun namesInSnakeCase() {
        assertEquals("pairing_started", Analytics.eventName(PairingStarted))
        assertEquals("reroute_failed_analytics_event", Analytics.eventName(RerouteFailedAnalyticsEvent("r")))
        assertEquals("settings", Analytics.eventName(Screen.SETTINGS))
    }
}
