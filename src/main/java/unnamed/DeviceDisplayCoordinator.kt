/*
 * Holds one boolean for the device display. Writers set it through
 * setShouldShowOrientationAlignmentScreen, and readers observe the read-only StateFlow, which
 * starts as false.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the app asks the device's display to show: [shouldShowOrientationAlignmentScreen] is true
 * while the navigation onboarding's orientation step is current (NavigationOnboardingViewModel sets
 * it, and clears it when it stops). No device message for that screen is in this build yet, so
 * nothing sends it to the device; the state is kept here for the device link to follow.
 */
class DeviceDisplayCoordinator {
    private val showOrientationAlignmentScreen = MutableStateFlow(false)

    val shouldShowOrientationAlignmentScreen: StateFlow<Boolean> = showOrientationAlignmentScreen.asStateFlow()

    fun setShouldShowOrientationAlignmentScreen(show: Boolean) {
        // StateFlow drops equal values, so setting the same value twice notifies collectors only
        // once.
        showOrientationAlignmentScreen.value = show
    }
}
