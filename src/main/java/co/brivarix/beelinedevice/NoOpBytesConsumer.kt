/*
 * Turns each device read into a Unit heartbeat trigger, dropping the bytes.
 */
package co.brivarix.beelinedevice

import io.reactivex.functions.Function

internal object NoOpBytesConsumer : Function<ByteArray, Unit> {
    override fun apply(it: ByteArray) {
    }
}
