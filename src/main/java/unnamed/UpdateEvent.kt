package unnamed

/**
 * A step of pairing a Beeline or updating its firmware, as the pairing flow reports it to
 * PairingViewModel. Every step but [UpdatingState] (which carries the product and the DFU step) is
 * a singleton, so steps compare by identity; title, detail, image and canCancel
 * (BeelinePairingStateExt.kt) map each one to what the pairing screen shows.
 */
interface UpdateEvent

/** Looking for the paired Beeline. */
object SearchingState : UpdateEvent

/** Scanning for Beelines to pick from. */
object ScanningState : UpdateEvent

/** Connecting to the picked or paired Beeline. */
object ConnectingState : UpdateEvent

/** Discovering the connected Beeline's services. */
object DiscoveringState : UpdateEvent

/** Checking for a firmware update. */
object PreparingState : UpdateEvent

/** The Beeline is bonded. */
object PairedState : UpdateEvent

/** Writing the settings to the Beeline. */
object ConfiguringState : UpdateEvent

/** Trying again after a failed step. */
object RetryingState : UpdateEvent

/** Waiting for the Beeline to come back after it rebooted. */
object ReconnectingState : UpdateEvent

/** Registering the Beeline with the user's account. */
object RegisteringState : UpdateEvent

/** Syncing the Beeline's data. */
object SyncingState : UpdateEvent

/** Pairing or the update has finished. */
object CompleteState : UpdateEvent

/** No Beeline was found. */
object NotFoundState : UpdateEvent
