/*
 * Presents one BluetoothDevice as both the remote device and its link, on top of a Kable
 * Peripheral, bridging Kable's coroutines to RxJava 2. discover connects right away and then hands
 * back this same object as the link. Writes wait on a one-shot deferred that is completed when the
 * read characteristic's notifications are subscribed. As a result, no packet is sent before its
 * answer can be received.
 */
package co.brivarix.bluetooth.device

import android.bluetooth.BluetoothDevice
import co.brivarix.beelinedevice.BeelineDevice
import com.juul.kable.Peripheral
import com.juul.kable.WriteType
import com.juul.kable.characteristicOf
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid

/**
 * A Beeline by its address, linked over Kable (the library the app scans with): the Beeline
 * service's read characteristic notifies, its write characteristic takes the packets.
 */
@OptIn(ExperimentalUuidApi::class, com.juul.kable.ExperimentalApi::class)
class KableBleDevice(override val bluetoothDevice: BluetoothDevice) : BleRemoteDevice, BleDevice {
    /**
     * One Peripheral per instance; connect, observe, write and disconnect all go through it.
     */
    private val peripheral = Peripheral(bluetoothDevice)
    /**
     * Both characteristics belong to the Beeline service; the java.util UUIDs are converted to
     * Kotlin's Uuid type, which Kable uses.
     */
    private val read = characteristicOf(BeelineDevice.beelineServiceUuid.toKotlinUuid(), BeelineDevice.getReadUuid().toKotlinUuid())
    private val write = characteristicOf(BeelineDevice.beelineServiceUuid.toKotlinUuid(), BeelineDevice.getWriteUuid().toKotlinUuid())

    override val initialMacAddress: String get() = bluetoothDevice.address
    override val address: String get() = bluetoothDevice.address
    override val name: String? get() = peripheral.name
    /**
     * Reads the UUIDs the system has cached for the device. A null array is treated as empty, so a
     * device with no cached UUIDs counts as not in DFU mode.
     */
    override val isInDfuMode: Boolean
        get() = bluetoothDevice.uuids.orEmpty().any { it.uuid == BeelineDevice.dfuServiceUuid || it.uuid == BeelineDevice.secureDfuServiceUuid }
    /**
     * The link is this same object, so the remote device and its link share one Peripheral.
     */
    override val device: BleRemoteDevice get() = this

    /** Connects by address (no scan): Connecting, then Disconnected with this link once connected. */
    override fun discover(timeout: Long, unit: TimeUnit): Observable<BleDeviceState> = rxObservable {
        // No Searching step is sent, because no scan is made.
        send(BleDeviceState.Connecting)
        // The timeout covers only the connect call; when it expires, withTimeout throws and the
        // Observable ends with that error.
        withTimeout(unit.toMillis(timeout)) { peripheral.connect() }
        send(BleDeviceState.Disconnected(this@KableBleDevice))
    }

    /**
     * A suspend call, so it can only be made from a coroutine; the Rx interfaces do not expose it.
     */
    suspend fun disconnect() = peripheral.disconnect()

    /** Done once the read characteristic notifies: the device answers a packet there, and an answer sent before is lost. */
    private val observing = CompletableDeferred<Unit>()

    /**
     * The onSubscription lambda completes observing. Completing it again on a later subscription
     * has no effect.
     */
    override fun rxNotifications(): Observable<ByteArray> = peripheral.observe(read) { observing.complete(Unit) }.asObservable()

    /** The link reads nothing back; values come as notifications. */
    override fun rxReads(): Observable<ByteArray> = Observable.never()

    /**
     * Each write first suspends until observing is complete, then writes with response. The
     * Completable therefore finishes only after the device acknowledges the write.
     */
    override fun writeTx(bytes: ByteArray): Completable = rxCompletable { observing.await(); peripheral.write(write, bytes, WriteType.WithResponse) }
}
