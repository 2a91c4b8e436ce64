/*
 * Extracts the product from a hardware version notification, wrapped in Optional, for
 * getProductOptional(), which emits once the hardware version is known.
 */
package co.brivarix.beelinedevice

import co.brivarix.beelinedevice.BeelineDeviceNotification.HardwareVersion
import co.brivarix.optional.Optional
import io.reactivex.functions.Function

internal object ProductMapper : Function<HardwareVersion, Optional<BeelineDevice.Product>> {
    override fun apply(it: HardwareVersion): Optional<BeelineDevice.Product> = Optional.of(it.product)
}
