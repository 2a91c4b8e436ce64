/*
 * Cold flow: each collect subscribes to the upstream again, converts every value to a Double and
 * emits the receiver's formatted text for it.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FormattedSpeed

/**
 * Turns the upstream speed values into their formatted display text.
 */
class SpeedTextFlow(
    private val upstream: Flow<Any?>,
    private val receiver: RideRecordingViewModel,
) : Flow<FormattedSpeed> {
    override suspend fun collect(collector: FlowCollector<FormattedSpeed>) {
        this@SpeedTextFlow.upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A null or non-number value fails the cast, and that exception ends collection.
                val text = receiver.formatSpeed(
                    (value as Number).toDouble(),
                )
                collector.emit(text)
            }
        })
    }
}
