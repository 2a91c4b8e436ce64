/*
 * Maps each value the unit flow emits to formatted distance text before passing it on, so the text
 * is rebuilt whenever the setting changes.
 */
package unnamed

import co.brivarix.distance.DistanceUnit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the distance unit setting for DoubleMappedFlow and hands [downstream] the distance
 * [factor] (metres) written in each unit by [transform], in the short form on the whole scale.
 * [kind] is the merge case; DistanceFormatterImpl.distanceFlow builds the only one, 0.
 */
class DoubleMapCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: DistanceFormatterImpl,
    private val factor: Double,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The upstream is untyped, so a value that is not a DistanceUnit throws ClassCastException
        // here.
        val unit = value as DistanceUnit
        downstream.emit(transform.buildDistance(factor, unit, WholeScale, LengthStyle.Short))
    }
}
