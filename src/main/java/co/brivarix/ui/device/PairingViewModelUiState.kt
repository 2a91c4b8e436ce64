package co.brivarix.ui.device

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import unnamed.FirmwareUpdateFailedReason
import unnamed.PairingRequest
import unnamed.SearchingState
import unnamed.UpdateEvent

/**
 * UI state for [PairingViewModel], the version its pairing flow writes. (PairingUiState.kt is
 * another version, with its own state types, that stays out.)
 */
data class PairingUiState(
    /** The Beelines found, ordered by sortKey. */
    val devices: ImmutableList<PairingRequest> = persistentListOf(),
    /** Device the user picked in order to connect to it, until the pairing flow takes it. */
    val pickedDevice: PairingRequest? = null,
    /** The current pairing or update step. */
    val state: UpdateEvent = SearchingState,
    val isCancelEnabled: Boolean = false,
    /** Whether the firmware is being updated (state is an UpdatingState). */
    val isFirmwareUpdating: Boolean = false,
    /** Whether the pairing flow has ended without an error. */
    val isComplete: Boolean = false,
    /** Why the firmware update can't go ahead while the user is asked whether to skip it, else null. */
    val skipFirmwareReason: FirmwareUpdateFailedReason? = null,
    /** Last error, null if there is none. */
    val error: Throwable? = null,
)
