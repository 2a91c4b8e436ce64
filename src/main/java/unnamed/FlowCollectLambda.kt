/*
 * Suspend lambda whose caseId picks the work: case 0 runs owner.transform on one stored value, and
 * case 1 collects owner.flow, starting a fresh case-0 lambda for each emitted value.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda private constructor(
    val caseId: Int,
    val owner: PreloadCoroutine,
    val collector: FlowCollector,
    var value: Any?,
) : suspend (CoroutineScope2) -> Unit {

    constructor(owner: PreloadCoroutine, collector: FlowCollector, value: Any?) : this(0, owner, collector, value)

    constructor(owner: PreloadCoroutine, collector: FlowCollector) : this(1, owner, collector, null)

    override suspend fun invoke(scope: CoroutineScope2) {
        when (caseId) {
            0 -> owner.transform(collector, value)
            else -> {
                // One holder serves the whole collection, so each emission can find and cancel the
                // job launched for the value before it.
                val holder = ValueHolder()
                owner.flow.collect(
                    ForwardingCollector(holder, scope, owner, collector, 1),
                )
            }
        }
    }
}
