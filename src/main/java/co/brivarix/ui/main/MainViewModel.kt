package co.brivarix.ui.main

import androidx.lifecycle.ViewModel
import co.brivarix.ui.navigation.AppRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AnalyticsTracker
import unnamed.ActivityType
import unnamed.AppLog
import unnamed.FeatureEntry
import unnamed.RideStarter
import unnamed.RoutePreferences
import unnamed.SessionSource
import unnamed.StartRideFromDevice
import unnamed.SubscriptionPurchaser

/**
 * ViewModel for the main screen. Owns the navigation event channel, the
 * pending stop-ride-from-notification flag and the resume-ride flow, and
 * exposes the actions the main screen needs (start ride from device,
 * stop ride, settings nav, plus deep link).
 */
class MainViewModel(
    private val rideCoordinator: RideStarter,
    private val routePreferences: RoutePreferences,
    private val startRideFromDevice: StartRideFromDevice,
    private val subscriptionManager: SubscriptionPurchaser,
    private val segmentAnalytics: AnalyticsTracker,
    private val authSession: SessionSource,
) : ViewModel() {

    sealed interface NavEvent {
        data object ShowRiding : NavEvent
        data object ShowSettings : NavEvent
        data object PlusDeepLink : NavEvent
        data class Navigate(val route: AppRoute) : NavEvent
    }

    /**
     * The channel is unbounded, so trySend never fails for lack of capacity and events sent before
     * a collector starts are buffered, not dropped. Each event goes to one collector only.
     */
    private val navEventChannel = Channel<NavEvent>(Channel.UNLIMITED)

    /** Navigation events sent through [onNavEvent]. */
    val navEvents: Flow<NavEvent> = navEventChannel.receiveAsFlow()

    /**
     * Flag set when a stop-ride request comes from the notification;
     * cleared by [acknowledgeStopRideFromNotification].
     */
    private val _pendingStopRideFromNotification = MutableStateFlow(false)
    /**
     * Being a StateFlow, it replays the current flag to new collectors until it is acknowledged,
     * so the request is not lost across recomposition.
     */
    val pendingStopRideFromNotification: StateFlow<Boolean> =
        _pendingStopRideFromNotification.asStateFlow()

    fun onNavEvent(event: NavEvent) {
        navEventChannel.trySend(event)
    }

    /** Whether a start-ride request from the device came in without location permission or services enabled. */
    val wasStartRideFromDeviceRequestedWithoutLocationPermissionOrServicesEnabled:
        Boolean
        get() = startRideFromDevice.failedStartRequested

    /**
     * Clearing the flag stops the failed-start prompt from showing again.
     */
    fun acknowledgeFailedStartRideFromDevice() {
        startRideFromDevice.failedStartRequested = false
    }

    fun onStopRideFromNotificationRequested() {
        _pendingStopRideFromNotification.value = true
    }

    fun acknowledgeStopRideFromNotification() {
        _pendingStopRideFromNotification.value = false
    }

    /** Start a free ride with the currently selected activity type. */
    fun startFreeRide() {
        rideCoordinator.startFreeRide(
            routePreferences.activityType.flow.value as ActivityType,
            false
        )
    }

    /**
     * State for the resume-ride prompt. Emits [shouldPrompt] = true when the
     * current ride's latest state is older than eight hours.
     */
    data class ResumeRide(val shouldPrompt: Boolean)

    /**
     * A new flow is built on every read, so each collector gets its own chain. A null ride state
     * is dropped rather than mapped, so nothing is emitted while no ride exists. The age is
     * checked once per emitted state, not on a timer.
     */
    val resumeRide: Flow<ResumeRide>
        get() = rideCoordinator.stateFlow
            .filterNotNull()
            .map { state ->
                val shouldResume = state.session.rideTracker.stats.lastTime <
                    System.currentTimeMillis() - RESUME_RIDE_MAX_AGE_MILLIS
                ResumeRide(shouldResume)
            }

    val isUserAnonymous: Boolean get() = authSession.isAnonymous()
    val isUserSignedIn: Boolean get() = authSession.isSignedIn()
    val isPlusActive: Boolean get() = subscriptionManager.isPlusSubscribed()

    /**
     * This reads the isStarting flag, so it can be true while a ride is still starting.
     */
    val isRiding: Boolean get() = rideCoordinator.starting.get()

    /**
     * Stop the active ride. Returns Unit if a ride was in progress, or null
     * if there was none.
     */
    fun stopRide(): Unit? = rideCoordinator.getState()?.let { state ->
        state.session.startedFlag.set(false)
        // A null result means the ride was already finished; it is only logged, and the started flag has
        // already been cleared either way.
        if (state.session.finishRide(false) == null) {
            AppLog.logger.log("RideController: Finish ride attempted but already finished")
        }
    }

    fun onPlusDeepLinkOpened() {
        segmentAnalytics.trackPlusInfoScreen(FeatureEntry.DEEP_LINK)
    }

    fun showSettings() = onNavEvent(NavEvent.ShowSettings)

    private companion object {
        // Eight hours in milliseconds: 8 * 60 * 60 * 1000 = 28,800,000. The Long suffix keeps the
        // product in Long arithmetic.
        private const val RESUME_RIDE_MAX_AGE_MILLIS = 8 * 60 * 60 * 1000L
    }
}
