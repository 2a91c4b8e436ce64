package co.brivarix.beelinedevice

import co.brivarix.beelinedevice.BeelineDeviceNotification.FirmwareVersion
import co.brivarix.beelinedevice.BeelineDeviceNotification.HardwareVersion
import co.brivarix.bluetooth.device.BleDevice
import co.brivarix.bluetooth.device.BleRemoteDevice
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

/** The connection asks the device for its versions and answers with the DeviceInfo it decodes. */
class BeelineDeviceConnectionTest {

    /**
     * Answers GET_FIRMWARE_VERSION (1) with firmware 2.9.300 and GET_HARDWARE_VERSION (2) with
     * product 1 rev 3, each 10 ms after the write, as a device replies over the air.
     */
    private class FakeBleDevice(private val scheduler: TestScheduler) : BleDevice {
        val notifications = PublishSubject.create<ByteArray>()
        val writes = mutableListOf<List<Byte>>()
        override val device: BleRemoteDevice get() = throw UnsupportedOperationException()
        override fun rxNotifications(): Observable<ByteArray> = notifications
        override fun rxReads(): Observable<ByteArray> = Observable.never()
        override fun writeTx(bytes: ByteArray): Completable = Completable.fromAction {
            writes.add(bytes.toList())
            val reply = when (bytes[0].toInt()) {
                1 -> byteArrayOf(1, 2, 9, 0x01, 0x2c)
                2 -> byteArrayOf(2, 0, 1, 3)
                else -> null
            }
            if (reply != null) scheduler.scheduleDirect({ notifications.onNext(reply) }, 10, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun versionRequestsAreAnsweredWithTheDecodedDeviceInfo() {
        val scheduler = TestScheduler()
        val ble = FakeBleDevice(scheduler)
        val connection = BeelineDeviceConnection(ble, scheduler)
        val info = connection.getDeviceInfo().test()
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS)

        info.assertValue(DeviceInfo(HardwareVersion(1, 3), FirmwareVersion(2, 9, 300)))
        // Firmware first; the hardware request waits for the firmware reply.
        assertEquals(listOf(1.toByte()), ble.writes[0])
        assertEquals(listOf(2.toByte()), ble.writes[1])
        assertEquals(BeelineDevice.Product.VELO, connection.product)
        connection.close()
        connection.isClosed().test().assertComplete()
    }
}
