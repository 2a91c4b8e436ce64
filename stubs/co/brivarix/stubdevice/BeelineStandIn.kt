package co.brivarix.stubdevice

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.brivarix.beelinedevice.BeelineDevice
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * Stand-in for the Beeline handlebar device (the hardware and its firmware) on Android's Bluetooth LE
 * as Robolectric shadows it: it holds the Beeline GATT [service], and [answering] wraps the app's
 * BluetoothGattCallback so that each packet written to the write characteristic is kept in [received]
 * and answered on the read characteristic as the device's firmware answers it: the firmware version
 * ([firmware] major, minor, build), the device type ([productId], [revision]) and the charge
 * ([percent], discharging). A test adds [service] to the shadowed BluetoothGatt (addDiscoverableService,
 * allowCharacteristicNotification on [read]) and sets [answering] as its callback. Its bootloader with the DFU
 * service beside it: [flash] takes the image of the DFU service's start intent as [image] and reports the update
 * complete as the DFU service reports it.
 */
class BeelineStandIn(
    private val firmware: IntArray = intArrayOf(2, 9, 300),
    private val productId: Int = 1,
    private val revision: Int = 3,
    private val percent: Int = 80,
) {
    val read = BluetoothGattCharacteristic(BeelineDevice.getReadUuid(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ).apply {
        addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    val service = BluetoothGattService(BeelineDevice.beelineServiceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(read)
        addCharacteristic(BluetoothGattCharacteristic(BeelineDevice.getWriteUuid(),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
    }
    val received = CopyOnWriteArrayList<ByteArray>()

    /** The firmware's reply to [packet] (type byte first, as BeelineDeviceNotification reads it), or null. */
    private fun answer(packet: ByteArray): ByteArray? = when (BeelineDevice.PacketType.entries[packet[0].toInt()]) {
        BeelineDevice.PacketType.GET_FIRMWARE_VERSION ->
            byteArrayOf(1, firmware[0].toByte(), firmware[1].toByte(), (firmware[2] shr 8).toByte(), firmware[2].toByte())
        BeelineDevice.PacketType.GET_HARDWARE_VERSION -> byteArrayOf(2, (productId shr 8).toByte(), productId.toByte(), revision.toByte())
        BeelineDevice.PacketType.GET_CHARGE_STATUS -> byteArrayOf(5, percent.toByte(), 0, (3900 shr 8).toByte(), 3900.toByte())
        else -> null
    }

    fun answering(app: BluetoothGattCallback) = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, d, status)
        override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            app.onCharacteristicRead(gatt, c, value, status)

        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            app.onCharacteristicWrite(gatt, c, status)
            val packet = c.value.copyOf()
            received += packet
            answer(packet)?.let { app.onCharacteristicChanged(gatt, read, it) }
        }
    }

    @Volatile var image: ByteArray? = null

    fun flash(context: Context, dfu: Intent) {
        val zip = dfu.getParcelableExtra(DfuBaseService.EXTRA_FILE_URI, Uri::class.java)!!
        image = context.contentResolver.openInputStream(zip)!!.use { it.readBytes() }
        // Only the completed state is broadcast, at once and on the caller's thread, and no device
        // is contacted. Nordic's DFU service first broadcasts its connecting and starting states
        // and percentage progress while it sends the image over Bluetooth, and it reports failures
        // through BROADCAST_ERROR.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(DfuBaseService.BROADCAST_PROGRESS)
            .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
            .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED))
    }
}
