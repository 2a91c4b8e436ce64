/*
 * Reports a failed or timed-out write to analytics, putting the attempted byte array into the
 * error message.
 */
package co.brivarix.beelinedevice

import co.brivarix.analytics.Analytics
import io.reactivex.functions.Consumer

internal class SendFailureLogger(private val bs: ByteArray) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Analytics.reporter.e(Error("Device connection send failed. $bs", e))
    }
}
