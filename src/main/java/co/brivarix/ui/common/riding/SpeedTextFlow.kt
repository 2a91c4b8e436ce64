package co.brivarix.ui.common.riding

import unnamed.Flow2
import unnamed.FlowCollector3
import unnamed.FormattedSpeed

/**
 * Turns the upstream speed values into their formatted display text.
 */
class SpeedTextFlow(
    private val upstream: Flow2<Any?>,
    private val receiver: RideRecordingViewModel,
) : Flow2<FormattedSpeed> {
    override suspend fun collect(collector: FlowCollector3<FormattedSpeed>) {
        this@SpeedTextFlow.upstream.collect(object : FlowCollector3<Any?> {
            override suspend fun emit(value: Any?) {
                // Each upstream value must be a Number or the cast throws; it is widened to Double
                // before formatting, so an Int speed formats like its Double.
                val text = receiver.formatSpeed(
                    (value as Number).toDouble(),
                )
                collector.emit(text)
            }
        })
    }
}
