/*
 * Models the update's steps as a sealed hierarchy. Every step except DfuProgress is a singleton
 * compared by identity; DfuProgress compares by its percent. A when over the steps can be
 * exhaustive without an else.
 */
package unnamed

/** A step of a DFU firmware update, as sendFirmwareZip reports it from Nordic's progress listener. */
sealed class UpdateStatus {
    object DeviceConnecting : UpdateStatus()
    object DeviceConnected : UpdateStatus()
    object EnablingDfuMode : UpdateStatus()
    object DfuProcessStarting : UpdateStatus()
    object DfuProcessStarted : UpdateStatus()
    object FirmwareValidating : UpdateStatus()

    /** Upload progress in percent. */
    data class DfuProgress(val percent: Int) : UpdateStatus()
    object DeviceDisconnecting : UpdateStatus()
    object DeviceDisconnected : UpdateStatus()
    object DfuCompleted : UpdateStatus()
}
