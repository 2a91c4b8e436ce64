package co.brivarix.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

/** Event names as logged; nothing is sent while Analytics is not enabled. */
class AnalyticsTest {
    private object PairingStarted
    private class RerouteFailedAnalyticsEvent(val rideId: String)

    @Test
    fun namesInSnakeCase() {
        assertEquals("pairing_started", Analytics.eventName(PairingStarted))
        assertEquals("reroute_failed_analytics_event", Analytics.eventName(RerouteFailedAnalyticsEvent("r")))
        assertEquals("settings", Analytics.eventName(Screen.SETTINGS))
    }

    @Test
    fun droppedWhileDisabled() {
        Analytics.enabled = false
        Analytics.track(PairingStarted)
        Analytics.trackScreen(Screen.HOME)
        Analytics.trackNonFatal(RuntimeException("not sent"))
    }
}
