/*
 * Turns GATT errors, disconnects and timeouts, including the TimeoutException raised by the
 * 5-second write timeout, into normal completion, and passes any other error on unchanged;
 * reboot() uses it so such a failed write still completes.
 */
package co.brivarix.beelinedevice

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.exceptions.BleGattException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeoutException

internal object TransientErrorFilter : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource {
        return when (error) {
            is BleGattException, is TimeoutException, is BleDisconnectedException ->
                Completable.complete()
            else -> Completable.error(error)
        }
    }
}
