/*
 * Describes an open link as Rx streams plus one write call, so device code needs no types from a
 * BLE library.
 */
package co.brivarix.bluetooth.device

import io.reactivex.Completable
import io.reactivex.Observable

/** A link to a device with the Beeline service: notifications in, writes out. */
interface BleDevice {
    /**
     * The remote device this link belongs to.
     */
    val device: BleRemoteDevice

    /** Each notification of the read characteristic. */
    fun rxNotifications(): Observable<ByteArray>

    /** Each value read from the device, notified or read back. */
    fun rxReads(): Observable<ByteArray>

    /** Writes one packet to the write characteristic. */
    fun writeTx(bytes: ByteArray): Completable
}
