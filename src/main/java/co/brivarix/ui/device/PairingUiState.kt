package co.brivarix.ui.device

import unnamed.Complete
import unnamed.Connecting
import unnamed.Done
import unnamed.Ended
import unnamed.Finished
import unnamed.Idle
import unnamed.BluetoothDeviceHolder
import unnamed.BluetoothOff
import unnamed.BluetoothUnknown
import unnamed.BluetoothUnsupported
import unnamed.Connected
import unnamed.Failed
import unnamed.InitialState
import unnamed.LocationDisabled
import unnamed.LocationUnavailable
import unnamed.NotStarted
import unnamed.Pending
import unnamed.Percent
import unnamed.PointGroup
import unnamed.PointGroupDefaults
import unnamed.Searching
import unnamed.SkipFirmwareUpdate
import unnamed.UpdateEvent
import unnamed.UpdatingState
import unnamed.Waiting

/**
 * UI state for [PairingViewModel].
 */
data class PairingUiState(

    /**
     * All visible bluetooth devices
     */
    val devices: PointGroup = PointGroupDefaults.EMPTY,

    /**
     * Device the user picked in order to connect to it
     */
    val pickedDevice: BluetoothDeviceHolder? = null,
    /**
     * Whether [devices] refresh is active
     */
    val isSearchingForDevices: Boolean = false,

    /**
     * Whether the update has completed
     */
    val isUpdateComplete: Boolean = false,

    val isCancelEnabled: Boolean = false,

    val state: UpdateEvent = InitialState,

    val skipFirmwareUpdate: SkipFirmwareUpdate? = null,

    /**
     * Last error, null if there is none
     */
    val error: Throwable? = null
) {

    /**
     * Recomputed from state on every read, so the copy() calls that change state keep it
     * consistent with no separate field to update.
     */
    val image: PairingViewModel.Image get() = getImage(state)

    /**
     * Null means nothing should be shown for the current state.
     */
    val status: Int? get() = status(state)

    /**
     * When true, the help button is shown
     */
    val showHelpButton: Boolean
        get() = state !is Connected &&
            state !is Failed

    /**
     * String resource for the current Bluetooth error, null if there is none
     */
    val bluetoothErrorText: Int?
        get() = when (state) {
            is BluetoothOff,
            is BluetoothUnsupported -> 2132017380
            is BluetoothUnknown -> 2132017381
            else -> null
        }

    /**
     * String resource for the current location error, null if there is none
     */
    val locationErrorText: Int?
        get() = when (state) {
            is LocationDisabled -> 2132017383
            is LocationUnavailable -> 2132017382
            else -> null
        }

    /**
     * Update progress from 0 to 1, null when no update is running
     */
    val progress: Float?
        get() {
            // The smart cast to UpdatingState only works because state is a val of this data
            // class, and it is needed to read the nested state.
            if (state !is UpdatingState) return null
            // Every substate maps to 0, 1 or a fraction, and the when has no else branch, so a new
            // substate has to be handled here before this compiles. Percent is read as 0..100, so
            // a value of 45 gives 0.45f; the value is not clamped.
            return when (val s = state.state) {
                is NotStarted, is Pending,
                is Idle, is Waiting,
                is Searching, is Connecting -> 0f
                is Done, is Complete,
                is Finished, is Ended -> 1f
                is Percent -> s.value / 100f
            }
        }

}
