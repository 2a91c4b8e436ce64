/*
 * Bundles the handles that device-following code needs for one ride. It also owns a coroutine
 * scope for launched work and a shared slot for the last seen ride state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What a ride hands the devices that follow it (RideSession builds one per ride; RideStarter
 * launches [RouteMonitorJob] on [scope], RideSession cancels [scope] at the finish): the route
 * context, the tracker, the voice coaching notifier, the device upload scheduler, the ride as it
 * changes and its heart rate; [finishFromDevice] ends the ride as finished from a device.
 * [latest] holds the ride and its heart rate as they were last seen.
 */
class RouteMonitor(
    @JvmField val context: RideContext?,
    @JvmField val tracker: RideTracker,
    @JvmField val voiceCoachingNotifier: AudioLifecycleObserver,
    @JvmField val uploadScheduler: UploadScheduler,
    @JvmField val rideUpdates: Flow<*>,
    @JvmField val heartRate: StateFlow<HeartRateStatistics>,
    @JvmField val finishFromDevice: Function0<*>,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope, and
     * Dispatchers.Default runs that work on background threads.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Null until something writes a first pair, so readers must handle the empty case.
     */
    @JvmField val latest: MutableStateFlow<Pair<ResultValue, HeartRateStatistics>?> = MutableStateFlow(null)
}
