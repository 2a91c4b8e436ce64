/*
 * Lists the ways a connection can fail. Every reason except Unknown is a singleton, so callers
 * match them by identity or in a when. Unknown is a data class, so two Unknowns are equal only
 * when they hold equal causes.
 */
package co.brivarix.beelinedevice

/**
 * Why a connection to the device failed or ended; carried by DeviceConnectionState.Error and
 * BleDeviceConnectionException. Only Unknown keeps a cause.
 */
sealed class ConnectionFailureReason {
    object NotBonded : ConnectionFailureReason()
    object ConnectionFailed : ConnectionFailureReason()
    object Disconnected : ConnectionFailureReason()
    object ClosedConnection : ConnectionFailureReason()
    object ServiceDiscoveryFailed : ConnectionFailureReason()
    object TxCharacteristicNotFound : ConnectionFailureReason()
    object RxCharacteristicNotFound : ConnectionFailureReason()
    object BatteryCharacteristicNotFound : ConnectionFailureReason()
    data class Unknown(val cause: Throwable) : ConnectionFailureReason()
}
