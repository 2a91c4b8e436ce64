package co.brivarix.stubdevice

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import java.util.UUID

/**
 * Stand-in for a Bluetooth LE heart-rate monitor (a chest strap) on Android's Bluetooth LE as Robolectric
 * shadows it: its [advertisement] names it [name] with the standard Heart Rate service (0x180D), and it holds
 * that GATT [service], whose Heart Rate Measurement characteristic (0x2A37) notifies; [answering]
 * wraps the app's BluetoothGattCallback so that once the app enables the notifications the monitor sends a
 * measurement of [bpm] (flags 0: the value a UINT8). A test puts [advertisement] in the shadowed scanner's reach
 * (addScanResult) and, on the shadowed BluetoothGatt to [device], adds [service], allows its notifications and
 * sets [answering] as its callback.
 */
class HeartRateMonitorStandIn(private val device: BluetoothDevice, val name: String = "HRM Strap", private val bpm: Int = 72) {
    private fun uuid(short: Int) = UUID.fromString("0000%04x-0000-1000-8000-00805f9b34fb".format(short))

    private val measurement = BluetoothGattCharacteristic(uuid(0x2A37), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(uuid(0x2902), BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    val service = BluetoothGattService(uuid(0x180D), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(measurement) }

    /** What it advertises: flags, the complete 16-bit service list (0x180D) and its complete local name. */
    val advertisement: ScanResult
        get() {
            val n = name.toByteArray()
            val data = byteArrayOf(2, 1, 6, 3, 3, 0x0D, 0x18, (n.size + 1).toByte(), 9) + n
            val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, data) as ScanRecord
            @Suppress("DEPRECATION") return ScanResult(device, record, -60, 0)
        }

    fun answering(app: BluetoothGattCallback) = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        // Any descriptor write brings exactly one measurement, even a write that turns
        // notifications off. A real strap notifies only while notifications are on, and it keeps
        // notifying for as long as they stay on.
        override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            app.onDescriptorWrite(gatt, d, status)
            app.onCharacteristicChanged(gatt, measurement, byteArrayOf(0, bpm.toByte()))
        }
    }
}
