/*
 * Wraps the ride screen's state for the currently active ride. At construction it builds a nested
 * RidingViewModel from the coordinator's active ride controller, if there is one, and disposes it
 * when this view model is cleared. It also reports whether navigation onboarding is still pending
 * and can finish the active ride.
 */
package co.brivarix.ui.riding.viewmodels

import androidx.lifecycle.ViewModel
import co.brivarix.distance.DistanceFormatter
import co.brivarix.location.orientation.OrientationProvider
import co.brivarix.repository.LocationFeedbackRepository
import co.brivarix.repository.UserRepository
import co.brivarix.riding.RideCoordinator
import co.brivarix.settings.OnboardingSettings
import co.brivarix.time.TimeFormatter

class RootRidingViewModel(
    private val onboarding: OnboardingSettings,
    private val rideCoordinator: RideCoordinator,
    distanceFormatter: DistanceFormatter,
    timeFormatter: TimeFormatter,
    orientationProvider: OrientationProvider,
    locationFeedbackRepository: LocationFeedbackRepository,
    userRepository: UserRepository
) : ViewModel() {
    /**
     * Evaluated once, when this view model is created: if no ride is active at that moment this
     * stays null for its whole life, even if a ride starts later.
     */
    val ridingViewModel = rideCoordinator.activeRideController()?.let { controller ->
        RidingViewModel(
            distanceFormatter,
            timeFormatter,
            controller,
            orientationProvider,
            locationFeedbackRepository,
            userRepository
        )
    }
    /**
     * The nested view model is built here by hand rather than obtained from a ViewModelProvider,
     * so this owner must dispose it.
     */
    override fun onCleared() {
        ridingViewModel?.dispose()
    }

    /**
     * Read from the setting on every access, so it is never cached.
     */
    val showNavigationOnboarding: Boolean
        get() = !onboarding.navigationOnboardingCompleted().value

    /**
     * Looks the controller up again at call time instead of reusing the one captured above, and
     * yields null when no ride is active.
     */
    fun stopRide() = rideCoordinator.activeRideController()?.finishRide(true)
}
