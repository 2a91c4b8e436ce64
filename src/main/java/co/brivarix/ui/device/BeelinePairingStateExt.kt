/*
 * Turns one pairing or firmware-update step into what the pairing screen draws for it: a heading
 * id, an optional detail id with one format argument, an optional status id, an illustration and
 * whether cancel is offered. Only title and detail take the compact flag, which picks the
 * firmware-update headings and finishing text over the pairing ones. Each accessor reads nothing
 * but the event, so they can be called in any order on every new event. Example: a compact
 * UpdatingState whose product has a title gives title device_pairing_updating_title, detail
 * (device_firmware_model_update_in_progress, that title), image FirmwareUpdate and canCancel
 * false.
 */
package co.brivarix.ui.device

import co.brivarix.R
import unnamed.CompleteState
import unnamed.ConfiguringState
import unnamed.ConnectingState
import unnamed.DiscoveringState
import unnamed.NotFoundState
import unnamed.PairedState
import unnamed.PreparingState
import unnamed.ReconnectingState
import unnamed.RegisteringState
import unnamed.RetryingState
import unnamed.ScanningState
import unnamed.SearchingState
import unnamed.SyncingState
import unnamed.UpdateEvent
import unnamed.UpdatingState

// Maps each pairing UpdateEvent to the resources the pairing screen shows. Every function tests
// the same set of states and throws NoWhenBranchMatchedException for any other, so a new state
// type must be added to each of them. (BeelinePairingStateExtKt.java is the decompiled copy.)

/**
 * The string resource id and optional format argument of the detail line, or null when the state
 * has none. compact picks the shorter wording for the finished states.
 */
fun UpdateEvent.detail(compact: Boolean): Pair<Int, String?>? = when (this) {
    // States that are still looking for or reaching the device show no detail text.
    is SearchingState, is ConnectingState, is ScanningState, is DiscoveringState,
    is ReconnectingState, is RetryingState -> null
    is NotFoundState -> Pair(R.string.device_pairing_status_searching, null)
    // Syncing, registering and configuring share one detail text.
    is SyncingState, is RegisteringState, is ConfiguringState -> Pair(R.string.device_pairing_status_connecting, null)
    is PreparingState -> Pair(R.string.device_firmware_update_check, null)
    // The format argument is non-null only here: the product title, when the update carries one.
    is UpdatingState -> product?.let { Pair(R.string.device_firmware_model_update_in_progress, it.title) } ?: Pair(R.string.device_pairing_updating_title, null)
    is CompleteState, is PairedState -> if (compact) Pair(R.string.device_firmware_finishing_update_status, null) else Pair(R.string.device_pairing_status_finishing, null)
    else -> throw NoWhenBranchMatchedException()
}

/**
 * The string resource id of the heading. Compact mode shares one id across NotFound and the
 * working states, so they cannot be told apart by title alone.
 */
fun UpdateEvent.title(compact: Boolean): Int = when (this) {
    is SearchingState, is ConnectingState, is ScanningState, is DiscoveringState,
    is ReconnectingState, is RetryingState -> R.string.device_pairing_connect_title
    is NotFoundState -> if (compact) R.string.device_pairing_updating_title else R.string.device_pairing_connect_title
    is SyncingState, is RegisteringState, is ConfiguringState, is PreparingState,
    is UpdatingState -> if (compact) R.string.device_pairing_updating_title else R.string.device_pairing_connecting_title
    is CompleteState, is PairedState -> if (compact) R.string.device_firmware_device_updated_title else R.string.device_pairing_connected_title
    else -> throw NoWhenBranchMatchedException()
}

/** Only UpdatingState has a status line; every other state returns null. */
fun UpdateEvent.status(): Int? = if (this is UpdatingState) R.string.device_firmware_updating_detail else null

/** The illustration for the state. */
val UpdateEvent.image: PairingViewModel.Image
    get() = when (this) {
        is SearchingState, is ConnectingState, is ScanningState, is DiscoveringState,
        is RetryingState, is ReconnectingState, is NotFoundState -> PairingViewModel.Image.Searching
        is PreparingState, is ConfiguringState, is RegisteringState, is SyncingState -> PairingViewModel.Image.Gear
        is PairedState, is CompleteState -> PairingViewModel.Image.Complete
        is UpdatingState -> PairingViewModel.Image.FirmwareUpdate
        else -> throw NoWhenBranchMatchedException()
    }

/** Registering, syncing, configuring and updating cannot be cancelled; all other states can. */
val UpdateEvent.canCancel: Boolean
    get() = when (this) {
        // Unlike the other accessors, these branches have no is, so they compare the event by
        // equality and each name must be an object value, as SearchingState is where
        // PairingUiState uses it as a default. All searching, retrying and preparing states, and
        // both finished states, leave cancel enabled.
        SearchingState, ScanningState, ConnectingState, DiscoveringState, PreparingState,
        PairedState, RetryingState, ReconnectingState, CompleteState, NotFoundState -> true
        // Configuring, registering and syncing turn cancel off; UpdatingState is matched by type
        // on the next line, as it holds per-update data such as its product. Example:
        // PreparingState gives true, ConfiguringState false, and any UpdatingState, with or
        // without a product, false.
        ConfiguringState, RegisteringState, SyncingState -> false
        is UpdatingState -> false
        else -> throw NoWhenBranchMatchedException()
    }
