/*
 * Answers Bluetooth GATT read requests for two characteristics from the phone's clock. A read of
 * the characteristic whose UUID matches service.b gets a ten-byte current-time value, one matching
 * service.c gets the zone and DST offsets, and any other gets status 257 with no data. Each
 * response goes through the server held in service.f, and when that is null the request gets no
 * reply.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;

import java.util.Calendar;

public final class CurrentTimeCallback extends BluetoothGattServerCallback {
    public final fc2 service;

    public CurrentTimeCallback(fc2 gattServerService) {
        this.service = gattServerService;
    }

    @Override
    public final void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
        // getClass() throws a NullPointerException here when characteristic is null, before
        // anything else runs; a null device returns with no reply.
        characteristic.getClass();
        if (device == null) {
            return;
        }
        boolean isCurrentTime = EqualityUtil.L(this.service.b, characteristic.getUuid());
        fc2 gattServerService = this.service;
        if (isCurrentTime) {
            Calendar instance = Calendar.getInstance();
            instance.getClass();
            // Calendar months count from 0, so 1 is added; weekdays run Sunday = 1 to Saturday = 7
            // and are shifted to Monday = 1 through Sunday = 7.
            int month = instance.get(2) + 1;
            int dayOfWeek = instance.get(7);
            if (dayOfWeek == 1) {
                dayOfWeek = 7;
            } else {
                dayOfWeek--;
            }
            // Milliseconds 0 to 999 scale to 0 to 254 in 1/256-second steps; 500 ms gives 127.
            int fractions256 = (int) (instance.get(14) * 0.255f);
            int year = instance.get(1);
            // The year goes low byte then high byte, followed by month, day, hour, minute, second,
            // weekday, fraction and a final zero byte.
            byte[] value = {(byte) year, (byte) (year >> 8), (byte) month, (byte) instance.get(5), (byte) instance.get(11), (byte) instance.get(12), (byte) instance.get(13), (byte) dayOfWeek, (byte) fractions256, 0};
            BluetoothGattServer bluetoothGattServer2 = gattServerService.f;
            if (bluetoothGattServer2 != null) {
                bluetoothGattServer2.sendResponse(device, requestId, 0, 0, value);
                return;
            }
            return;
        }
        if (EqualityUtil.L(gattServerService.c, characteristic.getUuid())) {
            BluetoothGattServer bluetoothGattServer3 = gattServerService.f;
            if (bluetoothGattServer3 != null) {
                Calendar instance2 = Calendar.getInstance();
                instance2.getClass();
                // Zone and DST offsets in 15-minute units.
                byte[] value2 = {(byte) (instance2.get(15) / 1000 / 60 / 15), (byte) (instance2.get(16) / 1000 / 60 / 15)};
                // A zone offset of 3,600,000 ms gives a first byte of 4; the division truncates
                // toward zero, so negative offsets keep their sign.
                bluetoothGattServer3.sendResponse(device, requestId, 0, 0, value2);
                return;
            }
            return;
        }
        BluetoothGattServer bluetoothGattServer4 = gattServerService.f;
        if (bluetoothGattServer4 != null) {
            // 257 is BluetoothGatt.GATT_FAILURE, while both handled reads reply with 0,
            // GATT_SUCCESS.
            bluetoothGattServer4.sendResponse(device, requestId, 257, 0, null);
        }
    }
}
