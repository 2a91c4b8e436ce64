/*
 * Turns each one-second timer tick into a Unit heartbeat trigger, dropping the count.
 */
package co.brivarix.beelinedevice

import io.reactivex.functions.Function

internal object NoOpLongConsumer : Function<Long, Unit> {
    override fun apply(it: Long) {
    }
}
