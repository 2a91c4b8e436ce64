/*
 * Builds the riding options menu and tracks which internal dialogs are open. Each entry in options
 * pairs a preference, tutorial or action with a flow derived from the ride state, the user
 * permissions flow or device connections, so the menu can enable or show the entry as those
 * sources change. Dialog visibility is held in a private MutableStateFlow and exposed read-only as
 * state. The remaining handlers drive the route location simulator directly for internal users.
 */
package co.brivarix.ui.riding.options

import androidx.lifecycle.ViewModel
import co.brivarix.settings.Preference
import co.brivarix.ui.common.dialogs.options.OptionsItem
import co.brivarix.ui.common.dialogs.options.TutorialOption
import co.brivarix.ui.onboarding.navigation.BeelineDeviceProductNavigationOnboardingKt.getHasNavigationOnboarding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds
import unnamed.SubscriptionRepo as DeviceConnections
import unnamed.RideStarter as RideCoordinator
import unnamed.Repository as RoadRatingTutorialController
import unnamed.RouteLocationSimulator as SimulateRouteLocations
import unnamed.DataFlowSource
import unnamed.FlowProvider as UserPermissionsRepository
import unnamed.observeAnyConnected
import unnamed.product

class RidingOptionsViewModel(
    private val rideCoordinator: RideCoordinator,
    private val userPermissionsRepository: UserPermissionsRepository,
    private val simulateRouteLocations: SimulateRouteLocations,
    private val deviceConnectionsProvider: DeviceConnections,
    private val roadRatingController: RoadRatingTutorialController,
) : ViewModel() {

    private val isInternalUser = userPermissionsRepository.flow

    /**
     * Built once at construction, and each helper call below creates a separate flow object for
     * its item.
     */
    val options: List<OptionsItem> = listOf(
        OptionsItem.PreferenceOptionItem(Preference.ActivityType, getShowActivityTypePreference()),
        OptionsItem.PreferenceOptionItem(Preference.AutoPause),
        OptionsItem.PreferenceOptionItem(Preference.AutoReroute, getHasActiveRoute()),
        OptionsItem.PreferenceOptionItem(Preference.AutoBacklight),
        OptionsItem.PreferenceOptionItem(Preference.AutoBrightness),
        OptionsItem.PreferenceOptionItem(
            preference = Preference.DeviceAlerts,
            preferenceEnabled = getHasActiveRoute(),
        ),
        OptionsItem.PreferenceOptionItem(
            preference = Preference.TurnReminders,
            preferenceEnabled = getHasActiveRoute(),
        ),
        OptionsItem.PreferenceOptionItem(
            preference = Preference.DeviceAutoShowClimbScreen,
            preferenceEnabled = getHasActiveRoute(),
        ),
        OptionsItem.PreferenceOptionItem(Preference.RoadRatingOnDevice),
        OptionsItem.TutorialOptionItem(TutorialOption.Navigation, getShowNavigationTutorial()),
        OptionsItem.TutorialOptionItem(TutorialOption.RoadRating, getShowRoadRatingTutorial()),
        OptionsItem.ActionOptionItem(
            action = OptionsItem.ActionOption.InternalDeviceParameters,
            enabled = getInternalUserWithActiveRoute(),
        ),
        OptionsItem.ActionOptionItem(
            action = OptionsItem.ActionOption.InternalToggleEmulator,
            enabled = getInternalUserWithActiveRoute(),
        ),
        OptionsItem.ActionOptionItem(
            action = OptionsItem.ActionOption.InternalSetEmulatorSpeed,
            enabled = getInternalUserWithActiveRoute(),
        ),
    )

    /**
     * Both dialogs start hidden, and each flag changes only through its handler below.
     */
    data class UIState(
        val showInternalDeviceCustomParametersDialog: Boolean = false,
        val showInternalSetEmulatorSpeedDialog: Boolean = false,
    )

    private val _state = MutableStateFlow(UIState())

    val state = _state.asStateFlow()

    /**
     * A non-null ride state counts as an active route, so this emits true during a ride and false
     * otherwise.
     */
    private fun getHasActiveRoute() = rideCoordinator.observeState().map { it != null }

    /**
     * combine emits nothing until both flows have produced a value, then emits true only when the
     * user is internal and a route is active.
     */
    private fun getInternalUserWithActiveRoute() = isInternalUser
        .combine(getHasActiveRoute(), Boolean::and)

    // The activity type can only be changed while no ride is in progress
    private fun getShowActivityTypePreference() = rideCoordinator.observeState().map { it == null }

    /**
     * True only with an active route and a connected device whose product has navigation
     * onboarding, and a device with no product counts as false. The onStart false lets combine
     * emit before any connection update arrives.
     */
    private fun getShowNavigationTutorial() =
        getHasActiveRoute()
            .combine(
                deviceConnectionsProvider
                    .observeAnyConnected { it.product?.let(::getHasNavigationOnboarding) ?: false }
                    .onStart { emit(false) },
                Boolean::and,
            )

    private fun getShowRoadRatingTutorial() =
        roadRatingController.observe()

    /*
    Handlers
     */

    fun showDeviceCustomParametersDialog(visible: Boolean) {
        // update applies the copy atomically, so the other dialog flag is kept even when calls
        // overlap.
        _state.update { it.copy(showInternalDeviceCustomParametersDialog = visible) }
    }

    fun showSetEmulatorSpeedDialog(visible: Boolean) {
        _state.update { it.copy(showInternalSetEmulatorSpeedDialog = visible) }
    }

    fun toggleSimulatingLocations() {
        // Reads the current permissions snapshot once instead of collecting the flow, and does
        // nothing for users who are not internal.
        if ((userPermissionsRepository as DataFlowSource).dataFlow.value.isInternalUser) {
            // A running simulation is stopped. Otherwise the simulation starts with a one-second
            // duration only if a route is available, and nothing happens when there is none.
            when {
                simulateRouteLocations.isSimulating -> {
                    simulateRouteLocations.stop()
                }
                simulateRouteLocations.routeProvider() != null -> {
                    simulateRouteLocations.start(1.seconds)
                }
            }
        }
    }

    fun setSpeed(mphString: String?) {
        // A null or unparseable string leaves the speed unchanged. Otherwise the number is divided
        // by 3.6, so "36" stores 10.0.
        mphString?.toDoubleOrNull()?.let { mph ->
            simulateRouteLocations.speedMetersPerSecond = mph / 3.6
        }
    }
}
