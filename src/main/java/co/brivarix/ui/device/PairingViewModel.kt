/*
 * Runs one device pairing or firmware update session for a screen and exposes its progress as a
 * single PairingUiState. Creating the view model calls start, which collects either updateFirmware
 * or pair from the device pairing service and copies each emitted state into the UI state. Title,
 * detail and cancel availability are then derived from that state. The user's device pick and skip
 * answers reach the running flow through shared state: a picked device field in the UI state, and
 * a shared flow of skip answers. When the flow ends, the UI state records either completion or the
 * error.
 */
package co.brivarix.ui.device

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.R
import co.brivarix.ui.navigation.AppRoute
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen
import unnamed.AppPreferences
import unnamed.BeelineDevicePairing
import unnamed.FirmwareUpdateFailedReason
import unnamed.UpdatingState
import unnamed.PairingRequest

class PairingViewModel(
    pairing: AppRoute.Pairing,
    private val devicePairing: BeelineDevicePairing,
    private val preferences: AppPreferences,
) : ViewModel() {
    interface Factory {
        fun create(pairing: AppRoute.Pairing): PairingViewModel
    }

    private val _uiState: MutableStateFlow<PairingUiState> = MutableStateFlow(PairingUiState())
    val uiState: StateFlow<PairingUiState> = _uiState.asStateFlow()

    val type: Type = pairing.type
    private val macAddress: String? = pairing.macAddress
    val canCancel: Boolean get() = _uiState.value.isCancelEnabled
    /**
     * Has no replay or buffer, so an answer emitted while nothing collects it is dropped. An
     * answer only counts while a flow from handleSkipFirmwareUpdate is being collected.
     */
    private val _skipFirmwareUpdate = MutableSharedFlow<Boolean>()

    init {
        // Every call to start launches another collection, so calling it only here gives one
        // session per view model.
        start()
    }

    fun setPickedDevice(device: PairingRequest) {
        _uiState.update { it.copy(pickedDevice = device) }
    }

    fun clearPickedDevice() {
        _uiState.update { it.copy(pickedDevice = null) }
    }

    fun skipFirmwareUpdate(skip: Boolean) {
        viewModelScope.launch { _skipFirmwareUpdate.emit(skip) }
    }

    private fun setDevices(devices: ImmutableList<PairingRequest>) {
        // Devices are stored ordered by sortKey rather than in the order the service reports them.
        _uiState.update { it.copy(devices = devices.sortedBy { it.sortKey }.toImmutableList()) }
    }

    val screen: AnalyticsScreen
        get() = when (type) {
            Type.Onboarding -> AnalyticsScreen.ONBOARDING_PAIR_DEVICE
            Type.Pairing -> AnalyticsScreen.PAIR_DEVICE
            Type.Update,
            Type.UpdateForced,
            -> AnalyticsScreen.UPDATE_FIRMWARE
        }

    /**
     * distinctUntilChanged keeps collectors from seeing repeats when unrelated UI state fields
     * change.
     */
    val detail
        get() = uiState.map { it.state.detail(isUpdateOnly) }.distinctUntilChanged()

    // String resource ids of the generic error titles
    val errorTitle: Int
        get() = if (isUpdateOnly) {
            R.string.device_firmware_update_failed_title
        } else {
            R.string.device_pairing_failed_title
        }

    val showCloseButton: Boolean
        get() = when (type) {
            Type.Onboarding -> false
            Type.Pairing,
            Type.Update,
            Type.UpdateForced,
            -> true
        }

    val showSkipButton: Boolean get() = type == Type.Onboarding

    val title: Flow<Int>
        get() = uiState.map { it.state.title(isUpdateOnly) }.distinctUntilChanged()

    private val isUpdateOnly: Boolean
        get() = when (type) {
            Type.Pairing,
            Type.Onboarding,
            -> false
            Type.Update,
            Type.UpdateForced,
            -> true
        }

    fun start() {
        viewModelScope.launch {
            (if (isUpdateOnly && macAddress != null) {
                val isForced = type == Type.UpdateForced
                devicePairing.updateFirmware(macAddress, isForced, ::handleSkipFirmwareUpdate)
            } else {
                // The callback hands back a flow that emits only the first non-null pick. It
                // clears the pick as that value passes, so a stale selection is not offered again.
                devicePairing.pair(::handleSkipFirmwareUpdate) { devices ->
                    setDevices(devices.toImmutableList())
                    // Hands over the first device the user picks, then clears the selection
                    uiState.map { it.pickedDevice }
                        .filterNotNull()
                        .take(1)
                        .onEach { clearPickedDevice() }
                }
            }).onCompletion { error ->
                if (error == null && type == Type.Onboarding) {
                    // Only a normal finish sets this preference; an error or cancellation leaves
                    // it untouched.
                    preferences.shouldShowPlusSignUpAfterOnboarding.value = true
                }
                // This runs on normal end, failure and cancellation alike. A non-null cause, such
                // as a cancellation, leaves isComplete false and stores the cause as error.
                _uiState.update {
                    it.copy(
                        isFirmwareUpdating = false,
                        isComplete = error == null,
                        isCancelEnabled = true,
                        error = error,
                    )
                }
            }.catch { }.collect { state ->
                _uiState.update {
                    // Each new state clears any earlier error and takes its cancel permission from
                    // the state itself.
                    it.copy(
                        state = state,
                        isCancelEnabled = state.canCancel,
                        isFirmwareUpdating = state is UpdatingState,
                        error = null,
                    )
                }
            }
        }
    }

    private fun handleSkipFirmwareUpdate(reason: FirmwareUpdateFailedReason): Flow<Boolean> {
        // onStart publishes the reason so the screen can ask the user. take(1) ends the flow on
        // the first answer, and onCompletion then clears the reason, also when the wait is
        // cancelled.
        return _skipFirmwareUpdate.take(1).onStart {
            _uiState.update { it.copy(skipFirmwareReason = reason) }
        }.onCompletion {
            _uiState.update { it.copy(skipFirmwareReason = null) }
        }
    }

    enum class Type : Parcelable {
        Onboarding,
        Pairing,
        Update,
        UpdateForced,
        ;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written by constant name, so the value survives reordering of the constants.
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Type> {
            /**
             * valueOf throws if the read string matches no constant, and the !! throws if it is
             * null.
             */
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Type?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Image {
        Searching,
        Gear,
        FirmwareUpdate,
        Complete,
    }
}
