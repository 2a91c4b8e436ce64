/*
 * Pairs a ConnectionFailureReason with its underlying cause, extending Error rather than
 * Exception.
 */
package co.brivarix.bluetooth.device

import co.brivarix.beelinedevice.ConnectionFailureReason

class BleDeviceConnectionException(val reason: ConnectionFailureReason, cause: Throwable) : Error(cause)
