/*
 * Logs each parsed device notification at error level, as the notification stream's onNext
 * handler.
 */
package co.brivarix.beelinedevice

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ActionLogger : Consumer<BeelineDeviceNotification> {
    override fun accept(notification: BeelineDeviceNotification) {
        Timber.e("Device action: %s", notification)
    }
}
