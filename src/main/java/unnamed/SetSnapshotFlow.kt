/*
 * Emits exactly one value into the collector: the source's current set when mode is 0, or its
 * current flag for any other mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SetSnapshotFlow(val source: SnapshotSource, val mode: Int) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val values: Set<*> = source.currentValues()
                flowCollector.emit(values)
            }
            else -> {
                val flag: Boolean = source.currentFlag()
                flowCollector.emit(flag)
            }
        }
    }

}
