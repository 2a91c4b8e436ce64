/*
 * Drives the navigation onboarding pager: at construction it reads the connected devices once to
 * choose an instruction list and to decide whether an orientation page goes first. The pager
 * reports its page through setPosition, which updates currentScreen. Button text, visibility and
 * enabled state are all flows derived from currentScreen. Between start and stop, or until the
 * ViewModel is cleared, it tells deviceDisplayCoordinator whether the orientation page is showing.
 */
package co.brivarix.ui.onboarding.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.R
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingScreen.ARROW
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingScreen.ORIENTATION_VELO
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.BikeType as CommandContext
import unnamed.AppPreferences2
import unnamed.ConnectedDevice
import unnamed.SubscriptionRepo as DeviceConnections
import unnamed.DeviceDisplayCoordinator
import unnamed.DeviceSettings
import unnamed.Onboarding
import unnamed.RideStarter as RideCoordinator
import co.brivarix.beelinedevice.BeelineDevice.UiOrientation

class NavigationOnboardingViewModel(
    private val rideCoordinator: RideCoordinator,
    deviceConnections: DeviceConnections,
    private val deviceDisplayCoordinator: DeviceDisplayCoordinator,
    private val deviceSettings: DeviceSettings,
    private val onboarding: Onboarding,
) : ViewModel() {

    /**
     * Holds the collector launched by start so that stop can cancel it.
     */
    private var job: Job? = null

    // Offer the orientation step only while no orientation is stored and a connected device supports it
    private val showOrientationSelectionMode =
        !(deviceSettings as AppPreferences2)
            .uiOrientation
            .isSet() &&
            deviceConnections.items().filterIsInstance<ConnectedDevice>().any { it.productType()?.supportsCustomOrientation == true }

    /**
     * Computed once at construction, so devices connected later do not change it.
     */
    private val isDeviceConnected = deviceConnections.items().filterIsInstance<ConnectedDevice>().any()

    /**
     * Uses the product type of the first connected device only; with no device the type is null
     * and the else branch applies.
     */
    private val instructions: List<NavigationInstruction> = when (deviceConnections.items().filterIsInstance<ConnectedDevice>().firstOrNull()?.productType()) {
        CommandContext.VELO2 -> InstructionsKt.instructionsForVelo2()
        CommandContext.MOTO,
        CommandContext.MOTO_LOUIS,
        CommandContext.MOTO_METAL,
        CommandContext.MOTO_TRIUMPH -> InstructionsKt.instructionsForVeloOrMoto(isDeviceConnected, true)
        else -> InstructionsKt.instructionsForVeloOrMoto(isDeviceConnected, false)
    }

    /**
     * Holds ARROW until setPosition is first called, whatever the first page is.
     */
    private val currentScreen = MutableStateFlow(ARROW)

    /**
     * Page order for the pager: with three instructions and orientation mode there are four
     * screens, with ORIENTATION_VELO at index 0.
     */
    private val onboardingScreens: List<NavigationOnboardingScreen> =
        instructions.map { it.id }
            .let {
                if (showOrientationSelectionMode) listOf(ORIENTATION_VELO) + it
                else it
            }

    fun getOnboardingScreenCount(): Int = onboardingScreens.count()

    fun getInstructions(): List<NavigationInstruction> = instructions

    // The orientation step comes first, so instruction pages are shifted by one
    fun getInstructionAt(page: Int) = instructions.getOrNull(page - if (showOrientationSelectionMode) 1 else 0)

    fun getShowOrientationSelectionMode(): Boolean = showOrientationSelectionMode

    /**
     * Shares the next-button rule, so the dismiss button is hidden exactly while the orientation
     * page waits for a choice.
     */
    fun getShowDismissButtonFlow(): Flow<Boolean> =
        isNextButtonEnabledFlow()

    /**
     * first() throws NoSuchElementException if there are no screens.
     */
    fun getShowBackButtonFlow(): Flow<Boolean> = currentScreen.map {
        it != (onboardingScreens.first())
    }.distinctUntilChanged()

    fun setPosition(page: Int) {
        // Throws IndexOutOfBoundsException when page is outside 0 until getOnboardingScreenCount().
        currentScreen.value = onboardingScreens[page]
    }

    fun isOnLastScreen(): Boolean =
        getCurrentScreen() == (onboardingScreens.last())

    fun onCompleted() {
        onboarding.completed.value = true
    }

    fun getNextButtonTextFlow(): Flow<Int> =
        currentScreen.map {
            if (it == (onboardingScreens.last())) {
                // starting is read only when the screen changes, so a later change in starting
                // shows only after the next page change.
                if (rideCoordinator.starting.get()) {
                    R.string.onboarding_navigation_getting_route
                } else {
                    R.string.onboarding_navigation_dismiss
                }
            } else {
                R.string.onboarding_navigation_next
            }
        }.distinctUntilChanged()

    fun getShowNextButtonChevronFlow(): Flow<Boolean> =
        currentScreen.map { isOnLastScreen().not() }.distinctUntilChanged()

    /**
     * Storing an orientation feeds isSetFlow, which can enable the next button on the orientation
     * page.
     */
    fun setDeviceUiOrientation(orientation: UiOrientation) {
        (deviceSettings as AppPreferences2).uiOrientation.value = orientation
    }

    fun start() {
        job = viewModelScope.launch {
            // A StateFlow emits its current value on collection, so the coordinator gets a value
            // as soon as collection starts.
            currentScreen.map { screen ->
                screen == ORIENTATION_VELO
            }.distinctUntilChanged()
                .collect(deviceDisplayCoordinator::setShouldShowOrientationAlignmentScreen)
        }
    }

    fun stop() {
        // Resets the coordinator before cancelling, so the device does not stay on the alignment
        // screen.
        deviceDisplayCoordinator.setShouldShowOrientationAlignmentScreen(false)
        job?.cancel(null)
    }

    /**
     * Clearing cancels viewModelScope and with it the collector, but the coordinator still has to
     * be reset here.
     */
    override fun onCleared() {
        deviceDisplayCoordinator.setShouldShowOrientationAlignmentScreen(false)
    }

    /**
     * On ORIENTATION_VELO with no stored orientation this gives false; it gives true once
     * isSetFlow reports true, and on every other screen it is always true.
     */
    fun isNextButtonEnabledFlow(): Flow<Boolean> =
        currentScreen.combine(
            (deviceSettings as AppPreferences2).uiOrientation.isSetFlow
        ) { screen, orientationSet ->
            screen != ORIENTATION_VELO || orientationSet
        }.distinctUntilChanged()

    private fun getCurrentScreen() = currentScreen.value
}
