/*
 * Reports bond state as a stream of the platform's integer constants, so callers can react as
 * pairing progresses.
 */
package co.brivarix.helpers

import android.bluetooth.BluetoothDevice
import io.reactivex.Observable

/** The bond state of a device (BluetoothDevice.BOND_*), now and on each change. */
interface BluetoothDeviceHelper {
    fun getBondState(device: BluetoothDevice): Observable<Int>
}
