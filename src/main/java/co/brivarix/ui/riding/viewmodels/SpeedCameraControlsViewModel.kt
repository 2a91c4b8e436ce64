/*
 * Holds the speed camera controls screen state and decides when to offer the controls modal. The
 * state starts from the current preference and then follows the preference flow. A second
 * collector starts only when no preference is persisted, and raises the modal flag once the user
 * is both riding a motorcycle and a Plus subscriber. Dismissing or selecting writes the preference
 * through the settings.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import unnamed.ActivityType
import unnamed.ResultValue
import unnamed.ServiceOwner
import unnamed.SpeedCameraPreference
import unnamed.SpeedCameraSettings
import unnamed.SubscriptionPurchaser

class SpeedCameraControlsViewModel(
    rideController: Flow<ServiceOwner>,
    private val subscriptionManager: SubscriptionPurchaser,
    private val speedCameraSettings: SpeedCameraSettings,
    scope: CoroutineScope,
) {

    /**
     * Seeded from the flow's current value, so uiState shows the selection before the collector
     * below first runs.
     */
    private val _uiState =
        MutableStateFlow(
            SpeedCameraControlsUiState(
                selectedSpeedCameraPreference = speedCameraSettings.preferences.preferenceFlow.value,
            ),
        )
    val uiState = _uiState.asStateFlow()

    init {
        scope.launch {
            speedCameraSettings.preferences.preferenceFlow.collect { preference ->
                _uiState.update { it.copy(selectedSpeedCameraPreference = preference) }
            }
        }

        // The modal is only offered while no preference has been persisted yet
        if (!speedCameraSettings.preferences.isPersisted()) {
            scope.launch {
                // flatMapLatest drops the previous ride's flows whenever a new owner arrives.
                // Riding means a non-null active ride state and the MOTORCYCLE activity type, so
                // an active ride with any other type yields false and no modal.
                rideController
                    .flatMapLatest { ride ->
                        combine(
                            ride.session.activeRideState,
                            ride.session.rideUpdates().map { (it as ResultValue).activityType },
                        ) { rideState, activityType ->
                            rideState != null && activityType == ActivityType.MOTORCYCLE
                        }
                    }
                    .combine(subscriptionManager.purchaseState.map { it.isPlusSubscribed }) { isRiding, isPlusUser ->
                        isRiding && isPlusUser
                    }
                    .filter { it && !speedCameraSettings.preferences.isPersisted() }
                    .collect {
                        // Only ever set true here and cleared only by
                        // hideSpeedCameraControlsModal; the filter re-checks persistence on each
                        // emission.
                        _uiState.update { it.copy(showSpeedCameraControlsModal = true) }
                    }
            }
        }
    }

    fun hideSpeedCameraControlsModal() {
        // Dismissing persists the current preference even if the user never picked one, so the
        // persisted checks stop the modal from being offered again.
        speedCameraSettings.preferences.persist(speedCameraSettings.preferences.preferenceFlow.value)
        _uiState.update { it.copy(showSpeedCameraControlsModal = false) }
    }

    /**
     * Leaves _uiState untouched; the selection reaches the state only through the preferenceFlow
     * collector.
     */
    fun selectSpeedCameraPreference(newPreference: SpeedCameraPreference) {
        speedCameraSettings.preferences.persist(newPreference)
    }
}
