/*
 * Sealed error type with two singleton cases: failure to create a bond and failure to remove one.
 */
package co.brivarix.beelinedevice.pairing

sealed class BeelineDevicePairingError : Throwable() {
    object FailedToCreateBond : BeelineDevicePairingError()
    object FailedToRemoveBond : BeelineDevicePairingError()
}
