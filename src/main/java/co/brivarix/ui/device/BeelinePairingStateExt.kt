package co.brivarix.ui.device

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
    is NotFoundState -> Pair(2132017429, null)
    // Syncing, registering and configuring share one detail text.
    is SyncingState, is RegisteringState, is ConfiguringState -> Pair(2132017427, null)
    is PreparingState -> Pair(2132017402, null)
    // The format argument is non-null only here: the product title, when the update carries one.
    is UpdatingState -> product?.let { Pair(2132017400, it.title) } ?: Pair(2132017430, null)
    is CompleteState, is PairedState -> if (compact) Pair(2132017399, null) else Pair(2132017428, null)
    else -> throw NoWhenBranchMatchedException()
}

/**
 * The string resource id of the heading. Compact mode shares one id across NotFound and the
 * working states, so they cannot be told apart by title alone.
 */
fun UpdateEvent.title(compact: Boolean): Int = when (this) {
    is SearchingState, is ConnectingState, is ScanningState, is DiscoveringState,
    is ReconnectingState, is RetryingState -> 2132017419
    is NotFoundState -> if (compact) 2132017430 else 2132017419
    is SyncingState, is RegisteringState, is ConfiguringState, is PreparingState,
    is UpdatingState -> if (compact) 2132017430 else 2132017421
    is CompleteState, is PairedState -> if (compact) 2132017398 else 2132017420
    else -> throw NoWhenBranchMatchedException()
}

/** Only UpdatingState has a status line; every other state returns null. */
fun UpdateEvent.status(): Int? = if (this is UpdatingState) 2132017413 else null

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
        SearchingState, ScanningState, ConnectingState, DiscoveringState, PreparingState,
        PairedState, RetryingState, ReconnectingState, CompleteState, NotFoundState -> true
        ConfiguringState, RegisteringState, SyncingState -> false
        is UpdatingState -> false
        else -> throw NoWhenBranchMatchedException()
    }
