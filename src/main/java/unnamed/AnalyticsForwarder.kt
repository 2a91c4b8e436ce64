/*
 * Collects the tracker's connected-device flow on a background scope and writes a log line for
 * every emission.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Hands events on to the Segment analytics tracker (AppComponent id 100).
 */
class AnalyticsForwarder(@JvmField val analyticsTracker: AnalyticsTracker) {
    /**
     * SupervisorJob keeps one failed child from cancelling the others; nothing here cancels the
     * scope, so a started collection runs for the object's life.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Follows the connected devices from the application's start. The code names no event for a
     * change of devices, so each change is logged with the "device" value that the tracker's
     * activity events carry (read again when an event is tracked).
     */
    fun launch() {
        scope.launch {
            analyticsTracker.subscriptionSource.connectedDevices.collect {
                AppLog.logger.log("device: " + analyticsTracker.joinedPlanIds())
            }
        }
    }
}
