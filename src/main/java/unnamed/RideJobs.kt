/*
 * Defines the suspend lambdas a ride launches, each running until its flow ends or its scope is
 * cancelled. Two of them wait for the first non-null completedRideState and then clean up: one
 * releases the starter for a new ride, the other cancels the owner's scope. The others feed data:
 * fixes into statistics, fixes into a CSV track, the ride and heart rate into the monitor, and
 * analytics saves on ride or route changes. The opt-in covers flatMapLatest.
 */
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.withContext

// The coroutines RideStarter.launchRide starts for a ride (in the shipped app R8 merged them into
// SwitchingSuspendLambda, SuspendLambdaRunner, MetricsJob, SyncTask, ...); each is a suspend lambda
// that Java hands to BuildersKt.launch.

/** On RideStarter's scope: once the ride has finished, no ride is published and a new one may start. */
class RideEndWatch(
    private val owner: ServiceOwner,
    private val starter: RideStarter,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the session first reports a completed ride. The published ride is cleared
     * before the starting flag drops, so once a new start can pass that flag the old ride is no
     * longer visible.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.session.completedRideState.filterNotNull().first()
        starter.stateFlow.value = null
        starter.starting.set(false)
    }
}

/** On the owner's scope: once the ride has finished, the owner's jobs end. */
class OwnerScopeCloser(private val owner: ServiceOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.session.completedRideState.filterNotNull().first()
        // Reached only after the ride has completed, and every coroutine still running in the
        // owner's scope is cancelled along with it.
        owner.scope.cancel()
    }
}

/** On the tracker's scope: mode 0 takes the user's fixes into the ride's statistics. */
class MetricsJob(
    private val tracker: RideTracker,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other mode does nothing, and the job ends at once.
        if (mode == 0) tracker.collectLocations()
    }
}

/**
 * The ride's track kept on the device while it runs ([RideNotifier.trackFile], one CSV row a fix:
 * the columns TrackCsvReader reads back), with the point the active route heads for and the ride's
 * activity type at that moment. Runs until RideSession cancels it (routeJob) at the finish.
 */
class SyncTask(
    private val holder: RideNotifier,
    private val rideId: String,
    private val tracker: RideTracker,
    private val activeRoute: StateFlow<RideContext?>,
    private val rides: Flow<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a signed-in user there is no folder to keep the track in.
        val file = holder.trackFile(rideId) ?: return
        // The header is written only when the file is missing, so a second run for the same ride
        // id appends to the existing track instead of adding another header. mkdirs creates the
        // user's folder on first use.
        withContext(holder.tripStore.dispatcher) {
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.writeText(TRACK_HEADER + "\n")
            }
        }
        // combine emits only after both the fix flow and the ride flow have a value, so no row is
        // written before the first fix and the first ride.
        combine(tracker.trackingState.filterNotNull(), rides) { fix, ride -> fix to (ride as ResultValue) }
            .distinctUntilChangedBy { it.first } // one row a fix, also when the ride changes
            .collect { (fix, ride) ->
                val target = (activeRoute.value?.variant as? Active)?.location
                // Missing optional values become empty fields, so every row keeps the header's 14
                // columns. The waypoint columns stay empty unless the active route's variant is
                // Active, and the last three columns are always empty.
                val row = listOf(
                    fix.timestamp, fix.latitude, fix.longitude, fix.gpsAltitude ?: "",
                    target?.latitude ?: "", target?.longitude ?: "",
                    fix.horizontalAccuracy ?: "", fix.verticalAccuracy ?: "",
                    fix.gpsSpeed, fix.bearing ?: "", ride.activityType.id, "", "", "",
                ).joinToString(",")
                // Appends on the trip store's dispatcher, the same one the header was written on.
                withContext(holder.tripStore.dispatcher) { file.appendText(row + "\n") }
            }
    }

    private companion object {
        const val TRACK_HEADER = "timestamp,latitude,longitude,altitude,waypoint.latitude,waypoint.longitude," +
            "accuracy.horizontal,accuracy.vertical,speed,bearing,activityType,deviceLockState,deviceLockConfidence,isAutoPaused"
    }
}

/** On the ride monitor's scope: keeps [RouteMonitor.latest] at the ride as it changes with its heart rate. */
class RouteMonitorJob(private val monitor: RouteMonitor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits on every change of either flow, so a new heart rate alone republishes
        // latest with the unchanged ride.
        combine(monitor.rideUpdates, monitor.heartRate) { ride, heartRate -> (ride as ResultValue) to heartRate }
            .collect { monitor.latest.value = it }
    }
}

/**
 * On the ride's scope: saves the ride's state (RideSession.syncAnalyticsState: the ride and its
 * routes in the metrics holder's slots, which RideSessionStore reads back) again on each change of
 * the ride (kind 0) or of the route the ride follows (kind 1: a reroute or an edit).
 */
class RideStateSaver(
    private val session: RideSession,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 watches the ride itself. Any other kind follows the routeState of whichever
        // RideContext is active, switching when the active one changes and emitting null while
        // there is none.
        val changes: Flow<Any?> = if (kind == 0) session.rideUpdates()
        else session.activeRideState.flatMapLatest { it?.routeState ?: flowOf(null) }
        // drop(1) skips the value present when collection starts, so only later changes save. A
        // newly active route's first value is one of those later values, so switching routes does
        // save.
        changes.drop(1).collect { session.syncAnalyticsState() }
    }
}
