/*
 * Parses raw notification bytes into a device notification, wrapped in Optional for the stream's
 * filterPresent step.
 */
package co.brivarix.beelinedevice

import co.brivarix.optional.Optional
import io.reactivex.functions.Function

internal object ParseNotification : Function<ByteArray, Optional<BeelineDeviceNotification>> {
    override fun apply(it: ByteArray): Optional<BeelineDeviceNotification> =
        Optional.of(BeelineDeviceNotification.parse(it))
}
